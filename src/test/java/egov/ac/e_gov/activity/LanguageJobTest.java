/*
 * Runs the drawer's language item in both directions: the picker offers only the other language, a
 * warning dialog follows, and its OK stores the new language in PrefManager, schedules an alarm
 * that relaunches MainActivity and calls System.exit(0). switchLanguage refuses that exit with a
 * temporary security manager, then checks the stored code and the alarm. restart stands in for a
 * new process by closing Realm, restoring the device locale and creating a fresh MyApplication
 * before building the activity from the alarm's intent. Each test then checks the header, the
 * layout direction and the first guide title in the new language.
 */
package egov.ac.e_gov.activity;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.Locale;

import egov.ac.e_gov.AppDriver;
import egov.ac.e_gov.R;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.PrefManager;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8: the drawer's language item, its warning, and the app restarted in the other language. The switch schedules the
 * restart with an alarm and ends the process with System.exit(0); here a security manager refuses that exit (the JVM
 * runs the tests), and the test does the system's part: a fresh application, then the alarm's intent.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {
    /**
     * Captured when JUnit builds the test instance, before the test body runs, so restoreLocale
     * puts back the default the JVM had before this test.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void switchesFromEnglishToArabic() {
        // From English the picker shows only the OK-side button, labelled with the Arabic name,
        // and the cancel-side one must be GONE; the Arabic test passes the two ids the other way
        // round.
        AppDriver app = switchLanguage("ar", "العربية", R.id.btnOkYesNo, R.id.btnCancelYesNo, "The app will restart to change the language.");
        assertEquals("الرئيسية", MainActivity.headerTitle.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.find(R.id.drawer_layout).getLayoutDirection());
        app.tap(R.id.grid_guide);
        assertEquals("وزارة الداخلية", firstGuideTitle(app));
    }

    @Test
    @Config(qualifiers = "ar")
    public void switchesFromArabicToEnglish() {
        AppDriver app = switchLanguage("en", "English", R.id.btnCancelYesNo, R.id.btnOkYesNo, "سيعاد تشغيل التطبيق لتغيير اللغة.");
        assertEquals("Home", MainActivity.headerTitle.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, app.find(R.id.drawer_layout).getLayoutDirection());
        app.tap(R.id.grid_guide);
        assertEquals("Ministry of Interior", firstGuideTitle(app));
    }

    /** Drawer "Language", the one offered button, the warning's OK; then the restart. */
    private static AppDriver switchLanguage(String code, String offered, int shown, int hidden, String warning) {
        // Read before the app starts, so restart can put back the language a new process would
        // see, whatever the app sets in between.
        Locale device = Locale.getDefault();
        AppDriver app = NavigationJobsTest.home();
        // Drawer position 11 is the language item.
        NavigationJobsTest.drawer(app, 11);
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView button = picker.findViewById(shown);
        assertEquals(offered, button.getText().toString());
        assertEquals(View.GONE, picker.findViewById(hidden).getVisibility());
        app.tap(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(warning, ((TextView) dialog.findViewById(R.id.txt_warning)).getText().toString());

        // A one-element array lets the anonymous security manager record the status; if exit is
        // never attempted it stays -1 and the check after the tap fails.
        int[] exit = {-1};
        SecurityManager refuseExit = new SecurityManager() {
            // An empty override allows every other permission check, so the
            // setSecurityManager(null) reset in the finally block and the rest of the tap are not
            // refused by the default checks.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                // Throwing keeps System.exit from ending the JVM that runs the tests.
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(refuseExit);
        try {
            app.tap(dialog.findViewById(R.id.btnOkeyWarning));
        } finally {
            // Reset in finally so the refusing manager never outlives this one tap, even when the
            // tap fails.
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(code, new PrefManager(application).getLanguage());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        // The alarm's pending intent is unwrapped to the intent it will fire, which must target
        // MainActivity.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent launch = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return restart(application, device, launch);
    }

    /**
     * The old process is gone: its Realm instances closed, the device's language back in force; a new application
     * starts, then the alarm's activity.
     */
    private static AppDriver restart(Application old, Locale device, Intent launch) {
        // Realm instances on one thread are reference counted, so close is repeated until isClosed
        // reports true, releasing the old application's open references as well as the one just
        // taken.
        Realm realm = Realm.getInstance(old);
        while (!realm.isClosed())
            realm.close();
        Locale.setDefault(device);
        // The old application's resources are also set back to the device locale, since the fresh
        // application attaches to that same base context.
        Configuration config = new Configuration(old.getResources().getConfiguration());
        config.setLocale(device);
        old.getResources().updateConfiguration(config, null);
        MyApplication fresh = new MyApplication();
        // attach is not public, so it is called reflectively to give the new MyApplication the old
        // base context before onCreate, in that order.
        ReflectionHelpers.callInstanceMethod(fresh, "attach", ReflectionHelpers.ClassParameter.from(Context.class, old.getBaseContext()));
        fresh.onCreate();
        return new AppDriver(Robolectric.buildActivity(MainActivity.class, launch));
    }

    private static String firstGuideTitle(AppDriver app) {
        ListView list = app.find(R.id.list_images);
        // A null convertView makes the adapter inflate a fresh card for position 0, so the title
        // is read without depending on the list's layout.
        View card = list.getAdapter().getView(0, null, list);
        return ((TextView) card.findViewById(R.id.itm_list_guide_title)).getText().toString();
    }
}
