package dm.doc.jacquelinefernandez.selfi.selfie_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.FileUtil;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.Utils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainClassTest {

    private MainClass activity;
    private String image;

    @Before
    public void start() throws IOException {
        image = "file://" + writeImage(File.createTempFile("pick", ".png")).getAbsolutePath();
        activity = Robolectric.buildActivity(MainClass.class).setup().get();
        idle();
    }

    /** A small real PNG, so that Picasso and BitmapFactory decode it for real. */
    static File writeImage(File file) throws IOException {
        BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(5, 5, 0xFF0000);
        ImageIO.write(picture, "png", file);
        return file;
    }

    /** Runs the main looper while Picasso's background threads deliver their results. */
    static void settle() throws InterruptedException {
        // Ten rounds of 100 ms real sleep and 100 ms of looper time, about one second in all:
        // sleeping lets the loader threads finish, and idling runs the results they post to the
        // main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Lets the asynchronous fragment commit run, so the panel holds the new fragment's view
        // before the test looks.
        idle();
    }

    private void pickFromGrid(int buttonId) throws InterruptedException {
        click(buttonId);
        // The grid fragment's view is the panel's first child; item 0 is the one clicked, which is
        // why each test fills index 0 of its lists.
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(R.id.panel)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        settle();
    }

    private View panelContent() {
        return ((ViewGroup) activity.findViewById(R.id.panel)).getChildAt(0);
    }

    @Test
    public void celebrityBackgroundAndFrameShowInTheirLayers() throws InterruptedException {
        Utils.celebList[0] = image;
        Utils.backgroundList[0] = image;
        Utils.frameList[0] = image;
        int[][] buttonAndLayer = {{R.id.celebrityButton, R.id.celebrityImage},
                {R.id.backgroundButton, R.id.backgroundImage}, {R.id.frameButton, R.id.frameImage}};
        for (int[] pair : buttonAndLayer) {
            pickFromGrid(pair[0]);
            assertNotNull(((ImageView) activity.findViewById(pair[1])).getDrawable());
            assertNull(panelContent());
        }
    }

    @Test
    public void eachStickerPickAddsOneSticker() throws InterruptedException {
        Utils.common_funny[0] = image;
        Utils.common_love[0] = image;
        Utils.common_mask[0] = image;
        Utils.common_text[0] = image;
        ViewGroup stickers = activity.findViewById(R.id.stickerLayer);
        int[] buttons = {R.id.funnyButton, R.id.loveButton, R.id.maskButton, R.id.textStickerButton};
        for (int i = 0; i < buttons.length; i++) {
            pickFromGrid(buttons[i]);
            // The sticker layer gains exactly one child per pick, so after the pick at index i it
            // holds i + 1 views, each an ImageView with the loaded image.
            assertEquals(i + 1, stickers.getChildCount());
            assertNotNull(((ImageView) stickers.getChildAt(i)).getDrawable());
        }
    }

    @Test
    public void textWithSizeColourAndFontGoesOnThePicture() {
        click(R.id.textButton);
        View editor = panelContent();
        EditText editText = editor.findViewById(R.id.editTextView);
        editText.setText("Hello");
        ((SeekBar) editor.findViewById(R.id.textSize)).setProgress(30);
        View colorBar = editor.findViewById(R.id.colorSeek);
        long now = SystemClock.uptimeMillis();
        // touch-down at the colour bar's right end: white, at the alpha that TextEditFrag set
        colorBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, colorBar.getWidth(), 5, 0));
        // 230 is the alpha getColor yields for the editor's alpha position; the editor's own text
        // colour follows the bar at once, before done is pressed.
        int chosen = Color.argb(230, 255, 255, 255);
        assertEquals(chosen, editText.getCurrentTextColor());
        // style3 sets a typeface on the editor; assertSame below needs that same Typeface object
        // to reach the sticker.
        editor.findViewById(R.id.style3).performClick();
        // Done makes the editor hand its text to MainClass, which adds a TextView to the sticker
        // layer and closes the panel.
        click(R.id.doneButton);

        ViewGroup stickers = activity.findViewById(R.id.stickerLayer);
        TextView text = (TextView) stickers.getChildAt(0);
        assertEquals("Hello", text.getText().toString());
        assertEquals(chosen, text.getCurrentTextColor());
        assertEquals(30 * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
        assertSame(editText.getTypeface(), text.getTypeface());
        assertNull(panelContent());

        // Opening the editor again and pressing done with nothing typed still adds a sticker,
        // holding the placeholder "Empty Text..".
        click(R.id.textButton);
        click(R.id.doneButton);
        assertEquals("Empty Text..", ((TextView) stickers.getChildAt(1)).getText().toString());
    }

    @Test
    public void pickedPhotoShowsInThePhotoLayer() throws IOException {
        click(R.id.photoButton);
        // The pick intent is recorded, not run; receiveResult hands the chosen URI straight to
        // onActivityResult with RESULT_OK and the request code that was used.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(image)));
        // A width of 40 shows that the real PNG was decoded, and assertSame shows that the photo
        // layer displays that very bitmap.
        assertEquals(40, Utils.editBitmap.getWidth());
        ImageView photo = activity.findViewById(R.id.photoImage);
        assertSame(Utils.editBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesAPhotoAndOpensShareMyWork() {
        click(R.id.saveButton);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareMyWork.class.getName(), started.getComponent().getClassName());
        File saved = new File(started.getStringExtra("imagePath"));
        assertEquals(FileUtil.getFolderName(activity), saved.getParent());
        assertTrue(saved.getName().matches("photo_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void saveThatCannotWriteToastsAndStartsNothing() throws IOException {
        // a plain file where the app folder should be makes the write fail
        File folder = new File(FileUtil.getFolderName(activity));
        // delete only succeeds on an empty folder, so the folder must exist and be empty here; the
        // assert stops the test if the setup did not take.
        assertTrue(folder.delete() && folder.createNewFile());
        click(R.id.saveButton);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not save"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineGridButtonToastsAndOpensNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test takes the device offline for
        // FileUtil.isInternetOn.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(R.id.celebrityButton);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(panelContent());
    }

    @Test
    public void shareAppAndRateAppStartTheirIntents() {
        click(R.id.shareAppButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // shareApp goes through a chooser; the ACTION_SEND inside it carries text that names the
        // package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        click(R.id.rateAppButton);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().endsWith("id=" + activity.getPackageName()));
    }
}
