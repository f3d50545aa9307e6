/*
 * Offers the user a switch of the app language between Arabic and English, reusing the yes/no
 * dialog layout with its two buttons relabelled as language choices. Only the button for the
 * language not in use is shown. A tap hands the choice to DialogWarning with type 2 and a language
 * code, and that dialog switches the language and restarts once the user confirms.
 */
package egov.ac.e_gov.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import egov.ac.e_gov.R;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.Locale;

public class DialogLang extends Dialog {
    public Activity activity;
    TextViewCustom txtTitle;
    TextViewCustom arabic_button;
    TextViewCustom english_button;

    public DialogLang(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_yes_no);

        txtTitle = (TextViewCustom) findViewById(R.id.txt_warning_yes_no);
        txtTitle.setText(activity.getString(R.string.changeAppLan));

        arabic_button = (TextViewCustom) findViewById(R.id.btnOkYesNo);
        arabic_button.setText(activity.getString(R.string.arabic));

        english_button = (TextViewCustom) findViewById(R.id.btnCancelYesNo);
        english_button.setText(activity.getString(R.string.english));

        // Any default language other than "en" takes the else branch, so a "fr" default, for
        // example, shows only the English button.
        if (Locale.getDefault().getLanguage().equals("en")) {
            english_button.setVisibility(View.GONE);
            arabic_button.setVisibility(View.VISIBLE);
        } else {
            english_button.setVisibility(View.VISIBLE);
            arabic_button.setVisibility(View.GONE);
        }

        arabic_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // The tap leads to no restart prompt if Arabic is already the default language.
                if (!Locale.getDefault().getLanguage().equals("ar")) {
                    new DialogWarning(activity, activity.getString(R.string.app_will_restart), 2, "ar").show();
                }
            }
        });
        english_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (!Locale.getDefault().getLanguage().equals("en")) {
                    new DialogWarning(activity, activity.getString(R.string.app_will_restart), 2, "en").show();
                }
            }
        });

    }
}
