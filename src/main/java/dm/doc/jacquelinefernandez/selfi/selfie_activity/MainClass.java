/*
 * Builds a picture from stacked layers inside editFrame: a picked photo held in the static
 * Utils.editBitmap, three ImageViews for background, celebrity and frame images, and a sticker
 * layer that gains one view per sticker or text. onButtonClick opens the gallery picker, a grid
 * panel or the text editor. Grids report back through onItemPicked with a URL and a tag naming the
 * grid, and the editor reports through textEditMethod; both handlers end by closing the panel.
 * saveImage draws the whole frame to a JPEG file, has the media scanner index it and opens
 * ShareMyWork on its path.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import ads.InterstitialAd;
import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.BackgroundImageFrag;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.CelebrityFrag;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.FrameFrag;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.FunnyFreg;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.LoveFreg;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.MaskFreg;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.TextEditFrag;
import dm.doc.jacquelinefernandez.selfi.selfie_fragment.TextStickerFreg;
import dm.doc.jacquelinefernandez.selfi.selfie_interfaces.CommonInterfaces;
import dm.doc.jacquelinefernandez.selfi.selfie_interfaces.interfacesEdit;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.FileUtil;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The editor and launcher. The picture is a stack of layers in one FrameLayout; each button below
 * it shows a grid or the text editor in the panel, or saves, lists or shares the work.
 */
public class MainClass extends Activity implements CommonInterfaces, interfacesEdit {

    /**
     * Request code for the gallery pick; onActivityResult ignores any result that carries another
     * code.
     */
    private static final int PICK_PHOTO = 1;

    /**
     * editFrame holds every layer and is what saveImage draws; stickerLayer receives each added
     * sticker and text view.
     */
    FrameLayout editFrame, stickerLayer;
    ImageView backgroundImage, photoImage, celebrityImage, frameImage;
    /**
     * Kept so the done button can reach the editor that the text button last opened; each press of
     * the text button replaces it with a new one.
     */
    TextEditFrag textEditFrag;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_class);
        editFrame = findViewById(R.id.editFrame);
        stickerLayer = findViewById(R.id.stickerLayer);
        backgroundImage = findViewById(R.id.backgroundImage);
        photoImage = findViewById(R.id.photoImage);
        celebrityImage = findViewById(R.id.celebrityImage);
        frameImage = findViewById(R.id.frameImage);
        interstitialAd = new InterstitialAd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Utils.editBitmap is null until a photo is picked, which clears the layer.
        photoImage.setImageBitmap(Utils.editBitmap);
    }

    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.photoButton:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
                break;
            case R.id.celebrityButton:
                showGrid(new CelebrityFrag());
                break;
            case R.id.backgroundButton:
                showGrid(new BackgroundImageFrag());
                break;
            case R.id.frameButton:
                showGrid(new FrameFrag());
                break;
            case R.id.funnyButton:
                showGrid(new FunnyFreg());
                break;
            case R.id.loveButton:
                showGrid(new LoveFreg());
                break;
            case R.id.maskButton:
                showGrid(new MaskFreg());
                break;
            case R.id.textStickerButton:
                showGrid(new TextStickerFreg());
                break;
            case R.id.textButton:
                // Stored before showing so that doneButton, which checks isAdded, acts only while
                // this editor sits in the panel; once closePanel removes it, done does nothing.
                textEditFrag = new TextEditFrag();
                showPanel(textEditFrag);
                break;
            case R.id.doneButton:
                if (textEditFrag != null && textEditFrag.isAdded()) {
                    textEditFrag.finalClick();
                }
                break;
            case R.id.saveButton:
                saveImage();
                break;
            case R.id.myWorkButton:
                startActivity(new Intent(this, MyworkList.class));
                break;
            case R.id.shareAppButton:
                FileUtil.shareApp(this);
                break;
            case R.id.rateAppButton:
                FileUtil.rateApp(this);
                break;
        }
    }

    // the grids show remote images only
    private void showGrid(Fragment fragment) {
        // Offline, the new fragment is dropped unshown, a toast appears and whatever panel is
        // showing stays.
        if (!FileUtil.isInternetOn(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        showPanel(fragment);
    }

    private void showPanel(Fragment fragment) {
        // replace swaps out whatever fragment the panel holds, so at most one grid or editor shows
        // at a time.
        getFragmentManager().beginTransaction().replace(R.id.panel, fragment).commit();
    }

    // A plain commit runs later, so the fragment is still attached when it calls showAd().
    private void closePanel() {
        // findFragmentById gives null when the panel is empty, so a second close does nothing.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.panel);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onItemPicked(String name, String from) {
        // from is the tag the grid passes: the three named tags replace the image of a fixed
        // layer, so a new pick overwrites the last one, while any other tag falls to default and
        // stacks a new sticker.
        switch (from) {
            case "BackgroundImageFrag":
                Picasso.with(this).load(name).into(backgroundImage);
                break;
            case "CelebrityFrag":
                Picasso.with(this).load(name).into(celebrityImage);
                break;
            case "FrameFrag":
                Picasso.with(this).load(name).into(frameImage);
                break;
            default:
                // common_funny, common_love, common_mask and common_text each add a sticker
                ImageView sticker = new ImageView(this);
                addToStickerLayer(sticker);
                // Picasso loads asynchronously into a view already placed in the layer, so the
                // image appears there when the load finishes.
                Picasso.with(this).load(name).into(sticker);
                break;
        }
        closePanel();
    }

    @Override
    public void textEditMethod(String text, int color, int textSize, Typeface typeface) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(color);
        // TextView.setTextSize(float) reads the value in sp, so a size of 30 becomes 30 times
        // scaledDensity pixels.
        textView.setTextSize(textSize);
        textView.setTypeface(typeface);
        addToStickerLayer(textView);
        closePanel();
    }

    // stickers and texts start at the centre of the picture
    private void addToStickerLayer(View view) {
        stickerLayer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on another request code, a cancelled pick or a result without a URI,
        // leaving the current photo in place.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Utils.editBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // On failure Utils.editBitmap keeps its earlier value, so the line below shows the
            // previous photo again.
            Toast.makeText(this, "Could not open the image", Toast.LENGTH_SHORT).show();
        }
        // The static Utils.editBitmap is also what onResume shows, so the photo is set again each
        // time the activity comes back to the front.
        photoImage.setImageBitmap(Utils.editBitmap);
    }

    private void saveImage() {
        // The bitmap matches editFrame's current size in pixels, and draw renders its layers in
        // their stacking order, stickers and text included.
        Bitmap bitmap = Bitmap.createBitmap(editFrame.getWidth(), editFrame.getHeight(), Bitmap.Config.ARGB_8888);
        editFrame.draw(new Canvas(bitmap));
        File file = FileUtil.getNewFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Returning here means no scan and no ShareMyWork; the toast includes the file path.
            Toast.makeText(this, "Could not save: " + file, Toast.LENGTH_SHORT).show();
            return;
        }
        // Lets the media scanner index the new file so gallery apps can see it; no callback is
        // passed.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        Intent intent = new Intent(this, ShareMyWork.class);
        intent.putExtra("imagePath", file.getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Public so that other components holding this activity can show the interstitial created in
     * onCreate.
     */
    public void showAd() {
        interstitialAd.show();
    }
}
