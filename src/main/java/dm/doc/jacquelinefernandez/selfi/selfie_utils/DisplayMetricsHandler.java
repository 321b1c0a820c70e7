/*
 * Reports the screen width in pixels from the system display metrics.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_utils;

import android.content.res.Resources;

public class DisplayMetricsHandler {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

}
