/*
 * Holds shared static data: seven fixed arrays of remote PNG image addresses grouped by kind, one
 * shared Bitmap slot, and two helpers that read the current screen size in pixels. Every member is
 * static, so all code in the process reads and writes the same values and no instance is ever
 * needed. The arrays and the bitmap field are public and not final, so any code can replace or
 * change them, and every other reader then sees that change. The two size helpers only work when
 * the Context they receive is an Activity.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/**
 * Every member is static, so the class works as a process-wide holder. Its values last as long as
 * the class stays loaded, not as long as any one screen.
 */
public class Utils {

    /**
     * Holds 28 remote image addresses in a fixed order. Code that picks an entry by position
     * depends on that order. Adding or removing an entry shifts every later index by one. The
     * array is public and not final, so any code can replace an element or the whole array. All
     * other readers then see the change at once.
     */
    public static String[] celebList = {
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc1cd9a2.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc50c099.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc98ad3f.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc12201ff.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc136bf61.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc17a932f.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc20930ff.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc22402aa.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc2309912.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc25065d9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc2640911.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc284453e.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc8994d6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc613c41.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc104219d.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc111069a.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc1497918.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc152cd32.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc16a83e3.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc2a9bd9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc196911b.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc181ae87.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc247fd29.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc217003c.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc3f9330.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc275592b.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc4290f0.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ttfc75c880.png"
    };

    /**
     * Holds 33 addresses. The order is not sorted by file name, so an entry's index cannot be
     * worked out from its name. For example, the first entry ends in bb3 and the second in
     * bb15f0bf. Inserting in the middle changes which image every later index selects.
     */
    public static String[] backgroundList = {
            "https://www.imageupload.co.uk/images/2018/08/11/bb3.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb15f0bf.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb27.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb11.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb15.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb20.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb24.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb23.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb26.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb10.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb12.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb5.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb14.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb32.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb4.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb7.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb8.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb13.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb17.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb16.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb2.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb25.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb28.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb30.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb31.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb33.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb29.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb19.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb18.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb21.png",
            "https://www.imageupload.co.uk/images/2018/08/11/bb22.png"
    };

    /**
     * Holds 29 addresses. Its first entry sits under a different path folder from the other 28, so
     * the list does not all share one prefix. Code that builds or checks these addresses from a
     * common prefix would not match that first entry.
     */
    public static String[] frameList = {
            "https://www.imageupload.co.uk/images/2018/08/16/dadad.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff253ed7d.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff273b449.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff28da366.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff143abae.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff5b4d0d.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff8ea1aa.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff2103c79.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff220bfc7.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff239872b.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff18eaf6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff9c0492.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff2040fb3.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff2617e6e.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff269d81.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff163000c.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff15c78fa.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff1333d16.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff17386d5.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff246848e.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff198afca.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff185d8aa.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff79c53b.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff673700.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff46c89a.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff30379f.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff11f71eb.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff123db68.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff10f9c07.png"
    };

    /**
     * Holds 34 addresses. The last entry ends with a trailing comma, which Java allows in an array
     * initializer and which does not add an empty or null element. Its file names share the ff
     * prefix with some frameList entries, but they are separate addresses, so the two arrays do
     * not overlap.
     */
    public static String[] common_funny = {
            "https://www.imageupload.co.uk/images/2018/08/11/ff6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff7.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff8.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff1.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff10.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff11.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff12.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff13.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff14.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff15.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff16.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff17.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff4.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff2.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff18.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff20.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff21.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff24.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff22.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff23.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff25.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff27.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff26.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff19.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff29.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff28.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff30.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff32.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff33.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff34.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff3.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff5.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ff31.png",
    };

    /**
     * Holds 25 addresses, ordered by hand rather than by the number in each file name. For
     * example, tt20 comes first and tt1 is the twelfth entry. As with the other arrays, an index
     * means the same image only while this order stays unchanged.
     */
    public static String[] common_text = {
            "https://www.imageupload.co.uk/images/2018/08/11/tt20.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt21.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt22.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt23.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt2.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt3.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt24.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt4.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt25.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt5.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt1.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt7.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt8.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt12.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt11.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt10.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt13.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt14.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt15.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt16.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt17.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt18.png",
            "https://www.imageupload.co.uk/images/2018/08/11/tt19.png",
    };

    /**
     * Holds 17 addresses. The file names run ll1 to ll17 with none repeated, but the array order
     * starts at ll4, so index 0 is not ll1.
     */
    public static String[] common_love = {
            "https://www.imageupload.co.uk/images/2018/08/11/ll4.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll5.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll7.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll8.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll10.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll11.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll16.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll15.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll17.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll12.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll13.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll14.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll1.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll2.png",
            "https://www.imageupload.co.uk/images/2018/08/11/ll3.png"
    };

    /**
     * Holds 15 addresses, with file names mm1 to mm15 each used once in a hand-set order. The
     * trailing comma after the last entry adds no element, so the length stays 15.
     */
    public static String[] common_mask = {
            "https://www.imageupload.co.uk/images/2018/08/11/mm10.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm12.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm9.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm13.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm14.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm15.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm2.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm3.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm1.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm4.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm6.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm7.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm8.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm5.png",
            "https://www.imageupload.co.uk/images/2018/08/11/mm11.png",
    };

    /**
     * A single shared slot for one Bitmap. It is null until some code assigns it. Whatever is
     * stored stays reachable for as long as this class is loaded, even after the screen that set
     * it is gone. Readers must allow for null, and for the value having been replaced by another
     * writer.
     */
    public static Bitmap editBitmap;

    /**
     * Returns the current display width in pixels. The Context must really be an Activity: the
     * cast throws ClassCastException for any other Context, and a null argument throws
     * NullPointerException.
     */
    public static int getDeviceWidth(Context mContext){
        // A new DisplayMetrics is filled on every call and nothing is cached, so the result always
        // reflects the display state at the moment of the call.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        // The width follows the current orientation. On a 1080 by 1920 portrait display this
        // returns 1080, and after rotating to landscape the same call returns 1920.
        return displaymetrics.widthPixels;
    }

    /**
     * Returns the current display height in pixels, in the same way as getDeviceWidth. It has the
     * same rule that the Context must be an Activity, or the cast throws.
     */
    public static int getDeviceHeight(Context mContext){
        // The metrics are read fresh on each call, so a width and a height read in two separate
        // calls could disagree if the display rotates in between.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        // The height also follows orientation. The 1080 by 1920 portrait display gives 1920 here,
        // and 1080 once it is turned to landscape.
        return displaymetrics.heightPixels;
    }
}
