/*
 * Draws one or two horizontal rows inside the padding, each a gradient bar with a round thumb, and
 * keeps an integer position for each. getColor blends the two colour stops around the colour
 * position and takes alpha from the alpha position; onDraw uses that result to tint the thumbs and
 * to build the alpha row's gradient. onTouchEvent turns a finger's x into a position, stores it in
 * the row picked at touch-down and calls the listener, while the setters change state without
 * calling it.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of colours (black, the hues, white) with a thumb, and optionally an alpha bar beneath it.
 * Touching or dragging along a bar moves its thumb and reports both positions and the resulting
 * colour to the listener. Positions run from 0 to the max position; alpha position 0 is opaque.
 */
public class SeekBarColor extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener onColorChangeListener;
    /**
     * Must be above zero: getColor's alpha step divides by it in integer arithmetic.
     */
    private int maxPosition = 100;
    private int colorBarPosition, alphaBarPosition;
    private boolean showAlphaBar;
    private boolean touchingAlphaBar;
    private float barHeight, thumbHeight, barMargin;

    public SeekBarColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = dpToPx(5.0f);
        thumbHeight = dpToPx(30.0f);
        barMargin = dpToPx(10.0f);
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
        invalidate();
    }

    public void setColorBarPosition(int colorBarPosition) {
        this.colorBarPosition = colorBarPosition;
        invalidate();
    }

    public void setAlphaBarPosition(int alphaBarPosition) {
        this.alphaBarPosition = alphaBarPosition;
        invalidate();
    }

    /**
     * Changes the height, so it requests layout; the position setters only redraw, and none of the
     * setters clamps its value.
     */
    public void setShowAlphaBar(boolean showAlphaBar) {
        this.showAlphaBar = showAlphaBar;
        requestLayout();
    }

    public void setBarHeight(float dp) {
        barHeight = dpToPx(dp);
        requestLayout();
    }

    public void setThumbHeight(float dp) {
        thumbHeight = dpToPx(dp);
        requestLayout();
    }

    public void setBarMargin(float dp) {
        barMargin = dpToPx(dp);
        requestLayout();
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float barLeft() {
        return getPaddingLeft() + thumbHeight / 2;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbHeight / 2;
    }

    // vertical centre of the colour bar (row 0) or the alpha bar (row 1)
    private float rowCenter(int row) {
        return getPaddingTop() + thumbHeight / 2 + row * (thumbHeight + barMargin);
    }

    /**
     * The colour bar's colour at its position, mixed between the two nearest gradient stops, with
     * the alpha bar's alpha.
     */
    private int getColor() {
        // Example with max 100: position 50 gives stop 3.5, so from is 3 (green), t is 0.5, and
        // the blend with cyan gives red 0, green 255, blue 128. Position 100 gives stop 7, clamped
        // to from 6 so that from + 1 stays in range, with t 1, giving white.
        float stop = (float) colorBarPosition / maxPosition * (COLORS.length - 1);
        int from = Math.min((int) stop, COLORS.length - 2);
        float t = stop - from;
        int start = COLORS[from], end = COLORS[from + 1];
        // Integer arithmetic: alpha position 10 of 100 gives 255 - 2550 / 100 = 255 - 25 = 230,
        // and position 0 gives a fully opaque 255.
        int alpha = 255 - 255 * alphaBarPosition / maxPosition;
        return Color.argb(alpha,
                Math.round(Color.red(start) + (Color.red(end) - Color.red(start)) * t),
                Math.round(Color.green(start) + (Color.green(end) - Color.green(start)) * t),
                Math.round(Color.blue(start) + (Color.blue(end) - Color.blue(start)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = showAlphaBar ? 2 : 1;
        // Two rows with thumbHeight 60 px and barMargin 20 px need 60 * 2 + 20 = 140 px plus
        // vertical padding; the parent's spec may still override it through resolveSize.
        int height = (int) (rows * thumbHeight + (rows - 1) * barMargin) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = getColor();
        // Forces alpha to 255 so the colour row's thumb shows the hue at full strength; the alpha
        // row fades from this to the same colour with zero alpha, matching position 0 as opaque.
        int opaque = color | 0xFF000000;
        drawBar(canvas, 0, new LinearGradient(barLeft(), 0, barRight(), 0, COLORS, null, Shader.TileMode.CLAMP), colorBarPosition, opaque);
        if (showAlphaBar) {
            drawBar(canvas, 1, new LinearGradient(barLeft(), 0, barRight(), 0, opaque, opaque & 0x00FFFFFF, Shader.TileMode.CLAMP), alphaBarPosition, color);
        }
    }

    private void drawBar(Canvas canvas, int row, Shader shader, int position, int thumbColor) {
        float y = rowCenter(row);
        paint.setShader(shader);
        canvas.drawRect(barLeft(), y - barHeight / 2, barRight(), y + barHeight / 2, paint);
        // The shader is cleared before the thumbs, since a set shader would override the solid
        // colours given to setColor.
        paint.setShader(null);
        float x = barLeft() + (barRight() - barLeft()) * position / maxPosition;
        paint.setColor(Color.GRAY);
        canvas.drawCircle(x, y, thumbHeight / 2, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, thumbHeight / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Down has no break and falls into the move case, so the thumb jumps to the finger on
            // the first touch; the row is chosen by the midpoint between the two row centres.
            case MotionEvent.ACTION_DOWN:
                // the bar under the finger at touch-down is the one the whole drag moves
                touchingAlphaBar = showAlphaBar && event.getY() > rowCenter(0) + (thumbHeight + barMargin) / 2;
            case MotionEvent.ACTION_MOVE:
                // Maps x onto 0..max and clamps: with bar ends at 30 and 690 px and max 100, x 360
                // gives round(330 / 660 * 100) = 50, and a touch left of 30 px gives 0.
                int position = Math.round((event.getX() - barLeft()) / (barRight() - barLeft()) * maxPosition);
                position = Math.max(0, Math.min(maxPosition, position));
                if (touchingAlphaBar) {
                    alphaBarPosition = position;
                } else {
                    colorBarPosition = position;
                }
                invalidate();
                if (onColorChangeListener != null) {
                    onColorChangeListener.onColorChangeListener(colorBarPosition, alphaBarPosition, getColor());
                }
                break;
        }
        // Returning true for every event, including ACTION_UP, which changes nothing, keeps the
        // gesture's move events coming to this view.
        return true;
    }
}
