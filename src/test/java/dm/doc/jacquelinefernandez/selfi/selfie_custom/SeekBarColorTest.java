package dm.doc.jacquelinefernandez.selfi.selfie_custom;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarColorTest {

    private int[] reported;

    @Test
    public void touchOnEachBarReportsPositionsAndColour() {
        // set up as TextEditFrag does; the default density makes one dp one pixel
        SeekBarColor bar = new SeekBarColor(RuntimeEnvironment.getApplication(), null);
        bar.setMaxPosition(100);
        bar.setColorBarPosition(10);
        bar.setAlphaBarPosition(10);
        bar.setShowAlphaBar(true);
        bar.setBarHeight(5.0f);
        bar.setThumbHeight(30.0f);
        bar.setBarMargin(10.0f);
        bar.setOnColorChangeListener(new SeekBarColor.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                reported = new int[]{colorBarPosition, alphaBarPosition, color};
            }
        });
        bar.measure(View.MeasureSpec.makeMeasureSpec(1030, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());

        // the bars run from x 15 to 1015; the colour bar's centre is at y 15, the alpha bar's at 55
        touch(bar, 515, 15);
        // halfway between green and cyan, alpha 10 of 100 leaves it nearly opaque
        assertArrayEquals(new int[]{50, 10, Color.argb(230, 0, 255, 128)}, reported);

        touch(bar, 1015, 55);
        assertArrayEquals(new int[]{50, 100, Color.argb(0, 0, 255, 128)}, reported);

        // past the left end the colour bar stops at black
        touch(bar, -40, 20);
        assertArrayEquals(new int[]{0, 100, Color.argb(0, 0, 0, 0)}, reported);
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
