/*
 * Lets the user type a caption and style it, then hands the result to the host activity.
 * onCreateView inflates the layout and findView loads eight asset fonts into the style previews.
 * The two seek bar setups then attach listeners that keep textSize and textColor in step with the
 * preview. onClick records the chosen font in selectedTypeFace. finalClick reads these shared
 * fields and the typed text and passes them to the host through interfacesEdit, so onAttach and
 * onCreateView must have run first.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_fragment;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import dm.doc.jacquelinefernandez.selfi.R;
import dm.doc.jacquelinefernandez.selfi.selfie_custom.SeekBarColor;
import dm.doc.jacquelinefernandez.selfi.selfie_interfaces.interfacesEdit;

public class TextEditFrag extends Fragment implements View.OnClickListener {


    /**
     * Set in onAttach; finalClick reports the result through it.
     */
    interfacesEdit editInterfaces;
    SeekBar seekBarTextSize;
    SeekBarColor colorSeekBar;
    EditText editText;

    TextView style1, style2, style3, style4, style5, style6, style7, style8;

    Typeface face1, face2, face3, face4, face5, face6, face7, face8;
    /**
     * Font passed to the host by finalClick; it starts as face1 and changes only in onClick.
     */
    Typeface selectedTypeFace;


    /**
     * Current color and size in sp, mirrored onto the preview by the seek bar listeners and read
     * by finalClick.
     */
    int textColor;
    int textSize;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException if the host activity does not implement interfacesEdit.
        editInterfaces = (interfacesEdit) activity;
    }

    public TextEditFrag() {


    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_edit_frag, container, false);


        //now find View with in layout file

        findView(view);

        //show default seekBar progress and textView textSize
        seekBarTextSize.setProgress(18);
        // The setProgress above runs before initSeekBarTextSize attaches its listener, so nothing
        // fires and the preview size has to be set here; setTextSize with a plain number uses sp
        // units.
        editText.setTextSize(18);

        initSeekBarTextSize();
        initSeekBarColor();


        //simulate a tap on the edit text after a short delay

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Dispatches a down event and then an up event at the view's top-left corner, so
                // the field reacts as it would to a real tap, 100 ms after the layout is returned.
                MotionEvent motionEvent = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0
                );

                editText.dispatchTouchEvent(motionEvent);
                motionEvent = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
                );
                editText.dispatchTouchEvent(motionEvent);
            }
        }, 100);

        //default typeface
        selectedTypeFace = face1;

        // default color

        textColor = Color.BLACK;

        // Matches the initial progress of 18, so finalClick reports the shown size even if the bar
        // is never moved.
        textSize = 18;

        return view;
    }


    /**
     * Binds the views, loads the eight fonts from assets/fonts and gives each styleN preview its
     * faceN; it runs inside onCreateView, while getActivity() is attached.
     */
    private void findView(View view) {

        editText = view.findViewById(R.id.editTextView);

        colorSeekBar = view.findViewById(R.id.colorSeek);

        seekBarTextSize = view.findViewById(R.id.textSize);

        style1 = view.findViewById(R.id.style1);
        style2 = view.findViewById(R.id.style2);
        style3 = view.findViewById(R.id.style3);
        style4 = view.findViewById(R.id.style4);
        style5 = view.findViewById(R.id.style5);
        style6 = view.findViewById(R.id.style6);
        style7 = view.findViewById(R.id.style7);
        style8 = view.findViewById(R.id.style8);

        // Fonts are loaded again each time the view is created.
        face1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font1.ttf");
        face2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font2.ttf");
        face3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font3.ttf");
        face4 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font4.ttf");
        face5 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font5.ttf");
        face6 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font6.ttf");
        face7 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font7.ttf");
        face8 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font8.ttf");

        //here now set style text view

        //for style
        style1.setTypeface(face1);
        style2.setTypeface(face2);
        style3.setTypeface(face3);
        style4.setTypeface(face4);
        style5.setTypeface(face5);
        style6.setTypeface(face6);
        style7.setTypeface(face7);
        style8.setTypeface(face8);


        // All eight previews share this fragment as listener, and onClick tells them apart by view
        // id.
        style1.setOnClickListener(this);
        style2.setOnClickListener(this);
        style3.setOnClickListener(this);
        style4.setOnClickListener(this);
        style5.setOnClickListener(this);
        style6.setOnClickListener(this);
        style7.setOnClickListener(this);
        style8.setOnClickListener(this);

    }


//    passes the edited text and its style to the host activity

    public void finalClick() {
        // get string data which is type in edit text view
        String text = editText.getText().toString();

        // and here put data in activity
        // if editText is empty then put "Empty Text .." string text by default.....

        if (text.equals("")) {
            // Only an exactly empty string is replaced; text made only of spaces is sent
            // unchanged.
            text = "Empty Text..";

        }

        // editText is bound in onCreateView, so calling this before the view exists throws
        // NullPointerException.
        editInterfaces.textEditMethod(text, textColor, textSize, selectedTypeFace);
    }


    //seek bar change for text size change

    private void initSeekBarTextSize() {

        seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // Progress is used directly as the sp size, so progress 0 gives zero-size text;
                // fromUser is ignored, so changes made in code also update textSize.
                textSize = seekBar.getProgress();
                editText.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Sets up the custom color bar with a maximum position of 100 and the alpha bar shown, then
     * copies each picked color onto the text and the hint.
     */
    private void initSeekBarColor() {
        //alpha showing
        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setColorBarPosition(10);
        colorSeekBar.setAlphaBarPosition(10);
        colorSeekBar.setShowAlphaBar(true);
        colorSeekBar.setBarHeight(5.0f);
        colorSeekBar.setThumbHeight(30.0f);
        colorSeekBar.setBarMargin(10.0f);

        colorSeekBar.setOnColorChangeListener(new SeekBarColor.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // The hint takes the color too, so the placeholder shows the choice while the
                // field is empty.
                textColor = color;
                editText.setTextColor(textColor);
                editText.setHintTextColor(textColor);
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Each case both stores the font for finalClick and previews it; ids not listed leave the
        // font unchanged.
        switch (view.getId()) {
            case R.id.style1:
                selectedTypeFace = face1;
                editText.setTypeface(face1);
                break;

            case R.id.style2:
                selectedTypeFace = face2;
                editText.setTypeface(face2);
                break;
            case R.id.style3:

                selectedTypeFace = face3;
                editText.setTypeface(face3);
                break;
            case R.id.style4:
                selectedTypeFace = face4;

                editText.setTypeface(face4);
                break;

            case R.id.style5:
                selectedTypeFace = face5;

                editText.setTypeface(face5);
                break;

            case R.id.style6:
                selectedTypeFace = face6;


                editText.setTypeface(face6);
                break;

            case R.id.style7:
                selectedTypeFace = face7;


                editText.setTypeface(face7);
                break;

            case R.id.style8:
                selectedTypeFace = face8;

                editText.setTypeface(face8);

                break;


        }
    }
}
