/*
 * Drives the app through AppDriver on the bundled English catalogue and checks what each screen
 * lists and where each tap leads. It covers the category tiles, the drawer items, organization
 * profiles, a service page with its suggestions and mobile-number form, the buttons a registered
 * user sees, and search. Every test begins with start() and then reads the current screen's views
 * through the static helpers. names() reads every adapter row, while row() and logosLoaded() see
 * only the rows the ListView has laid out as children. Loads that finish later are awaited with
 * app.waitFor instead of being asserted at once, and dialogs are checked through Robolectric's
 * ShadowDialog.
 */
package egov.ac.e_gov.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import egov.ac.e_gov.AppDriver;
import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.GuideAdapter;
import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.tabs.TabSearchDalilFragment;
import egov.ac.e_gov.tabs.TabSearchServiceFragment;
import egov.ac.e_gov.utility.PrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The catalogue's jobs on the shipped English catalogue: categories, organizations, a service's page, search.
 * Images count as shown once Glide has put a loaded drawable (GlideDrawable) in place of the empty view or fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
    /**
     * Alphabetical, as the Citizens list first appears and as it appears again after the sort
     * label is tapped twice. Several services recur in BUSINESS and VISITORS, so a list is told
     * apart only by its full contents and order.
     */
    private static final List<String> CITIZENS = Arrays.asList("Civil ID card status", "Complaints", "Housing apartments",
            "Housing loan instalments", "Passport request status", "Traffic violations", "Vehicle licence reminder", "Weather alerts");
    private static final List<String> BUSINESS = Arrays.asList("Company registration status", "Complaints",
            "Market price bulletin", "Sales tax balance", "Vehicle licence reminder", "Weather alerts");
    private static final List<String> VISITORS = Arrays.asList("Complaints", "Events and festivals", "Passport request status",
            "Tourist site hours", "Traffic violations", "Visa requirements", "Weather alerts");
    /**
     * Organization rows are read through item_organization_name rather than item_home_small_name,
     * because their row layout differs from the service rows.
     */
    private static final List<String> ORGANIZATIONS = Arrays.asList("Housing and Urban Development Corporation",
            "Ministry of Industry and Trade", "Ministry of Interior", "Ministry of Tourism", "Ministry of Transport");

    /**
     * Tapping the sort label reorders the list by use and swaps the label to the other option. A
     * second tap restores alphabetical order, and both taps show that the label names the order
     * the next tap will give.
     */
    @Test
    public void citizensTileListsServicesWithLogosSortsAndOpensOne() {
        AppDriver app = start();
        app.tap(R.id.grid_citizen);
        assertEquals(CITIZENS, names(list(app), R.id.item_home_small_name));
        // Logos load asynchronously, so the test polls until each laid-out row holds a
        // GlideDrawable instead of asserting right after the list appears.
        app.waitFor(() -> logosLoaded(list(app), R.id.item_home_small_thumb));

        TextView sort = view(app, R.id.item_Sort);
        assertEquals(app.activity.getString(R.string.SortByMostUse), sort.getText().toString());
        app.tap(sort);
        // This is the most-used order. names() builds each row afresh from the adapter, so it
        // reflects the new order without waiting for layout.
        assertEquals(Arrays.asList("Civil ID card status", "Traffic violations", "Housing apartments", "Passport request status",
                "Complaints", "Vehicle licence reminder", "Housing loan instalments", "Weather alerts"), names(list(app), R.id.item_home_small_name));
        assertEquals(app.activity.getString(R.string.SortByName), sort.getText().toString());
        app.tap(sort);
        assertEquals(CITIZENS, names(list(app), R.id.item_home_small_name));
        assertEquals(app.activity.getString(R.string.SortByMostUse), sort.getText().toString());

        // row() finds only rows the ListView has laid out, so this tap needs 'Passport request
        // status' to be among the rows currently placed as children.
        app.tap(row(list(app), R.id.item_home_small_name, "Passport request status"));
        assertTrue(app.screen() instanceof ServiceFragment);
        assertEquals("Passport request status", text(app, R.id.services_fragment_title));
        // Back lands on the CategoryFragment rather than the home grid, which shows the service
        // screen was pushed on top of the category list.
        app.back();
        assertTrue(app.screen() instanceof CategoryFragment);
    }

    /**
     * Each tile opens its own list, and back returns to the home grid before the next tile is
     * tapped. Drawer positions 1 to 4 give citizens, organizations, business and visitors in that
     * order.
     */
    @Test
    public void eachTileAndDrawerItemOpensItsOwnList() {
        AppDriver app = start();
        app.tap(R.id.grid_business);
        assertEquals(BUSINESS, names(list(app), R.id.item_home_small_name));
        app.back();
        app.tap(R.id.grid_visitors);
        assertEquals(VISITORS, names(list(app), R.id.item_home_small_name));
        app.back();

        // drawerItem opens the drawer and settles it before tapping, so drawer_list is laid out
        // when tapItem picks the position.
        drawerItem(app, 1);
        assertEquals(CITIZENS, names(list(app), R.id.item_home_small_name));
        drawerItem(app, 2);
        assertEquals(ORGANIZATIONS, names(list(app), R.id.item_organization_name));
        drawerItem(app, 3);
        assertEquals(BUSINESS, names(list(app), R.id.item_home_small_name));
        drawerItem(app, 4);
        assertEquals(VISITORS, names(list(app), R.id.item_home_small_name));
        // A drawer pick must leave the drawer closed; only the state after the last pick is
        // checked.
        assertFalse(((DrawerLayout) app.find(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    /**
     * The profile shows the name and description, a cover drawable that must already be present,
     * and a logo that Glide loads later. Below them, the organization's services are added as
     * child views of list_of_services rather than through an adapter.
     */
    @Test
    public void organizationOpensItsProfileMapAndServices() {
        AppDriver app = start();
        app.tap(R.id.grid_establishments);
        assertEquals(ORGANIZATIONS, names(list(app), R.id.item_organization_name));
        app.waitFor(() -> logosLoaded(list(app), R.id.item_organization_thumb));

        app.tap(row(list(app), R.id.item_organization_name, "Ministry of Industry and Trade"));
        assertTrue(app.screen() instanceof OrganizationProfileFragment);
        assertEquals("Ministry of Industry and Trade", text(app, R.id.fragment_organization_profile_name));
        assertEquals("Company registration, taxes and market prices.", text(app, R.id.fragment_organization_profile_desc));
        // The cover only has to hold some drawable, while the logo must become a GlideDrawable,
        // which is why only the logo's load is awaited.
        assertNotNull(((ImageView) view(app, R.id.fragment_organization_profile_cover)).getDrawable());
        app.waitFor(() -> ((ImageView) view(app, R.id.fragment_organization_profile_logo)).getDrawable() instanceof GlideDrawable);
        // The service list is waited on until it is shown, because its children are read straight
        // after.
        app.waitFor(() -> view(app, R.id.list_of_services).isShown());
        ViewGroup services = view(app, R.id.list_of_services);
        List<String> shown = new ArrayList<>();
        // Service rows reuse the item_organization_name id. They are read as direct children, in
        // the order they were added, and the expected list is not alphabetical.
        for (int i = 0; i < services.getChildCount(); i++)
            shown.add(((TextView) services.getChildAt(i).findViewById(R.id.item_organization_name)).getText().toString());
        assertEquals(Arrays.asList("Company registration status", "Sales tax balance", "Market price bulletin"), shown);

        // The map button fires an ACTION_VIEW intent with a geo: URI. The shadow activity records
        // the intent instead of starting anything, so getNextStartedActivity returns it for
        // inspection.
        app.tap(R.id.fragment_organization_profile_map);
        Intent map = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:31.9687,35.9029", map.getDataString());

        // Child 1 is the second service, 'Sales tax balance'. After it opens, two backs retrace
        // the profile and then the organization list.
        app.tap(services.getChildAt(1));
        assertTrue(app.screen() instanceof ServiceFragment);
        assertEquals("Sales tax balance", text(app, R.id.services_fragment_title));
        app.back();
        assertTrue(app.screen() instanceof OrganizationProfileFragment);
        app.back();
        assertTrue(app.screen() instanceof OrganizationFragment);
    }

    /**
     * For a user with no registered number, the page shows its title, description and two Glide
     * images, with no subscribe or enquiry button. It also shows three suggestion tiles that each
     * open their own service, and the mobile-number form in services_fragment_dynamic.
     */
    @Test
    public void serviceShowsItsPageSuggestionsAndTheMobileNumberForm() {
        AppDriver app = start();
        app.tap(R.id.grid_citizen);
        app.tap(row(list(app), R.id.item_home_small_name, "Traffic violations"));
        assertEquals("Traffic violations", text(app, R.id.services_fragment_title));
        assertEquals("Check the traffic violations registered on your vehicle.", text(app, R.id.services_fragment_desc));
        app.waitFor(() -> ((ImageView) view(app, R.id.services_fragment_cover)).getDrawable() instanceof GlideDrawable
                && ((ImageView) view(app, R.id.services_fragment_thumb)).getDrawable() instanceof GlideDrawable);
        assertFalse(view(app, R.id.fragment_service_btn_sub).isShown());
        assertFalse(view(app, R.id.fragment_service_btn_enquiry).isShown());

        // Each pair holds a suggestion tile to tap and the title view whose text names the service
        // the tap should open.
        int[][] tiles = {{R.id.services_fragment_suggested_layout_1, R.id.services_fragment_suggested_title1},
                {R.id.services_fragment_suggested_layout_2, R.id.services_fragment_suggested_title2},
                {R.id.services_fragment_suggested_layout_3, R.id.services_fragment_suggested_title3}};
        // Suggestions fill in after the page itself, so a non-empty third title is taken as the
        // sign that all three are ready.
        app.waitFor(() -> text(app, R.id.services_fragment_suggested_title3).length() > 0);
        for (int[] tile : tiles) {
            // The title is read before the tap, because the tap replaces the screen and view()
            // then reads the new page.
            String suggested = text(app, tile[1]);
            app.tap(view(app, tile[0]));
            assertEquals(suggested, text(app, R.id.services_fragment_title));
            // The opened suggestion page loads suggestions of its own. Waiting for them lets that
            // load finish before back() returns to 'Traffic violations'.
            app.waitFor(() -> text(app, R.id.services_fragment_suggested_title3).length() > 0);
            app.back();
            assertEquals("Traffic violations", text(app, R.id.services_fragment_title));
        }

        // The form's children are read by position: child 1 is the number EditText and child 2 the
        // submit control.
        ViewGroup form = view(app, R.id.services_fragment_dynamic);
        EditText number = (EditText) form.getChildAt(1);
        assertEquals("07XXXXXXXX", number.getHint().toString());
        // With an empty number, the tap sets the invalidMobile error and opens no dialog. A
        // ten-digit 07 number instead opens a yes/no dialog whose text is phone_number_sure, a
        // space, then the number.
        app.tap(form.getChildAt(2));
        assertEquals(app.activity.getString(R.string.invalidMobile), String.valueOf(number.getError()));
        assertFalse(dialogShown());
        number.setText("0791234567");
        app.tap(form.getChildAt(2));
        assertTrue(dialogShown());
        assertEquals(app.activity.getString(R.string.phone_number_sure) + " 0791234567",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_warning_yes_no)).getText().toString());
    }

    /**
     * The cases are a wrong '069' prefix, five digits and nine digits. Each must set invalidMobile
     * on the field and open no dialog.
     */
    @Test
    public void mobileNumberFormRefusesMalformedNumbers() {
        AppDriver app = start();
        app.tap(R.id.grid_citizen);
        app.tap(row(list(app), R.id.item_home_small_name, "Complaints"));
        ViewGroup form = view(app, R.id.services_fragment_dynamic);
        EditText number = (EditText) form.getChildAt(1);
        for (String typed : new String[] {"0691234567", "07912", "079123456"}) {
            number.setText(typed);
            // The error is cleared first, so the getError after the tap reflects only this attempt
            // and not the previous case.
            number.setError(null);
            app.tap(form.getChildAt(2));
            assertEquals(typed, app.activity.getString(R.string.invalidMobile), String.valueOf(number.getError()));
            assertFalse(typed, dialogShown());
        }
    }

    /**
     * Storing a verified Client through PrefManager before start() makes the app treat the user as
     * registered. Visible buttons are read in sub-then-enquiry order and joined with commas for
     * comparison.
     */
    @Test
    public void registeredUserSeesTheButtonsThatFitEachService() {
        Client client = new Client();
        client.ID = 5;
        client.MSISDN = "0791234567";
        client.IsVerified = true;
        new PrefManager(RuntimeEnvironment.getApplication()).setUser(client);
        AppDriver app = start();
        app.tap(R.id.grid_citizen);
        String sub = app.activity.getString(R.string.sub), enquiry = app.activity.getString(R.string.enquiry);
        // Traffic violations shows both buttons and three other services show one each. Complaints
        // shows a single visible button whose text is send_complain.
        String[][] expected = {{"Traffic violations", sub + "," + enquiry}, {"Housing apartments", sub},
                {"Vehicle licence reminder", sub}, {"Civil ID card status", enquiry},
                {"Complaints", app.activity.getString(R.string.send_complain)}};
        for (String[] service : expected) {
            app.tap(row(list(app), R.id.item_home_small_name, service[0]));
            List<String> buttons = new ArrayList<>();
            for (int id : new int[] {R.id.fragment_service_btn_sub, R.id.fragment_service_btn_enquiry})
                if (view(app, id).isShown())
                    buttons.add(text(app, id));
            // The service name is the assertion message, so a failure says which service showed
            // the wrong buttons.
            assertEquals(service[0], service[1], String.join(",", buttons));
            app.back();
        }
    }

    /**
     * Each of 200 calls must return exactly three distinct IDs. IDs go into a set: if two results
     * shared an ID the set would hold 2, and if more than three distinct IDs came back it would
     * hold more, either way failing the check. The repetition matters because the choice can
     * differ between calls.
     */
    @Test
    public void suggestionsAreThreeDifferentServices() {
        AppDriver app = start();
        Engine engine = new Engine(app.activity);
        for (int i = 0; i < 200; i++) {
            Set<Integer> ids = new HashSet<>();
            for (EGovService service : engine.GetSuggestedService("", "4", 1080, 1920))
                ids.add(service.getID());
            assertEquals(3, ids.size());
        }
    }

    /**
     * Results split into a services tab and a directory tab, the latter backed by a GuideAdapter.
     * 'Housing' matches both tabs, 'alerts' matches only a service, and 'Lighthouse' matches
     * nothing, which must leave both tabs empty and open no dialog.
     */
    @Test
    public void searchListsMatchingServicesAndDirectoryEntries() {
        AppDriver app = start();
        search(app, "Housing");
        assertTrue(app.screen() instanceof SearchFragment);
        assertEquals(Arrays.asList("Housing apartments", "Housing loan instalments"), names(tab(app, false), R.id.item_home_small_name));
        assertEquals(Arrays.asList("Housing and Urban Development Corporation"), names(tab(app, true), R.id.itm_list_guide_title));

        search(app, "alerts");
        assertEquals(Arrays.asList("Weather alerts"), names(tab(app, false), R.id.item_home_small_name));
        assertEquals(0, tab(app, true).getAdapter().getCount());
        // Rows in the services tab open a ServiceFragment just as category rows do.
        app.tap(row(tab(app, false), R.id.item_home_small_name, "Weather alerts"));
        assertTrue(app.screen() instanceof ServiceFragment);
        assertEquals("Weather alerts", text(app, R.id.services_fragment_title));
        app.back();

        search(app, "Lighthouse");
        assertEquals(0, tab(app, false).getAdapter().getCount());
        assertEquals(0, tab(app, true).getAdapter().getCount());
        assertFalse(dialogShown());
    }

    /**
     * AppDriver.start() launches the app, and agree() accepts the opening agreement so that the
     * home grid is reachable.
     */
    private static AppDriver start() {
        return AppDriver.start().agree();
    }

    /**
     * The latest dialog may be one that has since closed, so isShowing is checked as well. Null
     * means no dialog was created.
     */
    private static boolean dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Looks the id up inside the current screen fragment's view. Views that belong to the activity
     * itself, such as the toolbar or the drawer, are reached through app.find instead.
     */
    private static <T extends View> T view(AppDriver app, int id) {
        return app.screen().getView().findViewById(id);
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) view(app, id)).getText().toString();
    }

    private static ListView list(AppDriver app) {
        return view(app, R.id.list_main);
    }

    /**
     * Builds each row afresh with getView(i, null, list), so every adapter item is read, including
     * rows not laid out on screen. An empty adapter gives an empty list.
     */
    private static List<String> names(ListView list, int id) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            names.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        return names;
    }

    /** The shown row with that name; rows take taps themselves (their adapters enable no item clicks). */
    private static View row(ListView list, int id, String name) {
        // Returns the first laid-out match. Throwing instead of returning null makes a missing or
        // off-screen row fail with its name.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(name))
                return list.getChildAt(i);
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns true only when at least one row is laid out and each laid-out row's image holds a
     * GlideDrawable. An empty list counts as not loaded, so waitFor keeps waiting instead of
     * passing on a list that has not been drawn yet.
     */
    private static boolean logosLoaded(ListView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (!(((ImageView) list.getChildAt(i).findViewById(id)).getDrawable() instanceof GlideDrawable))
                return false;
        return list.getChildCount() > 0;
    }

    private static void drawerItem(AppDriver app, int position) {
        ((DrawerLayout) app.find(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        app.settle();
        app.tapItem(R.id.drawer_list, position);
    }

    /**
     * Expands the toolbar's search item so its SearchView exists, then submits the word as if the
     * user pressed search, since the second argument is true. Each settle lets the expansion, and
     * then the switch to the results screen, run.
     */
    private static void search(AppDriver app, String word) {
        MenuItem item = ((Toolbar) app.find(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        app.settle();
        ((SearchView) item.getActionView()).setQuery(word, true);
        app.settle();
    }

    /** The search screen's services tab, or its directory tab. */
    private static ListView tab(AppDriver app, boolean directory) {
        // Picks the pager page whose list adapter is, or is not, a GuideAdapter, so tabs are found
        // by their content rather than their position. Only pages the pager has created as
        // children are searched.
        ViewPager pager = view(app, R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = pager.getChildAt(i).findViewById(R.id.list_main);
            if (list.getAdapter() instanceof GuideAdapter == directory)
                return list;
        }
        throw new AssertionError("no tab");
    }

    /**
     * After the activity is recreated, both tabs must come back holding the same 'Housing'
     * results. The fragments are read from controller.get(), which returns the activity after
     * recreation.
     */
    @Test
    public void searchTabsAreRestoredWhenTheScreenIsRecreated() {
        AppDriver app = start();
        search(app, "Housing");
        app.controller.recreate();
        app.settle();
        List<String> shown = new ArrayList<>();
        for (Fragment tab : app.controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof TabSearchServiceFragment)
                shown.addAll(names(tab.getView().findViewById(R.id.list_main), R.id.item_home_small_name));
            else if (tab instanceof TabSearchDalilFragment)
                shown.addAll(names(tab.getView().findViewById(R.id.list_main), R.id.itm_list_guide_title));
        }
        // The expected order requires the fragment manager to list the services tab before the
        // directory tab.
        assertEquals(Arrays.asList("Housing apartments", "Housing loan instalments", "Housing and Urban Development Corporation"), shown);
    }
}
