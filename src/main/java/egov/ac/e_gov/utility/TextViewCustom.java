package egov.ac.e_gov.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView drawn with the app font from assets/font.ttf. The typeface is loaded once and shared by
 * every fonted view.
 */
public class TextViewCustom extends TextView {
    private static Typeface font;

    public TextViewCustom(Context context) {
        super(context);
        setTypeface(getFont(context));
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getFont(context));
    }

    public TextViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getFont(context));
    }

    static Typeface getFont(Context context) {
        if (font == null)
            font = Typeface.createFromAsset(context.getAssets(), "font.ttf");
        return font;
    }

    /**
     * Text size in sp.
     */
    public void SetSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
