/*
 * Shows a grid of text stickers from Utils.common_text and reports a tapped sticker to the host.
 * The host activity is cast both to CommonInterfaces and to MainClass, so it has to be both.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_activity.MainClass;
import dm.doc.jacquelinefernandez.selfi.selfie_adapter.AllAdapter;
import dm.doc.jacquelinefernandez.selfi.selfie_interfaces.CommonInterfaces;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.Utils;

public class TextStickerFreg extends Fragment {
    CommonInterfaces textStickerInterface;
    GridView gridView;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement CommonInterfaces.
        textStickerInterface = (CommonInterfaces) activity;
        // the host activity must implement CommonInterfaces
    }

    public TextStickerFreg() {
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_funny, container, false);
        gridView = view.findViewById(R.id.framGrid);

        /**
         * here find the grid section and set the adapter
         */


        int w = Utils.getDeviceWidth(getActivity()) / 2;
        // Cells are half the screen width wide and three quarters of that high, in integer math: a
        // 1080 px screen gives w = 540 and h = 540 - 135 = 405.
        int h = w - (w / 4);
        gridView.setAdapter(new AllAdapter(getActivity(), Utils.common_text, w, h));


        /**
         * after click the item perform the following section
         */

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position indexes the same array the adapter was given, and "common_text" names
                // the source for the host; the cast to MainClass on the next line throws if the
                // host is another activity.
                textStickerInterface.onItemPicked(Utils.common_text[position], "common_text");
                ((MainClass) getActivity()).showAd();

                //show an ad after the item click
            }
        });
        return view;
    }
}
