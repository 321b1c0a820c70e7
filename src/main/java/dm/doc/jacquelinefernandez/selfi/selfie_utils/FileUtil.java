/*
 * Static helpers for the app: a network check, a folder and time-stamped photo paths under
 * external storage named after the app, and share and rate intents. Only isInternetOn touches the
 * static fields, and getNewFile builds its path from getFolderName.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import dm.doc.jacquelinefernandez.selfi.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    public static final String DamiImage = "temp.jpg";
    private static final String TAG = "FileUtil";
    /**
     * Static, so it keeps the last result between calls.
     */
    static  boolean connected = false;
    static ConnectivityManager connectivityManager;

    public static boolean isInternetOn(Context context) {
        // get Connectivity Manager object to check connection
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // Counts as online only with an active network that is both available and connected.
            if (activeNetInfo != null
                    && activeNetInfo.isAvailable()
                    && activeNetInfo.isConnected())
                connected = true;
            else
                connected = false;

        } catch (Exception e) {
            // On any exception this returns the result of the previous call, or false if no check
            // has completed yet.
            return connected;

        }


        return connected;
    }

    public static String getFolderName(Context context) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name));
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                // An empty string means the folder could not be created.
                return "";
            }
        }
        return mediaStorageDir.getAbsolutePath();
    }

    public static File getNewFile(Context context) {
        // The timestamp goes down to the second, so calls within the same second produce the same
        // file name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String format = simpleDateFormat.format(new Date());
        // When getFolderName returns an empty string, the path begins with the separator.
        return new File(getFolderName(context) + File.separator + "photo_" + format + ".jpg");
    }

    public static void shareApp(Context context) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        // The message is the app name followed by a store link for this package.
        String shareMessage = "Download " + context.getResources().getString(R.string.app_name) + "\n\n";
        shareMessage = shareMessage
                + "https://play.google.com/store/apps/details?id="
                + context.getPackageName() + " \n\n";
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // The chooser lets the user pick which app receives the plain-text share.
        context.startActivity(Intent.createChooser(sendIntent, "Choose one"));
    }

    /**
     * Opens the app's store page with a VIEW intent built from the package name, or its web page
     * when no store app handles that.
     */
    public static void rateApp(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
