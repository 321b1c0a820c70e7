/*
 * Each time the screen resumes, collects the .jpg files of FileUtil's folder, orders them by
 * last-modified time with the newest first and hands their absolute paths to a fresh
 * MyWorkAdapter, which fills the grid.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import ads.InterstitialAd;
import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_adapter.MyWorkAdapter;
import dm.doc.jacquelinefernandez.selfi.selfie_utils.FileUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the saved pictures of the app folder in a grid, newest first.
 */
public class MyworkList extends Activity {

    GridView gridView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork_list);
        gridView = findViewById(R.id.myWorkGrid);
        interstitialAd = new InterstitialAd(this);
    }

    // reloads on every return, so a picture saved meanwhile shows
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> paths = new ArrayList<>();
        // listFiles returns null if the folder is missing or not a directory; the null check turns
        // that into an empty grid. The suffix test is case-sensitive and looks at names only.
        File[] files = new File(FileUtil.getFolderName(this)).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".jpg");
            }
        });
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File first, File second) {
                    // Arguments are reversed for descending order: a file modified at 2000000 ms
                    // sorts before one at 1000000 ms, and Long.compare avoids the overflow of
                    // subtracting.
                    return Long.compare(second.lastModified(), first.lastModified());
                }
            });
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        gridView.setAdapter(new MyWorkAdapter(this, paths));
    }

    public void showAd() {
        interstitialAd.show();
    }
}
