package dm.doc.jacquelinefernandez.selfi.selfie_utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GlobalData {

    public static int dataInt = 0;

    /**
     * Writes the bitmap to profile.png in the external storage root, replacing any earlier file.
     * It returns the folder path, not the file path, and does so even when the bitmap is null; it
     * returns null when the file can't be opened or written.
     */
    public static String saveFaceInternalStorage(Bitmap bitmapImage) {

        String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileOutputStream fos = null;
        if (bitmapImage != null) {
            File mypath = new File(fullPath, "profile.png");
            try {
                fos = new FileOutputStream(mypath);
                // PNG is lossless, so the quality value 100 has no effect here.
                if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fullPath = null;
                }
                try {
                    fos.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                fullPath = null;
                try {
                    // the stream is null when the file could not be opened
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (Throwable th) {
                fullPath = null;
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return fullPath;

    }
}
