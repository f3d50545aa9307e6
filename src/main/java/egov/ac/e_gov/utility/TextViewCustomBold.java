/*
 * Text view whose constructors first let TextViewCustom set the shared app font and then request
 * its bold style.
 */
package egov.ac.e_gov.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * The app font in bold.
 */
public class TextViewCustomBold extends TextViewCustom {

    public TextViewCustomBold(Context context) {
        super(context);
        // getTypeface returns the font that the parent constructor just set, and the two-argument
        // setTypeface applies bold, faking it when the font has no bold face.
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public TextViewCustomBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public TextViewCustomBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
