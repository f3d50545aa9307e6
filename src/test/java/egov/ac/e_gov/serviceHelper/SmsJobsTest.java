/*
 * Robolectric tests that drive the app through AppDriver and check its SMS work end to end:
 * registering by a code SMS, sending registration, subscription, unsubscription and "more"
 * requests as SMS to 94444 when there is no network, storing and notifying an incoming service
 * SMS, ignoring other senders, and registering the push token with the server. The helpers are
 * grouped by who acts. The user's part taps and types through the screens. The device's part sets
 * connectivity and the stored client, delivers SMS PDUs to the manifest's receiver and runs queued
 * services. The last group reads dialogs and views. Tests share the app field and an optional fake
 * EGovServer that tearDown stops. Most tests set the client and connectivity before start() and
 * add Realm records or preferences before opening My account.
 */
package egov.ac.e_gov.serviceHelper;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import egov.ac.e_gov.AppDriver;
import egov.ac.e_gov.R;
import egov.ac.e_gov.activity.MainActivity;
import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.classes.Messages;
import egov.ac.e_gov.classesDB.ClientServices;
import egov.ac.e_gov.fragment.MyProfileFragment;
import egov.ac.e_gov.gcm.RegistrationIntentService;
import egov.ac.e_gov.tabs.TabServices;
import egov.ac.e_gov.tabs.TabTransactions;
import egov.ac.e_gov.utility.PrefManager;
import io.realm.Realm;
import server.EGovServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: SMS in and out, requests without a network, the SMS notification, push registration. */
@RunWith(RobolectricTestRunner.class)
public class SmsJobsTest {
    /**
     * Shared by every helper for preferences, system services, the package manager and string
     * resources.
     */
    private Application app;
    /**
     * Set only by the tests that need the network; it stays null elsewhere, which tearDown checks.
     */
    private EGovServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Grants both SMS permissions so sending and receiving pass the app's checks; the refusing
        // case is made by a shadow instead.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS);
        // The default SmsManager's shadow remembers the last text sent, so clearing it makes
        // assertSent fail with "no SMS sent" unless this test sent one.
        sms().clearLastSentTextMessageParams();
    }

    @After
    public void tearDown() {
        if (server != null)
            server.stop();
    }

    @Test
    public void codeSmsVerifiesTheNumberAndShowsTheServiceForm() throws Exception {
        // The fake server listens on 8585, and its outbox holds the SMS it would send, here the
        // verification code.
        server = EGovServer.start(8585);
        AppDriver d = start();
        openService(d, "Vehicle licence reminder");
        register(d, "0791234567");
        // Waits until exactly one SMS is queued and the manual-code message is on screen, which
        // means the registration request reached the server.
        d.waitFor(() -> server.outbox.size() == 1 && shown(d, app.getString(R.string.msg_manual_otp)) != null);

        EGovServer.Sms code = server.outbox.get(0);
        // Feeds the server's own SMS back as if the phone had received it. runService then fails
        // unless that receipt queued HttpService.
        receive(code.from, code.body);
        runService(HttpService.class);
        d.waitFor(() -> serviceForm(d));
        Client client = new PrefManager(app).getClient();
        assertTrue(client.IsVerified);
        assertEquals("0791234567", client.MSISDN);
        // Expects the pending code to be cleared once the number is verified.
        assertEquals("", new PrefManager(app).getCode());
        // The button still offers to subscribe (R.string.sub), so nothing was subscribed during
        // registration.
        assertEquals(app.getString(R.string.sub), text(d.activity.getWindow().getDecorView(), R.id.fragment_service_btn_sub));
    }

    @Test
    public void offlineRegistrationIsSentBySmsAndVerifiedByTheReply() {
        offline();
        AppDriver d = start();
        openService(d, "Vehicle licence reminder");
        register(d, "0791234567");
        d.waitFor(() -> shown(d, app.getString(R.string.msg_manual_otp)) != null);
        // With no network, registration leaves as an SMS starting "Register##" to 94444, and the
        // client stays unverified until the reply arrives.
        assertSent("Register##");
        assertFalse(new PrefManager(app).getClient().IsVerified);

        // The reply carries the new client ID. The assertions below expect 17 to be stored and the
        // client marked verified.
        receive("94444", "R:17.");
        d.waitFor(() -> serviceForm(d));
        Client client = new PrefManager(app).getClient();
        assertEquals(17, client.ID);
        assertTrue(client.IsVerified);
    }

    @Test
    public void offlineSubscriptionIsSentBySmsAndListedInMyAccount() {
        AppDriver d = subscribeOfflineToTheLicenceReminder();
        assertEquals(app.getString(R.string.recived_your_request), dialogText());
        // The typed 12345678 follows the service's keyword: "555 " + "LIC " + "12345678".
        assertSent("555 LIC 12345678");
        // Once the SMS is sent, the same button shows the already-subscribed label.
        assertEquals(app.getString(R.string.already_sub), text(d.activity.getWindow().getDecorView(), R.id.fragment_service_btn_sub));

        d.tap(R.id.header_bar_my_account);
        // Row 0 of the transactions tab is the request just sent, labelled with ministry and
        // service name.
        View message = row(d, TabTransactions.class, 0);
        assertEquals("Ministry of Transport - Vehicle licence reminder", text(message, R.id.item_transaction_service_name));
        assertEquals("LIC 12345678", text(message, R.id.item_transaction_name));
        selectTab(d, 1);
        View service = row(d, TabServices.class, 0);
        assertEquals("Vehicle licence reminder", text(service, R.id.item_home_small_name));
        assertEquals("LIC 12345678", text(service, R.id.item_home_small_desc));
    }

    @Test
    public void unsubscribeFromMyServicesSendsTheSmsAndRemovesTheRecord() {
        // The client and connectivity are set before the app starts; the Realm record and the
        // preference are added afterwards, before My account is opened.
        verifiedClient();
        offline();
        AppDriver d = start();
        // The subscription as the app records it (Engine.SubmitOverSMS, ServiceFragment).
        Realm realm = Realm.getInstance(app);
        realm.beginTransaction();
        ClientServices subscription = realm.createObject(ClientServices.class);
        subscription.setClientID(17);
        subscription.setServiceID(6);
        subscription.setMSGBody("LIC 12345678");
        subscription.setStatus(1);
        realm.commitTransaction();
        // Marks service 6 as subscribed in preferences; the last assertion expects the
        // unsubscription to remove it.
        new PrefManager(app).setSubscribedServicesId("6");

        d.tap(R.id.header_bar_my_account);
        selectTab(d, 1);
        d.tap(row(d, TabServices.class, 0).findViewById(R.id.fragment_service_btn_sub));
        // Unsubscribing prefixes "U" to the stored body: "LIC 12345678" becomes "555 ULIC
        // 12345678".
        assertSent("555 ULIC 12345678");
        assertEquals(app.getString(R.string.recived_your_request), dialogText());
        // No record is left for client 17, so the subscription row was deleted, not only updated.
        assertEquals(0, realm.where(ClientServices.class).equalTo("ClientID", 17).findAll().size());
        assertFalse(new PrefManager(app).getSubscribedServicesID().contains("6"));
        // Closes the Realm instance this test opened.
        realm.close();
    }

    @Test
    public void moreOnAMessageAsksForMoreBySms() {
        // Each body ends with an Arabic tail and a number. The row shows the text before that
        // tail, and "more" sends "555 " plus the number.
        receive("94444", "Weather in Amman: sunny, 31 degrees. للمزيد أرسل 333");
        receive("94444", "Vegetables: tomatoes 0.45 JD. للمزيد أرسل 444");
        AppDriver d = start();
        d.tap(R.id.header_bar_my_account);
        // Row 0 is the message received last, so the list is expected newest first.
        View newest = row(d, TabTransactions.class, 0);
        assertEquals("Vegetables: tomatoes 0.45 JD. ", text(newest, R.id.item_transaction_name));
        d.tap(newest.findViewById(R.id.item_list_transactions_more));
        assertSent("555 444");
        d.tap(row(d, TabTransactions.class, 1).findViewById(R.id.item_list_transactions_more));
        // The older message's button sends its own number, 333, so each row keeps its own number.
        assertSent("555 333");
    }

    @Test
    public void serviceSmsIsStoredNotifiedAndOpensMyAccount() throws Exception {
        // The body arrives in two parts, one PDU each. The assertions expect the app to join them
        // into one stored message.
        receive("94444", "Your vehicle licence expires on 30-12-2026, ", "please renew it before that date.");
        String body = "Your vehicle licence expires on 30-12-2026, please renew it before that date.";
        ArrayList<Messages> stored = new PrefManager(app).getSMSMessages();
        assertEquals(1, stored.size());
        assertEquals(body, stored.get(0).getBody());
        // A service SMS is expected to be stored with message type 2.
        assertEquals(2, stored.get(0).getMType());

        List<Notification> notifications = notifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(body, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // Firing the notification's intent records the activity start. MainActivity is then built
        // from that same intent, so its extras decide the opened screen.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        AppDriver d = new AppDriver(Robolectric.buildActivity(MainActivity.class, opened)).agree();
        assertTrue(d.screen() instanceof MyProfileFragment);
        assertEquals(body, text(row(d, TabTransactions.class, 0), R.id.item_transaction_name));
    }

    @Test
    public void onlySmsFrom94444IsRead() {
        // Stores a default client so that an ID of 0 afterwards shows that "R:17." was ignored.
        new PrefManager(app).setUser(new Client());
        receive("0795550000", "R:17.");
        receive("0795550000", "Your vehicle licence expires soon.");
        // 0794444000 contains "4444", so the app must compare the whole sender, not a part of it.
        receive("0794444000", "رمز التفعيل هو 4821");
        assertEquals(0, new PrefManager(app).getClient().ID);
        assertEquals("", new PrefManager(app).getCode());
        assertTrue(new PrefManager(app).getSMSMessages().isEmpty());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void homeScreenRegistersThePushTokenWithTheServer() throws Exception {
        // The server records tokens by client ID, and verifiedClient gives ID 17.
        server = EGovServer.start(8585);
        verifiedClient();
        AppDriver d = start();
        // Fails unless starting the home screen queued RegistrationIntentService.
        runService(RegistrationIntentService.class);
        // Waits for the flag to exist; the next line checks its value.
        d.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("sentTokenToServer"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", false));
        assertFalse(server.tokens.get("17").isEmpty());
    }

    @Test
    public void pushTokenNotTakenIsRecordedAsNotSent() {
        AppDriver d = start();
        runService(RegistrationIntentService.class);
        d.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("sentTokenToServer"));
        // The default is true, so only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", true));
    }

    // ---- the user's part

    /** Starts the app and agrees to the privacy policy. */
    private static AppDriver start() {
        return AppDriver.start().agree();
    }

    /** Taps the citizens' tile, then the service's row. */
    private static void openService(AppDriver d, String name) {
        // Opens the citizens' list, then looks for the service by its displayed name.
        d.tap(R.id.grid_citizen);
        ListView list = d.find(R.id.list_main);
        ListAdapter adapter = list.getAdapter();
        // Builds every adapter position rather than reading the ListView's children, so rows
        // outside the visible area are checked too. The test fails if no row matches.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (name.equals(text(row, R.id.item_home_small_name))) {
                d.tap(row);
                return;
            }
        }
        fail("no service " + name);
    }

    /** A verified client, offline, subscribes to the vehicle licence reminder; returns once a dialog answers. */
    private AppDriver subscribeOfflineToTheLicenceReminder() {
        verifiedClient();
        offline();
        AppDriver d = start();
        openService(d, "Vehicle licence reminder");
        // The service form's first field takes the registration number.
        firstEdit(d.find(R.id.services_fragment_dynamic)).setText("12345678");
        d.tap(R.id.fragment_service_btn_sub);
        // Waits until a shown dialog has a txt_warning text, whatever its message.
        d.waitFor(() -> dialogText() != null);
        return d;
    }

    /** Types the number in the service's form, confirms, and agrees that it is the user's number. */
    private static void register(AppDriver d, String number) {
        firstEdit(d.find(R.id.services_fragment_dynamic)).setText(number);
        // Finds the visible confirm label, EditTexts excluded, and taps it.
        d.tap(shown(d, d.activity.getString(R.string.confirm)));
        // Confirms in the yes/no dialog that the number belongs to the user.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkYesNo).performClick();
        d.settle();
    }

    private static void selectTab(AppDriver d, int position) {
        ((TabLayout) d.find(R.id.sliding_tabs)).getTabAt(position).select();
        d.settle();
    }

    /** The row at position of the tab's list, once the tab has filled it. */
    private static View row(AppDriver d, Class<? extends Fragment> tab, int position) {
        // A one-element array lets the lambda hand the found ListView out.
        ListView[] list = new ListView[1];
        d.waitFor(() -> {
            // Scans the fragments on every poll, because the tab's fragment and its view may only
            // appear after the tab is selected.
            for (Fragment f : d.activity.getSupportFragmentManager().getFragments())
                if (tab.isInstance(f) && f.getView() != null)
                    list[0] = f.getView().findViewById(R.id.list_main);
            // Waits until the adapter has an item at position; position 1, for example, needs a
            // count of at least 2.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getCount() > position;
        });
        // Builds a fresh row view from the adapter, which the caller can read or tap.
        return list[0].getAdapter().getView(position, null, list[0]);
    }

    // ---- the device's and the system's part

    private void offline() {
        // A null active network is how the shadow reports that there is no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A client that registered and verified earlier, as the app stores it. */
    private void verifiedClient() {
        // ID 17 matches the ClientID of the Realm records and the server's token key used by the
        // tests.
        Client client = new Client();
        client.ID = 17;
        client.MSISDN = "0791234567";
        client.Status = 1;
        client.IsVerified = true;
        new PrefManager(app).setUser(client);
    }

    /**
     * An SMS in one or more parts from that number: the SMS_RECEIVED broadcast to the receiver the manifest declares
     * for it, a new instance per broadcast as the system makes (Robolectric's sendBroadcast keeps one instance).
     */
    private void receive(String from, String... parts) {
        // One PDU per part, in order, so a multi-part message is delivered in a single broadcast.
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++)
            pdus[i] = pdu(from, parts[i]);
        // Carries the "pdus" and "format" extras that the platform's SMS_RECEIVED broadcast
        // carries.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus).putExtra("format", "3gpp");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(sms, 0);
        // Exactly one receiver must be declared for this action; otherwise the test fails.
        assertEquals(1, receivers.size());
        try {
            ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, sms);
        } catch (ReflectiveOperationException e) {
            // A receiver class that cannot be loaded or built fails the test instead of being
            // skipped.
            throw new AssertionError(e);
        }
    }

    /** A 3GPP SMS-DELIVER PDU: no SMSC, the sender as a national number, the text in UCS-2. */
    private static byte[] pdu(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        // The address length counts digits, not bytes: 5 for "94444".
        out.write(from.length());
        out.write(0x81);
        // An odd digit count is padded with F: "94444" becomes "94444F".
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2)
            out.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
        out.write(0x00);
        out.write(0x08);
        out.write(new byte[]{0x62, 0x21, 0x71, 0x21, 0x43, 0x00, 0x00}, 0, 7);
        // UCS-2 as big-endian UTF-16, two bytes for each character, Latin and Arabic alike.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The length is the byte count, "R:17." giving 10. It is written as a single byte, which
        // is why the long body above is sent in parts.
        out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    /** Runs the started service of that class as the system would. */
    private void runService(Class<? extends Service> service) {
        // Takes queued service intents in order until the wanted class is found; any others taken
        // before it are dropped.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(service.getName())) {
                // Creates the service and delivers the matching intent with flags 0 and start ID
                // 1.
                Robolectric.buildService(service, i).create().startCommand(0, 1);
                return;
            }
        fail("not started: " + service.getSimpleName());
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static ShadowSmsManager sms() {
        // The app sends through the same default SmsManager, so its shadow sees the app's
        // messages.
        return shadowOf(SmsManager.getDefault());
    }

    private static void assertSent(String body) {
        ShadowSmsManager.TextSmsParams sent = sms().getLastSentTextMessageParams();
        assertNotNull("no SMS sent", sent);
        // Every SMS the tests check is addressed to 94444.
        assertEquals("94444", sent.getDestinationAddress());
        assertEquals(body, sent.getText());
    }

    // ---- what the user sees

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest one is no longer showing.
        View text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txt_warning);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Null when the root has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    /** The service's form: its one field, hinted with its parameter, where the number or the code was typed. */
    private static boolean serviceForm(AppDriver d) {
        EditText field = firstEdit(d.find(R.id.services_fragment_dynamic));
        // The form counts as ready when its first field is visible and hinted "Registration
        // number", the service's parameter, rather than the field for the phone number or the
        // code.
        return field != null && field.isShown() && "Registration number".equals(String.valueOf(field.getHint()));
    }

    /** The shown text view in the screen with that text. */
    private static View shown(AppDriver d, String text) {
        return find(d.activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under it is searched.
        if (!view.isShown())
            return null;
        // EditTexts are skipped, so typed text never counts as a shown label.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString()))
            return view;
        // Depth-first in child order; the first match wins.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static EditText firstEdit(View view) {
        // Unlike find, this ignores visibility, so callers such as serviceForm check isShown
        // themselves.
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void unsubscribingADropDownChoiceFreesThatChoice() {
        verifiedClient();
        offline();
        AppDriver d = start();
        // The subscription to service 13 is recorded without its subscribed-id preference.
        subscribed(13, "WTH Irbid");
        // One saved drop-down choice, Irbid; unsubscribing is expected to remove it.
        new PrefManager(app).setSubscribedServicesSpinner("[{\"ID\":20,\"PValue\":\"Irbid\",\"Order\":1}]");

        d.tap(R.id.header_bar_my_account);
        selectTab(d, 1);
        d.tap(row(d, TabServices.class, 0).findViewById(R.id.fragment_service_btn_sub));
        // "WTH Irbid" gets the "U" prefix: "555 UWTH Irbid".
        assertSent("555 UWTH Irbid");
        assertTrue(new PrefManager(app).getSubscribedServicesSpinner().isEmpty());
    }

    @Test
    @Config(shadows = RefusingSmsManager.class)
    public void subscriptionWhoseSmsIsRefusedIsNotRecorded() {
        subscribeOfflineToTheLicenceReminder();
        // The error dialog replaces the received-request one.
        assertEquals(app.getString(R.string.msg_error), dialogText());
        // The Realm must stay empty, so nothing is recorded for a send that failed.
        assertEquals(0, Realm.getInstance(app).where(ClientServices.class).findAll().size());
    }

    /**
     * A subscription as the app records it, without the preference that the service form reads (as when My services
     * fetched it).
     */
    private void subscribed(int serviceID, String body) {
        // Opens and closes its own Realm instance, independent of the app's.
        Realm realm = Realm.getInstance(app);
        realm.beginTransaction();
        ClientServices subscription = realm.createObject(ClientServices.class);
        subscription.setClientID(17);
        subscription.setServiceID(serviceID);
        subscription.setMSGBody(body);
        subscription.setStatus(1);
        realm.commitTransaction();
        realm.close();
    }

    /** A device that refuses to send SMS, as when the SMS permission is not granted. */
    @Implements(SmsManager.class)
    public static class RefusingSmsManager extends ShadowSmsManager {
        @Implementation
        @Override
        protected void sendTextMessage(String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
            // Every send fails the way the platform fails without SEND_SMS, so the app's failure
            // path is exercised.
            throw new SecurityException("Sending SMS message: no android.permission.SEND_SMS");
        }
    }
}
