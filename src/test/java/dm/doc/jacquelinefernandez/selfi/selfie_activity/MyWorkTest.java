/*
 * Tests the saved-work screens against the real app folder, where each test starts with two
 * pictures at fixed modification times and a file the list must skip. MyworkList is opened from
 * the intent that MainClass's My Work button starts. The tests then check ordering and reload,
 * tapping through to ShareMyWork, both answers of the delete dialog, and a file that vanished
 * before deletion. The pictures hold PNG data under .jpg names, which the list accepts because it
 * filters by name alone.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.FileUtil;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    private MainClass main;
    private File older, newer;

    @Before
    public void saveTwoPictures() throws IOException {
        main = Robolectric.buildActivity(MainClass.class).setup().get();
        File folder = new File(FileUtil.getFolderName(main));
        older = MainClassTest.writeImage(new File(folder, "photo_20260101_100000.jpg"));
        newer = MainClassTest.writeImage(new File(folder, "photo_20260102_100000.jpg"));
        // Fixed times of 1000000 and 2000000 ms decide the order however fast the files were
        // written; assertTrue fails the setup if the file system refuses them.
        assertTrue(older.setLastModified(1000000) && newer.setLastModified(2000000));
        // Not a .jpg, so the list must leave it out and show only two items.
        assertTrue(new File(folder, "notes.txt").createNewFile());
    }

    /** Opens My Work from MainClass's button, as the app does. */
    private ActivityController<MyworkList> openMyWork() {
        main.findViewById(R.id.myWorkButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup runs through onResume, so the grid is already filled when this returns.
        ActivityController<MyworkList> controller = Robolectric.buildActivity(MyworkList.class, intent).setup();
        MainClassTest.idle();
        return controller;
    }

    private static GridView grid(MyworkList list) {
        return list.findViewById(R.id.myWorkGrid);
    }

    @Test
    public void myWorkListsSavedPicturesNewestFirstAndReloads() throws IOException {
        ActivityController<MyworkList> controller = openMyWork();
        GridView grid = grid(controller.get());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer.getAbsolutePath(), grid.getAdapter().getItem(0));
        assertEquals(older.getAbsolutePath(), grid.getAdapter().getItem(1));

        // a picture saved while the list is in the background shows when it comes back
        File newest = MainClassTest.writeImage(new File(newer.getParent(), "photo_20260103_100000.jpg"));
        // pause then resume reruns onResume; the new file's modification time is the present, far
        // later than 2000000 ms, so it comes first.
        controller.pause().resume();
        assertEquals(newest.getAbsolutePath(), grid(controller.get()).getAdapter().getItem(0));
    }

    @Test
    public void tappingAPictureOpensShareMyWorkOnIt() {
        MyworkList list = openMyWork().get();
        // Child 1 is the older picture, since the grid lists the newest first.
        grid(list).getChildAt(1).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ShareMyWork.class.getName(), started.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), started.getStringExtra("imagePath"));
    }

    @Test
    public void deleteAsksAndYesDeletesWhileNoKeeps() {
        MyworkList list = openMyWork().get();
        GridView grid = grid(list);
        grid.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        // No closes the dialog without deleting: the file and both entries remain.
        ShadowDialog.getLatestDialog().findViewById(R.id.noDelete).performClick();
        assertTrue(newer.exists());
        assertEquals(2, grid.getAdapter().getCount());

        grid.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesDelete).performClick();
        // the grid still counts the picture that is left
        assertEquals(1, grid.getCount());
        assertFalse(newer.exists());
        assertFalse(dialog.isShowing());
        // Yes deletes the file, dismisses the dialog, shows a toast and removes the entry, leaving
        // the older picture as item 0.
        assertEquals("Image Deleted...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(older.getAbsolutePath(), grid.getAdapter().getItem(0));
    }

    @Test
    public void deletingAPictureThatIsAlreadyGoneToastsAnErrorAndDropsIt() {
        MyworkList list = openMyWork().get();
        GridView grid = grid(list);
        // The file is removed behind the adapter's back, so the Yes answer finds it gone.
        assertTrue(newer.delete());
        grid.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesDelete).performClick();
        // The failure toast carries the path after "Errore: ", and the entry is still dropped from
        // the grid.
        assertEquals("Errore: " + newer.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void shareMyWorkShowsThePictureAndSharesIt() throws InterruptedException {
        Intent intent = new Intent(main, ShareMyWork.class).putExtra("imagePath", older.getAbsolutePath());
        ShareMyWork share = Robolectric.buildActivity(ShareMyWork.class, intent).setup().get();
        // settle gives Picasso time to load the file into shareImage before the drawable is
        // checked.
        MainClassTest.settle();
        assertNotNull(((ImageView) share.findViewById(R.id.shareImage)).getDrawable());

        share.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType().startsWith("image/"));
        // The stream extra is the file URI of the picture named in the intent.
        assertEquals(Uri.fromFile(older), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
