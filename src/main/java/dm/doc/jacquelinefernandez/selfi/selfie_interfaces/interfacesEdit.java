/*
 * Host callback that receives edited text with its color, size and typeface.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_interfaces;

import android.graphics.Typeface;

public interface interfacesEdit {

    void textEditMethod(String text, int color, int textSize, Typeface typeface);
}
