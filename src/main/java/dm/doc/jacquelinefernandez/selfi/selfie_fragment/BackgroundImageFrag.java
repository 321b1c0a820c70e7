/*
 * Shows the background images from Utils.backgroundList in a grid through AllAdapter and reports a
 * tapped entry to the host activity. onAttach keeps the host as CommonInterfaces, so the host must
 * implement it. A tap passes the entry and the tag "BackgroundImageFrag" to onItemPicked, then
 * calls showAd on the host cast to MainClass.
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

public class BackgroundImageFrag extends Fragment {
    GridView gridView;
    CommonInterfaces backgroundInterface;
    int width, height;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        backgroundInterface = (CommonInterfaces) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        gridView = view.findViewById(R.id.backgroundGrid);
        // Half the device width, with height three quarters of that: 1080 gives 540 by 405.
        width = Utils.getDeviceWidth(getActivity()) / 2;
        height = width - width / 4;
        gridView.setAdapter(new AllAdapter(getActivity(), Utils.backgroundList, width, height));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the same array given to the adapter, so the picked entry matches the
                // tapped cell.
                backgroundInterface.onItemPicked(Utils.backgroundList[i], "BackgroundImageFrag");
                ((MainClass) getActivity()).showAd();
            }
        });
        return view;
    }
}
