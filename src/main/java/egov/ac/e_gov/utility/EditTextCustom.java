/*
 * Edit field that sets the typeface cached by TextViewCustom.getFont in each constructor, so edit
 * fields and text views share one loaded font.
 */
package egov.ac.e_gov.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText drawn with the app font.
 */
public class EditTextCustom extends EditText {

    public EditTextCustom(Context context) {
        super(context);
        setTypeface(TextViewCustom.getFont(context));
    }

    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it overrides any typeface the layout attributes set.
        setTypeface(TextViewCustom.getFont(context));
    }

    public EditTextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TextViewCustom.getFont(context));
    }
}
