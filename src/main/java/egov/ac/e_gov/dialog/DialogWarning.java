/*
 * Shows a one-button message dialog. When it is built with type 2 and a language code, pressing OK
 * also switches the app locale and restarts the process; type 0 only dismisses. The locale path
 * saves the language through PrefManager and sets the JVM default and the application resources'
 * configuration. It then schedules a relaunch through AlarmManager and exits, so the new process
 * starts from the launcher activity.
 */
package egov.ac.e_gov.dialog;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import egov.ac.e_gov.R;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.Locale;

public class DialogWarning extends Dialog {
    public Dialog dialog;
    /**
     * 0 means message only; 2 is the only other value the OK handler acts on.
     */
    int type = 0;
    String errString;
    TextViewCustom txtTitle;
    TextViewCustom ok;
    Activity activity;
    String lang;

    public DialogWarning(Activity activity, String errString, int type) {
        super(activity);
        this.errString = errString;
        this.type = type;
        this.activity = activity;
    }

    public DialogWarning(Activity activity, String errString, int type, String lang) {
        super(activity);
        this.errString = errString;
        this.type = type;
        this.lang = lang;
        this.activity = activity;
    }

    /**
     * This constructor leaves activity and lang null; the OK handler reads them only when type is
     * 2.
     */
    public DialogWarning(Context context, String errString, int type) {
        super(context);
        this.errString = errString;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_waring);
        setCanceledOnTouchOutside(true);

        txtTitle = (TextViewCustom) findViewById(R.id.txt_warning);
        txtTitle.setText(errString);

        ok = (TextViewCustom) findViewById(R.id.btnOkeyWarning);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (type != 0) {
                    if (type == 2) {
                        setLocale(lang);
                    }
                }
            }
        });
    }

    /**
     * Order matters: the language is stored and applied before doRestart, because doRestart ends
     * the process with System.exit and nothing after it runs.
     */
    private void setLocale(String lang) {
        PrefManager pf = new PrefManager(activity);
        pf.setLanguage(lang);
        Locale myLocale = new Locale(lang);
        // Locale.getDefault() is what DialogLang reads to decide which button to offer.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        activity.getApplicationContext().getResources().updateConfiguration(config, null);
        doRestart(activity);
    }

    /**
     * A null context, PackageManager or launch intent, and any exception, is logged under tag
     * "Was" instead of thrown, and the app keeps running without a restart.
     */
    public void doRestart(Context c) {
        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same
                        // request code, so the alarm carries this launch intent.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // A trigger time in the past makes the alarm fire right away
                        mgr.set(AlarmManager.RTC, 100L, mPendingIntent);
                        // Exiting the process drops every activity and all in-memory state; the
                        // alarm already set then starts the launch activity in a fresh process.
                        System.exit(0);
                    } else {
                        Log.e("Was", "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e("Was", "Was not able to restart application, PM null");
                }
            } else {
                Log.e("Was", "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.e("Was", "Was not able to restart application");
        }
    }
}
