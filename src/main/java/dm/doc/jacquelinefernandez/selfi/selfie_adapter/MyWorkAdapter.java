package dm.doc.jacquelinefernandez.selfi.selfie_adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_activity.MyworkList;
import dm.doc.jacquelinefernandez.selfi.selfie_activity.ShareMyWork;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class MyWorkAdapter extends BaseAdapter {
    /**
     * The adapter's own list: the constructor copies the caller's entries in, so later changes to
     * the caller's list do not show here.
     */
    ArrayList<String> data = new ArrayList<>();
    private final Context mContext;
    private LayoutInflater infalter;
    int width = 0, height = 0;

    public MyWorkAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MyWorkAdapter(Context context, ArrayList<String> imgAry) {
        this.mContext = context;
        data.addAll(imgAry);
        // mContext must be an Activity, because Utils.getDeviceWidth casts it to one. The click
        // handler also casts it to MyworkList.
        infalter = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //to get image height and width
        // Half the device width, with height three quarters of that, in integer math: 1080 gives
        // 540 by 405.
        width = Utils.getDeviceWidth(mContext) / 2;
        height = width - width / 4;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Removes by index, unlike deleteImage, which removes by path.
     */
    void remove(int pos) {
        data.remove(pos);
    }

    private class ViewHolder {
        ImageView images, deleteButton;
        RelativeLayout cv;

        ViewHolder(View v) {
            images = v.findViewById(R.id.img_thumbnail);
            deleteButton = v.findViewById(R.id.deleteButton);
            cv = v.findViewById(R.id.cv);

        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.item_my_work_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each cell gets the constructor's width and height, centred in its parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.cv.getLayoutParams());
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        holder.cv.setLayoutParams(lp);
        Picasso.with(mContext).load("file://" + data.get(position)).memoryPolicy(MemoryPolicy.NO_CACHE).resize(240, 200).into(holder.images);
        // Both listeners are set again on every getView call, replacing those left on a recycled
        // view, so the captured position always matches the row now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShareMyWork.class);
                intent.putExtra("imagePath", data.get(position));
                // The share screen starts before showAd runs on mContext cast to MyworkList.
                mContext.startActivity(intent);
                ((MyworkList) mContext).showAd();
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog(mContext, data.get(position));
            }
        });
        return convertView;
    }

    /**
     * Uses the context passed in, not the field; the title feature is dropped before
     * setContentView, as Android requires window features to be requested before content is added.
     * Only yes deletes; both buttons dismiss.
     */
    public void deleteDialog(Context mContext, final String paths) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialig_delete);
        TextView yes = dialog.findViewById(R.id.yesDelete);
        TextView no = dialog.findViewById(R.id.noDelete);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteImage(paths);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a toast for success or failure, but removes the path from data and rescans in both
     * cases.
     */
    public void deleteImage(String path) {

        File file = new File(path);
        boolean deleted = file.delete();

        if (deleted) {
            Toast.makeText(mContext, "Image Deleted...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "Errore: " + path, Toast.LENGTH_SHORT).show();
        }
        // A String argument picks remove(Object), which drops only the first equal path, so a
        // duplicate path would stay listed.
        data.remove(path);
        // Null mime types and callback let the media store update its entry for the path without
        // reporting back.
        MediaScannerConnection.scanFile(mContext, new String[]{path}, null, null);
        // Redraws the grid so it reflects the shortened list.
        notifyDataSetChanged();
    }
}
