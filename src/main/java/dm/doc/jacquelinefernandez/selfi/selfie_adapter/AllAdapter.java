/*
 * Shows one image per entry of a string array in a grid, with every cell set to a pixel width and
 * height chosen by the caller. getView reuses a recycled cell through a ViewHolder kept in the
 * view's tag, resizes the cell's RelativeLayout, then has Picasso load the entry as a URI into the
 * cell's ImageView. The load's success callback hides that cell's progress bar. The fragments in
 * this package each build one of these over an array from Utils, with sizes derived from the
 * device width.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dm.doc.jacquelinefernandez.selfi.R;

public class AllAdapter extends BaseAdapter {

    Context context;
    /**
     * Entries are parsed as URIs in getView; the adapter keeps the caller's array itself, so
     * getCount and getItem follow its length and contents.
     */
    String imageList[];
    LayoutInflater inflater;
    /**
     * Pixel sizes applied to every cell's layout on each getView call.
     */
    int width, height;

    public AllAdapter(Context context, String[] imageList, int width, int height) {
        this.context = context;
        this.imageList = imageList;
        inflater = LayoutInflater.from(context);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCount() {
        return imageList.length;
    }

    @Override
    public Object getItem(int position) {
        return imageList[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new cell is inflated only when no recycled view is offered; otherwise the holder saved
        // by setTag is reused, so the findViewById lookups run once per cell.
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_all_adapter, null);
            holder.imges = view.findViewById(R.id.imges);
            holder.relativeLayout = view.findViewById(R.id.rlView);
            holder.progressBarId = view.findViewById(R.id.pbId);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // New params are built from the cell's current ones and then given the caller's width and
        // height, so every cell shares one size.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.relativeLayout.getLayoutParams());
        lp.width = width;
        lp.height = height;
        holder.relativeLayout.setLayoutParams(lp);
        String path = imageList[position];


        pxToDp(width, context);
        pxToDp(height, context);

        // NO_CACHE skips the memory cache on read and write, so each bind decodes again; the 280
        // by 200 resize is fixed whatever the cell size. On error nothing runs, so the progress
        // bar stays shown.
        Picasso.with(context).load(Uri.parse(path)).memoryPolicy(MemoryPolicy.NO_CACHE).resize(280, 200).into(holder.imges, new Callback() {

            @Override
            public void onSuccess() {
                holder.progressBarId.setVisibility(View.GONE);
            }

            @Override
            public void onError() {

            }
        });
        return view;
    }

    /**
     * Divides pixels by the system display density and truncates, using Resources.getSystem()
     * rather than the context's metrics: 540 px at density 3.0 gives 180.
     */
    public static int pxToDp(int px, Context context) {
        context.getResources();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / metrics.density);
    }

    public class ViewHolder {
        ImageView imges;
        ProgressBar progressBarId;
        RelativeLayout relativeLayout;

    }
}
