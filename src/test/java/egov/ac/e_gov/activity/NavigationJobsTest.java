/*
 * Exercises the started app against the shipped catalogue: the guide pager with its ministry and
 * organization tabs, the tourism list and its detail page, the about page, the dial and browser
 * intents from drawer, tiles and header, the exit dialog, and MainActivity opened with a screenID
 * extra. home and drawer are package-visible helpers that LanguageJobTest also uses, and drawer
 * taps items by position, relying on the drawer order checked in HomeScreenTest. Robolectric
 * records started activities instead of running them; assertStarted takes the next recorded
 * intent, so every check consumes exactly one intent.
 */
package egov.ac.e_gov.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import egov.ac.e_gov.AppDriver;
import egov.ac.e_gov.R;
import egov.ac.e_gov.fragment.AboutFragment;
import egov.ac.e_gov.fragment.CategoryFragment;
import egov.ac.e_gov.fragment.GridFragment;
import egov.ac.e_gov.fragment.GuideFragment;
import egov.ac.e_gov.fragment.MyProfileFragment;
import egov.ac.e_gov.fragment.OrganizationFragment;
import egov.ac.e_gov.fragment.SearchFragment;
import egov.ac.e_gov.fragment.TourismDetailsFragment;
import egov.ac.e_gov.fragment.TourismFragment;
import egov.ac.e_gov.utility.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5-7 and 9 of the started app on the shipped catalogue: the guide, tourism, about, the call centre, the links,
 * leaving the app, and MainActivity opened on a screen code.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    /**
     * Expected card titles in adapter order for the Ministries tab; ORGANIZATIONS holds those of
     * the second tab.
     */
    private static final List<String> MINISTRIES = Arrays.asList("Ministry of Interior", "Ministry of Transport",
            "Ministry of Industry and Trade", "Ministry of Tourism");
    private static final List<String> ORGANIZATIONS = Arrays.asList("Housing and Urban Development Corporation",
            "Meteorological Department", "Tourist Police");

    @Test
    public void guideTileShowsMinistriesThenOrganizations() {
        AppDriver app = home();
        app.tap(R.id.grid_guide);
        assertTrue(app.screen() instanceof GuideFragment);
        assertEquals("Guide", header());
        TabLayout tabs = app.find(R.id.sliding_tabs);
        assertEquals("Ministries", tabs.getTabAt(0).getText().toString());
        assertEquals("Organizations", tabs.getTabAt(1).getText().toString());
        // shownGuideList waits until the pager rests on a page, so the titles come from the page
        // in view and not from a neighbour the pager keeps offscreen.
        assertEquals(MINISTRIES, titles(shownGuideList(app)));

        // The TabLayout's first child is the strip holding one view per tab; its child 1 is the
        // Organizations tab.
        app.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(ORGANIZATIONS, titles(shownGuideList(app)));

        // Back from the guide returns to the home grid and restores its header rather than leaving
        // the app.
        app.back();
        assertTrue(app.screen() instanceof GridFragment);
        assertEquals("Home", header());
    }

    @Test
    public void guideCardsSplitNumbersAndHideEmptyFields() {
        AppDriver app = home();
        drawer(app, 8);
        assertTrue(app.screen() instanceof GuideFragment);
        ListView list = shownGuideList(app);
        // The ministry's card shows its two phone numbers on separate lines.
        View interior = list.getAdapter().getView(0, null, list);
        assertEquals("06 500 0100\n06 500 0101", text(interior, R.id.itm_list_guide_phone));
        // Passing the interior card as convertView checks that a reused card is refilled: the
        // trade ministry has no fax, so its fax row must be hidden even on a view first filled for
        // another card.
        View trade = list.getAdapter().getView(2, interior, list);
        assertEquals("06 500 0300\n06 500 0301", text(trade, R.id.itm_list_guide_phone));
        assertEquals(View.GONE, trade.findViewById(R.id.lytFax).getVisibility());

        app.tap(((ViewGroup) ((TabLayout) app.find(R.id.sliding_tabs)).getChildAt(0)).getChildAt(1));
        list = shownGuideList(app);
        // Position 2 of the organizations tab, again built on a card reused from position 0, is
        // the tourist police, whose empty box, fax, web and mail rows must be GONE while place,
        // site and phone stay visible.
        View police = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
        assertEquals("Tourist Police", text(police, R.id.itm_list_guide_title));
        for (int id : new int[]{R.id.lytBox, R.id.lytFax, R.id.lytWeb, R.id.lytMail})
            assertEquals(View.GONE, police.findViewById(id).getVisibility());
        for (int id : new int[]{R.id.lytPlace, R.id.lytSite, R.id.lytPhone})
            assertEquals(View.VISIBLE, police.findViewById(id).getVisibility());
    }

    @Test
    public void tourismListOpensADetailPage() {
        AppDriver app = home();
        app.tap(R.id.grid_tourism);
        assertEquals("Tourism", header());
        // The tourism list fills after the fragment is shown, so the test waits until it exists
        // and has laid-out children before reading it.
        app.waitFor(() -> app.find(R.id.list_main) != null && ((ListView) app.find(R.id.list_main)).getChildCount() > 0);
        ListView list = app.find(R.id.list_main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(text(list.getAdapter().getView(i, null, list), R.id.item_touism_name));
        assertEquals(Arrays.asList("Petra", "Jerash", "Wadi Rum", "Dead Sea"), names);

        // Tapping the second laid-out row, Jerash, opens its detail page, where the share button
        // must be hidden.
        app.tap(list.getChildAt(1));
        assertTrue(app.screen() instanceof TourismDetailsFragment);
        assertEquals("Jerash", text(app.screen().getView(), R.id.activity_news_title));
        assertEquals("A Roman city of colonnaded streets and theatres that hosts a festival every summer.",
                text(app.screen().getView(), R.id.activity_news_decs));
        assertEquals(View.GONE, app.screen().getView().findViewById(R.id.activity_news_share).getVisibility());

        app.back();
        assertTrue(app.screen() instanceof TourismFragment);
        assertTrue(app.find(R.id.list_main).isShown());
    }

    @Test
    public void aboutKeepsItsTitleWhenTheAppComesBack() {
        AppDriver app = home();
        drawer(app, 10);
        assertTrue(app.screen() instanceof AboutFragment);
        assertEquals(app.activity.getString(R.string.mshHTML), text(app.screen().getView(), R.id.about_text));
        assertEquals("About the App", header());
        // Pausing and resuming must leave the about page's header in place.
        app.controller.pause().resume();
        assertEquals("About the App", header());
    }

    @Test
    public void callCentreDialsFromDrawerTileAndHeader() {
        AppDriver app = home();
        drawer(app, 5);
        // Drawer item 5, the calls tile and the header's call button must each produce the same
        // dial intent, and the home grid stays on screen afterwards.
        assertStarted(app, Intent.ACTION_DIAL, "tel:065008080");
        app.tap(R.id.grid_calls);
        assertStarted(app, Intent.ACTION_DIAL, "tel:065008080");
        app.tap(R.id.header_bar_ncc);
        assertStarted(app, Intent.ACTION_DIAL, "tel:065008080");
        assertTrue(app.screen() instanceof GridFragment);
    }

    @Test
    public void linksOpenTheBrowser() {
        AppDriver app = home();
        app.tap(R.id.header_bar_jgw_eng);
        // Each tap's intent is checked before the next tap, so recorded intents pair one to one
        // with the links.
        assertStarted(app, Intent.ACTION_VIEW, "http://www.jordan.gov.jo/");
        app.tap(R.id.grid_askGov);
        assertStarted(app, Intent.ACTION_VIEW, Constant.AskGovURL);
        drawer(app, 9);
        assertStarted(app, Intent.ACTION_VIEW, Constant.AskGovURL);
        app.tap(R.id.pre_activity_facebook);
        assertStarted(app, Intent.ACTION_VIEW, "fb://page/egovportal");
        app.tap(R.id.pre_activity_twitter);
        assertStarted(app, Intent.ACTION_VIEW, "https://twitter.com/egovportal");
        app.tap(R.id.pre_activity_youtube);
        assertStarted(app, Intent.ACTION_VIEW, "https://www.youtube.com/@egovportal");
    }

    @Test
    public void facebookWithoutItsAppOpensTheWebPage() {
        AppDriver app = home();
        Application application = RuntimeEnvironment.getApplication();
        // With activity checking on, startActivity fails for any intent no registered activity
        // resolves, so the fb: page intent cannot be delivered and only the web address,
        // registered here for a browser, can be started.
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/egovportal")), browser);
        app.tap(R.id.pre_activity_facebook);
        assertStarted(app, Intent.ACTION_VIEW, "http://www.facebook.com/egovportal");
    }

    @Test
    public void backAtHomeAsksBeforeLeaving() {
        AppDriver app = home();
        // Back on the home grid raises a yes/no exit dialog instead of finishing; Cancel closes it
        // and keeps the activity, OK finishes it.
        app.back();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Do you want to leave the app?", text(exit.getWindow().getDecorView(), R.id.txt_warning_yes_no));
        app.tap(exit.findViewById(R.id.btnCancelYesNo));
        assertFalse(exit.isShowing());
        assertFalse(app.activity.isFinishing());

        app.back();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        app.tap(exit.findViewById(R.id.btnOkYesNo));
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void screenCodesOpenTheirScreens() {
        // Pairs of screenID and the fragment that must appear; codes 4, 7 and 10 are missing
        // because they start another app instead, checked at the end of the test.
        Object[][] codes = {{-1, GridFragment.class}, {0, OrganizationFragment.class}, {1, SearchFragment.class},
                {2, CategoryFragment.class}, {3, CategoryFragment.class}, {5, TourismFragment.class},
                {8, MyProfileFragment.class}, {9, GuideFragment.class}, {11, AboutFragment.class}};
        for (Object[] code : codes) {
            AppDriver app = open((Integer) code[0]);
            assertEquals("code " + code[0], code[1], app.screen().getClass());
            // None of these codes may also start an external activity alongside its screen.
            assertNull(shadowOf(app.activity).getNextStartedActivity());
        }
        // open always passes the search word "Passport", so code 1's search must find exactly one
        // matching service.
        AppDriver search = open(1);
        search.waitFor(() -> search.find(R.id.list_main) != null && ((ListView) search.find(R.id.list_main)).getCount() > 0);
        ListView found = search.find(R.id.list_main);
        assertEquals(1, found.getCount());
        assertEquals("Passport request status", text(found.getAdapter().getView(0, null, found), R.id.item_home_small_name));
        // Codes 2 and 3 give CategoryFragment catID 5 and 6, whatever catID the intent carries.
        assertEquals(5, open(2).screen().getArguments().getInt("catID"));
        assertEquals(6, open(3).screen().getArguments().getInt("catID"));
        // Codes 4 and 10 open the ask-government address and code 7 dials the call centre, like
        // the matching drawer items.
        for (int code : new int[]{4, 10})
            assertStarted(open(code), Intent.ACTION_VIEW, Constant.AskGovURL);
        assertStarted(open(7), Intent.ACTION_DIAL, "tel:065008080");
    }

    @Test
    public void backPressedAndReleasedAtHomeKeepsHomeUnderTheExitDialog() {
        AppDriver app = home();
        // A full down then up key pair, as hardware sends it, instead of a direct back call; the
        // home grid must still be under the dialog after Cancel.
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.settle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        app.tap(exit.findViewById(R.id.btnCancelYesNo));
        assertTrue(app.screen() instanceof GridFragment);
        assertTrue(app.find(R.id.grid_guide).isShown());
    }

    @Test
    public void categoryLogosShowAgainAfterTheScreenTurns() {
        AppDriver app = home();
        app.tap(R.id.grid_citizen);
        // recreate destroys and rebuilds the activity, as a screen rotation does.
        app.controller.recreate();
        app.settle();
        // the turned activity opens its own screens on top of the restored list
        for (int i = 0; i < 3 && !(app.screen() instanceof CategoryFragment); i++)
            app.back();
        assertTrue(app.screen() instanceof CategoryFragment);
        ListView list = app.find(R.id.list_main);
        // Polls until every laid-out row's thumbnail holds a Glide drawable; an empty list returns
        // false so the wait cannot pass before rows exist.
        app.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (!(((ImageView) list.getChildAt(i).findViewById(R.id.item_home_small_thumb)).getDrawable() instanceof GlideDrawable))
                    return false;
            return list.getChildCount() > 0;
        });
    }

    @Test
    public void dialerCodeKeepsHomeUnderTheScreensOpenedNext() {
        // Code 7 dials on start and leaves the activity at home; agree then accepts the privacy
        // dialog before any taps.
        AppDriver app = open(7);
        app.agree();
        app.tap(R.id.header_bar_my_account);
        assertTrue(app.screen() instanceof MyProfileFragment);
        drawer(app, 1);
        assertTrue(app.screen() instanceof CategoryFragment);
        // Back from the category goes straight to the home grid, so home stays at the bottom of
        // the back stack under the profile and category screens.
        app.back();
        assertTrue(app.screen() instanceof GridFragment);
    }

    /** The started app with the privacy policy accepted, at home. */
    static AppDriver home() {
        // Accepting the privacy dialog first means later lookups of the latest dialog find the
        // test's own dialogs, not that one.
        AppDriver app = AppDriver.start().agree();
        assertTrue(app.screen() instanceof GridFragment);
        return app;
    }

    /** MainActivity started by an intent carrying a screen code, a category and a search word. */
    private static AppDriver open(int screenID) {
        // Every code gets the same catID and search word; the search screen uses the word, while
        // the category codes ignore the catID, as checked in screenCodesOpenTheirScreens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("screenID", screenID).putExtra("catID", 4).putExtra("searchKeyWord", "Passport");
        return new AppDriver(Robolectric.buildActivity(MainActivity.class, intent));
    }

    /** Opens the drawer with the toolbar's menu button and taps the item at position. */
    static void drawer(AppDriver app, int position) {
        Toolbar toolbar = app.find(R.id.toolbar);
        // The navigation button has no id, so each ImageButton child of the toolbar is tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                app.tap(toolbar.getChildAt(i));
        DrawerLayout drawer = app.find(R.id.drawer_layout);
        // The drawer opens with an animation, so the item tap waits until the drawer reports open.
        app.waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        app.tapItem(R.id.drawer_list, position);
    }

    private static String header() {
        return MainActivity.headerTitle.getText().toString();
    }

    /** The list of the guide page the pager shows, once its scroll has come to rest. */
    private static ListView shownGuideList(AppDriver app) {
        ViewPager pager = app.find(R.id.view_pager);
        View[] page = new View[1];
        app.waitFor(() -> {
            page[0] = null;
            // The pager is at rest only when its scroll offset equals current item times width,
            // e.g. item 1 on a 480-pixel pager needs scrollX 480; until then two pages can be
            // partly in view.
            if (pager.getScrollX() != pager.getCurrentItem() * pager.getWidth())
                return false;
            // The page whose left edge matches scrollX is the one in view; page[0] is cleared at
            // the start of each poll so a match from an earlier poll is not kept.
            for (int i = 0; i < pager.getChildCount(); i++)
                if (pager.getChildAt(i).getLeft() == pager.getScrollX())
                    page[0] = pager.getChildAt(i);
            return page[0] != null;
        });
        ListView list = page[0].findViewById(R.id.list_images);
        assertTrue(list.isShown());
        return list;
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            titles.add(text(list.getAdapter().getView(i, null, list), R.id.itm_list_guide_title));
        return titles;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertStarted(AppDriver app, String action, String uri) {
        // getNextStartedActivity removes the intent it returns, so calls step through intents in
        // start order; when none is left it gives null and the action check throws.
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(uri, started.getDataString());
    }
}
