/*
 * Drives MainActivity through AppDriver to check what a user first meets: the home grid with its
 * tiles, social links and header buttons, the privacy dialog shown on a first run, and the
 * navigation drawer. Accepting the dialog writes the "firstrun_main" flag into the "PREFERENCE"
 * shared preferences, and a later start in the same test reads it back, so the second test depends
 * on that flag surviving between AppDriver starts. The last test destroys a second instance opened
 * by a notification intent, then brings the first back and checks that its tiles still navigate.
 */
package egov.ac.e_gov.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import egov.ac.e_gov.AppDriver;
import egov.ac.e_gov.R;
import egov.ac.e_gov.fragment.CategoryFragment;
import egov.ac.e_gov.fragment.GridFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startShowsHomeWithPrivacyDialogAndDrawer() {
        AppDriver app = AppDriver.start();
        assertTrue(app.screen() instanceof GridFragment);
        // Every id here must be shown on the home grid; the assertion message is the resource
        // entry name, so a failure names the missing view instead of a number.
        int[] shown = {R.id.grid_establishments, R.id.grid_citizen, R.id.grid_business, R.id.grid_visitors,
                R.id.grid_askGov, R.id.grid_tourism, R.id.grid_calls, R.id.grid_account, R.id.grid_guide,
                R.id.pre_activity_facebook, R.id.pre_activity_twitter, R.id.pre_activity_youtube,
                R.id.header_bar_my_account, R.id.header_bar_ncc, R.id.header_bar_jgw_eng};
        for (int id : shown)
            assertTrue(app.activity.getResources().getResourceEntryName(id), app.find(id).isShown());
        assertEquals("Home", MainActivity.headerTitle.getText().toString());

        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(privacy.isShowing());
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertFalse(privacy.isShowing());
        // The default of true makes this fail both when the flag is absent and when it is still
        // true; only an explicit false written by the positive button passes.
        assertFalse(app.activity.getSharedPreferences("PREFERENCE", 0).getBoolean("firstrun_main", true));

        DrawerLayout drawer = app.find(R.id.drawer_layout);
        Toolbar toolbar = app.find(R.id.toolbar);
        // The toolbar's navigation button carries no id, so it is found by type; every ImageButton
        // child of the toolbar is tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) app.tap(toolbar.getChildAt(i)); // the drawer toggle
        app.waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        ListView items = app.find(R.id.drawer_list);
        // Twelve items with Home at position 0; NavigationJobsTest and LanguageJobTest tap drawer
        // items by position, so they rely on this order.
        assertEquals(12, items.getAdapter().getCount());
        assertEquals("Home", items.getAdapter().getItem(0));
        assertEquals(View.VISIBLE, items.getVisibility());
    }

    @Test
    public void privacyDialogIsNotShownOnceAccepted() {
        AppDriver first = AppDriver.start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        first.settle();
        // Clearing the recorded dialog means a null afterwards shows the second start created no
        // alert, rather than the first dialog still being remembered.
        ShadowAlertDialog.reset();
        AppDriver.start();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tilesStillOpenTheirScreensAfterANotificationWindowCloses() {
        AppDriver home = AppDriver.start().agree();
        // Home is paused and stopped as it would be when another window opens on top of it.
        home.controller.pause().stop();
        // Screen code 8 opens the profile screen, per the code table in NavigationJobsTest.
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("screenID", 8);
        AppDriver profile = new AppDriver(Robolectric.buildActivity(MainActivity.class, notification));
        // The second instance is fully destroyed before the first returns, so
        // MainActivity.headerTitle, a static field, was last set up by an instance that no longer
        // exists; the first instance must still open the citizens category and show its title.
        profile.controller.pause().stop().destroy();
        home.controller.restart().resume();
        home.settle();
        home.tap(R.id.grid_citizen);
        assertTrue(home.screen() instanceof CategoryFragment);
        assertEquals("Citizens", ((TextView) home.find(R.id.title_home)).getText().toString());
    }
}
