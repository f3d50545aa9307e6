/*
 * Drives a registered user's flows through the app's screens against an EGovServer that is started
 * on port 8585 before each test and stopped after it. It covers registering a mobile number and
 * verifying it with the code found in the server's SMS outbox, subscribing and enquiring through a
 * service's dynamic form, and the My Account tabs. Most tests call signIn, which chains open,
 * register and enterCode, then waits for the code form to go, so later steps find the service's
 * own form in services_fragment_dynamic. Results are read from the dialog each submit opens, from
 * PrefManager and from Realm, while server-side state is set or read directly through post.
 */
package egov.ac.e_gov.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import egov.ac.e_gov.AppDriver;
import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.classesDB.ClientDB;
import egov.ac.e_gov.classesDB.ClientServices;
import egov.ac.e_gov.classesDB.Messages;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.dialog.DialogYesNo;
import egov.ac.e_gov.serviceHelper.HttpRequester;
import egov.ac.e_gov.serviceHelper.HttpService;
import egov.ac.e_gov.tabs.TabServices;
import egov.ac.e_gov.tabs.TabTransactions;
import egov.ac.e_gov.utility.Constant;
import egov.ac.e_gov.utility.PrefManager;
import io.realm.Realm;
import server.EGovServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The registered user's jobs, driven through the screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredUserJobsTest {
    /**
     * This is the number registered by each signIn, and sentCode looks up codes sent to it.
     */
    private static final String NUMBER = "0791234567";
    /**
     * Set to null when a test stops the server early, so stopServer skips a second stop.
     */
    private EGovServer server;
    /**
     * Assigned by open() or directly by a test; every helper reads the screen through it.
     */
    private AppDriver app;

    @Before
    public void startServer() throws Exception {
        server = EGovServer.start(8585);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * Confirming must open a DialogYesNo that quotes the number. After OK, the code form appears
     * and a code is sent, and the stored client has a positive ID but is not yet verified.
     */
    @Test
    public void registerNumberAsksForConfirmationThenForTheCode() {
        open("Vehicle licence reminder");
        type(0, NUMBER);
        app.tap(area().getChildAt(2));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DialogYesNo);
        assertEquals("Is this your mobile number? " + NUMBER, text(confirm.findViewById(R.id.txt_warning_yes_no)));
        app.tap(confirm.findViewById(R.id.btnOkYesNo));
        app.waitFor(this::codeFormShown);

        // sentCode returns the message's last four characters, so this checks that all four are
        // digits.
        assertTrue(sentCode().matches("[0-9]{4}"));
        Client client = prefs().getClient();
        assertTrue(client.ID > 0);
        assertFalse(client.IsVerified);
        assertEquals(NUMBER, prefs().getMobileNumber());
    }

    /**
     * A ten-digit 071 number and a nine-digit 079 number both set the error. '791234567', nine
     * digits without the leading zero, reaches the confirmation dialog.
     */
    @Test
    public void onlyJordanianMobileNumbersOfTenDigitsAreSent() {
        open("Vehicle licence reminder");
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (String wrong : new String[] {"0712345678", "079123456"}) {
            type(0, wrong);
            app.tap(area().getChildAt(2));
            assertEquals("The mobile number is not valid", String.valueOf(field(0).getError()));
        }
        // The unchanged count of shown dialogs shows that neither wrong number opened one.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        type(0, "791234567");
        app.tap(area().getChildAt(2));
        assertEquals("Is this your mobile number? 791234567", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_warning_yes_no)));
    }

    /**
     * The right code replaces the code form with the service's own form, whose first hint is
     * 'Registration number'. The client in preferences and the Realm ClientDB row are both marked
     * verified and carry the same ID.
     */
    @Test
    public void typedCodeVerifiesTheNumberAndShowsTheServiceForm() {
        open("Vehicle licence reminder");
        register();
        enterCode(sentCode());
        // field(0) != null also waits for the new form's EditText to exist, not only for the code
        // text to disappear.
        app.waitFor(() -> !codeFormShown() && field(0) != null);

        assertEquals("Registration number", String.valueOf(field(0).getHint()));
        assertTrue(prefs().getClient().IsVerified);
        ClientDB stored = Realm.getInstance(RuntimeEnvironment.getApplication()).where(ClientDB.class).findAll().get(0);
        assertEquals(prefs().getClient().ID, stored.getID());
        assertTrue(stored.isVerifyStatus());
    }

    @Test
    public void wrongCodeLeavesTheUserUnverifiedAndTheRightOneStillWorks() {
        open("Vehicle licence reminder");
        register();
        String code = sentCode();
        // Picks a code that surely differs from the sent one: '2222' when the real code is '1111',
        // otherwise '1111'.
        enterCode(code.equals("1111") ? "2222" : "1111");
        // Settles repeatedly for 2.5 seconds of wall time so any reply can arrive. The code form
        // must still be there, and the client must still be unverified.
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) app.settle();
        assertTrue(codeFormShown());
        assertFalse(prefs().getClient().IsVerified);

        // Advances the main looper's clock by nine seconds, running whatever was posted for that
        // span. Afterwards child 2 must be visible again, and the real code must still verify.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.VISIBLE, area().getChildAt(2).getVisibility());
        enterCode(code);
        app.waitFor(() -> !codeFormShown());
        assertTrue(prefs().getClient().IsVerified);
    }

    /**
     * The two fields take the plate '12-34567' and '9876543210', and the server's message comes
     * back in a dialog. The sub button becomes a disabled 'Subscribed'. Realm keeps a
     * ClientServices row with service ID 5 and a body made of 'TRFA' and the field values,
     * separated by spaces.
     */
    @Test
    public void subscribingShowsTheServerMessageAndMarksTheServiceSubscribed() {
        signIn("Traffic violations");
        TextView sub = view(R.id.fragment_service_btn_sub);
        assertEquals(View.VISIBLE, view(R.id.fragment_service_btn_enquiry).getVisibility());
        type(0, "12-34567");
        type(1, "9876543210");
        assertEquals("Your subscription request has been received", submit(sub));

        assertEquals("Subscribed", text(sub));
        assertFalse(sub.isEnabled());
        ClientServices row = Realm.getInstance(RuntimeEnvironment.getApplication()).where(ClientServices.class).findFirst();
        assertEquals(5, row.getServiceID());
        assertEquals("TRFA 12-34567 9876543210", row.getMSGBody());
    }

    @Test
    public void emptyAndWrongLengthFieldsAreRefusedAndSubCanBeTriedAgain() {
        signIn("Housing apartments");
        TextView sub = view(R.id.fragment_service_btn_sub);
        assertEquals(View.GONE, view(R.id.fragment_service_btn_enquiry).getVisibility());
        int dialogs = ShadowDialog.getShownDialogs().size();
        // With an empty first field, the tap gives 'This field is required' and a toast, and the
        // sub button stays visible so it can be tried again.
        app.tap(sub);
        assertEquals("This field is required", String.valueOf(field(0).getError()));
        assertEquals("not valid to sub", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sub.getVisibility());
        // Five characters in field 0 fail its length check. Only field 0's error is read, so the
        // '4' in field 1 is not judged here.
        type(0, "12345");
        type(1, "4");
        app.tap(sub);
        assertEquals("The length is not valid", String.valueOf(field(0).getError()));
        // The second field keeps at most two characters, so typing '123' leaves '12'.
        type(1, "123");
        assertEquals("12", field(1).getText().toString());
        // Neither refused tap opened a dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // With valid fields the body joins 'APTA', field 0 and field 1, giving 'APTA 9876543210
        // 12' for service 11.
        type(0, "9876543210");
        assertEquals("Your subscription request has been received", submit(sub));
        ClientServices row = Realm.getInstance(RuntimeEnvironment.getApplication()).where(ClientServices.class).findFirst();
        assertEquals(11, row.getServiceID());
        assertEquals("APTA 9876543210 12", row.getMSGBody());
    }

    /**
     * This service shows only the enquiry button, and its second field is a masked password. The
     * enquiry is kept as a Messages row 'LOAN number password', with no ClientServices row and no
     * subscribed ID added.
     */
    @Test
    public void enquirySendsNumberAndPasswordAndSubscribesToNothing() {
        signIn("Housing loan instalments");
        assertEquals(View.GONE, view(R.id.fragment_service_btn_sub).getVisibility());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field(1).getInputType());
        type(0, "12345678");
        type(1, "654321");
        assertEquals("Your request has been received", submit(view(R.id.fragment_service_btn_enquiry)));

        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("LOAN 12345678 654321", realm.where(Messages.class).findFirst().getBody());
        assertEquals(0, realm.where(ClientServices.class).findAll().size());
        assertTrue(prefs().getSubscribedServicesID().isEmpty());
    }

    /**
     * The sub button follows the spinner choice. After subscribing with Irbid, choosing Amman
     * shows an enabled 'Subscribe', and choosing Irbid again restores the disabled 'Subscribed'.
     */
    @Test
    public void dropDownSubscriptionIsKeptPerChoice() {
        signIn("Weather alerts");
        Spinner city = spinner();
        TextView sub = view(R.id.fragment_service_btn_sub);
        choose(city, "Irbid");
        assertEquals("Your subscription request has been received", submit(sub));
        assertEquals("WTH Irbid", Realm.getInstance(RuntimeEnvironment.getApplication()).where(ClientServices.class).findFirst().getMSGBody());
        assertEquals("Subscribed", text(sub));

        choose(city, "Amman");
        assertEquals("Subscribe", text(sub));
        assertTrue(sub.isEnabled());
        choose(city, "Irbid");
        assertEquals("Subscribed", text(sub));
        assertFalse(sub.isEnabled());
    }

    @Test
    public void failedSubscriptionShowsTheErrorAndMarksNothing() {
        signIn("Vehicle licence reminder");
        // Stopping the server before the tap makes the request fail. server is set to null so that
        // stopServer does not stop it a second time.
        server.stop();
        server = null;
        type(0, "12345678");
        TextView sub = view(R.id.fragment_service_btn_sub);
        assertEquals("Something went wrong. Please try again.", submit(sub));
        assertEquals("Subscribe", text(sub));
        assertTrue(prefs().getSubscribedServicesID().isEmpty());
    }

    /**
     * Two submissions are made straight on the server, for service 6 and then service 1. They
     * appear with the later one first, prefixed 'Request sent:' or 'Subscribed:'. Deleting the
     * first row removes it both from the list and from the server's content for the client,
     * leaving TransID 1.
     */
    @Test
    public void messagesTabShowsTheServerMessagesAndDeletesOne() throws Exception {
        signIn("Vehicle licence reminder");
        submitOnServer(6, "[{\"ID\":9,\"PValue\":\"12345678\",\"Order\":1}]");
        submitOnServer(1, "[{\"ID\":1,\"PValue\":\"9876543210\",\"Order\":1}]");
        app.tap(R.id.header_bar_my_account);
        ListView list = tabList(TabTransactions.class);
        app.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
        assertEquals("Request sent: CID 9876543210", text(list.getChildAt(0).findViewById(R.id.item_transaction_name)));
        assertEquals("Civil ID card status", text(list.getChildAt(0).findViewById(R.id.item_transaction_service_name)));
        assertEquals("Subscribed: LIC 12345678", text(list.getChildAt(1).findViewById(R.id.item_transaction_name)));

        // The delete control sits inside the row. The wait checks both the adapter count and the
        // laid-out children, so the assertions below read the refreshed row.
        app.tap(list.getChildAt(0).findViewById(R.id.item_list_transactions_delete));
        app.waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        assertEquals("Subscribed: LIC 12345678", text(list.getChildAt(0).findViewById(R.id.item_transaction_name)));
        assertEquals("Vehicle licence reminder", text(list.getChildAt(0).findViewById(R.id.item_transaction_service_name)));
        String left = post("GetExpatsContent", "ClientID", "" + prefs().getClient().ID);
        assertTrue(left.contains("\"TransID\":1,"));
        assertFalse(left.contains("\"TransID\":2,"));
    }

    /**
     * A subscription made on the server for service 5 shows in the services tab with a title plus
     * the second value, and with the body 'TRFA' followed by both values.
     */
    @Test
    public void myServicesTabShowsTheServerSubscriptions() throws Exception {
        signIn("Vehicle licence reminder");
        submitOnServer(5, "[{\"ID\":7,\"PValue\":\"12-34567\",\"Order\":1},{\"ID\":8,\"PValue\":\"9876543210\",\"Order\":2}]");
        app.tap(R.id.header_bar_my_account);
        ListView list = tabList(TabServices.class);
        TabLayout tabs = app.find(R.id.sliding_tabs);
        // Tab 1 is selected, and the wait needs the list visible with exactly one row before it is
        // read.
        tabs.getTabAt(1).select();
        app.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("Traffic violation alerts - 9876543210", text(list.getChildAt(0).findViewById(R.id.item_home_small_name)));
        assertEquals("TRFA 12-34567 9876543210", text(list.getChildAt(0).findViewById(R.id.item_home_small_desc)));
    }

    // ---- helpers ----

    /** Starts the app, accepts the privacy policy, and opens a service of the Citizens tile. */
    private void open(String service) {
        // Each adapter row is built afresh with getView, so a service that is not laid out is
        // still found. Tapping that detached row works because rows take their own taps.
        app = AppDriver.start().agree();
        app.tap(R.id.grid_citizen);
        ListView list = app.screen().getView().findViewById(R.id.list_main);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (service.equals(text(row.findViewById(R.id.item_home_small_name)))) {
                app.tap(row);
                assertTrue(app.screen() instanceof ServiceFragment);
                return;
            }
        }
        fail("no service " + service);
    }

    /** Registers NUMBER from the open service screen and confirms it. */
    private void register() {
        type(0, NUMBER);
        // Child 2 of the input area is the submit control, in the same position in both the number
        // form and the code form.
        app.tap(area().getChildAt(2));
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkYesNo));
        app.waitFor(this::codeFormShown);
    }

    /** Types the code and submits it; then runs, as the system would, the HttpService the screen started. */
    private void enterCode(String code) {
        type(0, code);
        app.tap(area().getChildAt(2));
        Intent started;
        // The screen's started services are queued on the application's shadow. Entries are taken
        // until an HttpService intent appears, and the loop fails if the queue runs out first.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertTrue("HttpService not started", started != null);
        } while (!started.getComponent().getClassName().equals(HttpService.class.getName()));
        // The started intent is handled here synchronously, then settle lets its results reach the
        // screen.
        Robolectric.buildIntentService(HttpService.class, started).create().handleIntent();
        app.settle();
    }

    /**
     * Opens the service, registers NUMBER, enters the code the server sent, then waits for the
     * code form to go so that the service's own form is in place.
     */
    private void signIn(String service) {
        open(service);
        register();
        enterCode(sentCode());
        app.waitFor(() -> !codeFormShown());
    }

    /** Taps a form button and returns the text of the result dialog. */
    private String submit(View button) {
        // Shown dialogs are counted first, so the wait accepts only a new DialogWarning and not
        // one left from an earlier step.
        int dialogs = ShadowDialog.getShownDialogs().size();
        app.tap(button);
        app.waitFor(() -> ShadowDialog.getShownDialogs().size() > dialogs && ShadowDialog.getLatestDialog() instanceof DialogWarning);
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_warning));
    }

    private void choose(Spinner spinner, String choice) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(choice)) {
                spinner.setSelection(i);
                // Settling after setSelection runs whatever the selection triggers before the test
                // reads the sub button.
                app.settle();
                return;
            }
        }
        fail("no choice " + choice);
    }

    private Spinner spinner() {
        // Returns the first Spinner among the input area's direct children.
        for (int i = 0; i < area().getChildCount(); i++)
            if (area().getChildAt(i) instanceof Spinner) return (Spinner) area().getChildAt(i);
        throw new AssertionError("no drop-down");
    }

    private boolean codeFormShown() {
        ViewGroup area = area();
        // The code form is recognised by its instruction text in child 0. Any other first child
        // means the number form or the service form.
        return area.getChildCount() > 0 && area.getChildAt(0) instanceof TextView
                && "If the code does not fill in by itself, type the code you received by SMS.".equals(text(area.getChildAt(0)));
    }

    /** The last code the SMS centre sent to NUMBER. */
    private String sentCode() {
        String code = null;
        // Scans the whole outbox and keeps the last four characters of the last message sent to
        // NUMBER from '94444', so a later code replaces an earlier one. The result is null when no
        // such message exists.
        for (EGovServer.Sms sms : server.outbox)
            if (sms.to.equals(NUMBER) && sms.from.equals("94444")) code = sms.body.substring(sms.body.length() - 4);
        return code;
    }

    /** The same client submits from elsewhere: the server alone knows of it. */
    private void submitOnServer(int serviceID, String parameters) throws Exception {
        // Submits for the client's ID directly on the server, sending the JSON parameter list and
        // lang '2' as form fields, so the app learns of it only from the server.
        post("SubmitToService", "lang", "2", "ClientID", "" + prefs().getClient().ID, "ServiceID", "" + serviceID, "Parameters", parameters);
    }

    private static String post(String method, String... fields) throws Exception {
        Map<String, String> form = new HashMap<>();
        // Fields alternate name and value, so callers pass an even count; a name repeated later
        // overwrites the earlier value in the map.
        for (int i = 0; i < fields.length; i += 2) form.put(fields[i], fields[i + 1]);
        return HttpRequester.requestPost(Constant.EGovServiceURL + "/" + method, form);
    }

    private <T extends Fragment> ListView tabList(Class<T> tab) {
        // Finds the tab fragment by class and returns its list_main; the list may still be hidden
        // or empty, so callers wait on it.
        for (Fragment fragment : app.activity.getSupportFragmentManager().getFragments())
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.list_main);
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private ViewGroup area() {
        return app.screen().getView().findViewById(R.id.services_fragment_dynamic);
    }

    private <T extends View> T view(int id) {
        return app.screen().getView().findViewById(id);
    }

    /** The i-th text field of the service screen's input area, or null. */
    private EditText field(int i) {
        // Only EditText children count, so a label or a spinner between fields does not shift the
        // index.
        List<EditText> fields = new ArrayList<>();
        for (int c = 0; c < area().getChildCount(); c++)
            if (area().getChildAt(c) instanceof EditText) fields.add((EditText) area().getChildAt(c));
        return i < fields.size() ? fields.get(i) : null;
    }

    private void type(int i, String text) {
        field(i).setText(text);
    }

    private static PrefManager prefs() {
        // A new PrefManager on each call reads the stored preferences as they are at that moment.
        return new PrefManager(RuntimeEnvironment.getApplication());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void complaintWithQuotesIsSentAsTyped() {
        signIn("Complaints");
        type(0, "The \"Abdali\" office closes early");
        assertEquals("Your request has been received", submit(view(R.id.fragment_service_btn_enquiry)));
        assertEquals("CMP The \"Abdali\" office closes early",
                Realm.getInstance(RuntimeEnvironment.getApplication()).where(Messages.class).findFirst().getBody());
    }

    @Test
    public void subscriptionWithABackslashInThePlateIsSentAsTyped() {
        signIn("Traffic violations");
        type(0, "12\\34567");
        type(1, "9876543210");
        assertEquals("Your subscription request has been received", submit(view(R.id.fragment_service_btn_sub)));
        assertEquals("TRFA 12\\34567 9876543210",
                Realm.getInstance(RuntimeEnvironment.getApplication()).where(ClientServices.class).findFirst().getMSGBody());
    }

    @Test
    public void messagesOfOtherTypesShowNoServiceName() {
        ArrayList<egov.ac.e_gov.classes.Messages> stored = new ArrayList<>();
        for (int type : new int[] {1, 3}) {
            egov.ac.e_gov.classes.Messages message = new egov.ac.e_gov.classes.Messages();
            message.setID(type);
            message.setMType(type);
            message.setServiceName(type == 1 ? "Civil ID card status" : null);
            message.setBody(type == 1 ? "CID 9876543210" : "Offices close at noon on Thursday");
            stored.add(message);
        }
        prefs().setListOfSMSMessages(stored);
        app = AppDriver.start().agree();
        app.tap(R.id.header_bar_my_account);
        ListView list = tabList(TabTransactions.class);
        app.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
        assertEquals("Offices close at noon on Thursday", text(list.getChildAt(0).findViewById(R.id.item_transaction_name)));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_transaction_service_name).getVisibility());
        assertEquals("Civil ID card status", text(list.getChildAt(1).findViewById(R.id.item_transaction_service_name)));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_transaction_service_name).getVisibility());
    }
}
