/*
 * Handles incoming SMS broadcasts from the service's short code and sorts each message by its
 * body. A registration reply yields a client ID that goes to Engine.VerifyUserToDB, after which
 * the waiting flag in PrefManager is cleared. A message containing the verification marker yields
 * a four-character code that is saved and handed to HttpService. Any other message is joined from
 * all its parts, stored through Engine and shown as a notification that opens MainActivity.
 */
package egov.ac.e_gov.serviceHelper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.telephony.gsm.SmsMessage;
import android.util.Log;

import egov.ac.e_gov.R;
import egov.ac.e_gov.activity.MainActivity;
import egov.ac.e_gov.utility.PrefManager;

public class SmsReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsReceiver";
    Context context;
    NotificationManager notificationManager;
    Intent intent;
    /**
     * Set after the first joined message is stored, so the per-part loop does not store and notify
     * the same multi-part text again on later iterations.
     */
    boolean isRead = false;

    public SmsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "Received SMS: " + "jdoe "  );

        this.context = context.getApplicationContext();

        Bundle bundle = intent.getExtras();
        this.intent = intent;
        SmsMessage[] msgs = null;

        if (bundle != null) {
            try {
                // The raw parts of one message arrive as an array of byte arrays under the "pdus"
                // extra, and each part is decoded in turn.
                Object[] pdus = (Object[]) bundle.get("pdus");
                for (Object pdu : pdus) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    String sender = smsMessage.getDisplayOriginatingAddress();

                    String messageBody = smsMessage.getDisplayMessageBody();
                    Log.e(TAG, "Received SMS: " + messageBody + ", Sender: " + sender);
                    // only messages from the service's short code are handled
                    if (!sender.toLowerCase().equals("94444".toLowerCase()))
                        return;

                    // a registration reply holds, at its first R, one character, the client ID and a
                    // dot, e.g. "R:17."
                    if (messageBody.matches("(?s)[^R.]*R.\\d+\\..*")) {
                        getRegisterSMS(messageBody);
                        PrefManager manager = new PrefManager(this.context);
                        manager.setIsWaitingForSms(false);
                    } else if (messageBody.contains("هو")) {
                        String otp = getVerificationCode(messageBody);
                        PrefManager manager = new PrefManager(context);
                        manager.setCode(otp);
                        Intent in = new Intent(context, HttpService.class);
                        in.putExtra("otp", otp);
                        context.startService(in);
                    } else {
                        // Reached for any other message from the short code; the full text is
                        // rebuilt from every part, because each decoded part holds only its own
                        // slice of the body.
                        if (bundle != null) {
                            //---retrieve the SMS message received---
                            // join the bodies of all parts of a multi-part message
                            Object[] pdusObj = (Object[]) bundle.get("pdus");
                            msgs = new SmsMessage[pdusObj.length];
                            messageBody = "";
                            for (int i = 0; i < pdusObj.length; i++) {
                                msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                                messageBody += msgs[i].getMessageBody();
                            }
                        }

                        // With isRead, only the first pass through the part loop stores the joined
                        // text, so a three-part message is stored and notified once, not three
                        // times.
                        if (!isRead)
                            addSMSToDB(messageBody);
                        isRead = true;
                    }
                }

            } catch (Exception e) {
                // Any failure is logged and ends handling of the remaining parts, such as a
                // missing "pdus" extra or fewer than four characters after the verification
                // marker.
                Log.e(TAG, "SMS not read", e);
            }

        }
    }

    /**
     * Takes the text from two characters after the first "R" up to the first "." and sends it to
     * Engine.VerifyUserToDB. For "R:17.", R is at 0, so start is 2 and end is 4, giving client ID
     * "17". The return value is always an empty string.
     */
    private String getRegisterSMS(String message) {
        String clientId = "";
        if (message.contains("R")) {
            clientId = message.substring(message.indexOf("R") + 2, message.indexOf("."));
            new Engine(context).VerifyUserToDB(clientId);

        }
        return "";
    }

    /**
     * Spaces are removed first so the code directly follows the two-character marker. With the
     * marker then " 4821", start is index + 2 and end is start + 4, giving "4821". Returns null
     * when the marker is absent.
     */
    private String getVerificationCode(String message) {
        String code = null;
        int index;

        message = message.replace(" ", "");

        index = message.indexOf("هو");

        if (index != -1) {
            int start = index + 2;
            int end = start + 4;

            code = message.substring(start, end);
        }

        return code;
    }

    private void addSMSToDB(String message) {
        Engine engine = new Engine(context);
        engine.addMessage(message, 2);
        Notification(context, message);
    }

    /**
     * Opens MainActivity with screenID 8 and the message text as extras. Request code 0 and
     * notification ID 0 are fixed, so FLAG_UPDATE_CURRENT replaces the pending intent's extras and
     * each new message replaces the previous notification.
     */
    public void Notification(Context context, String message) {
        // Open MainActivity on Notification Click
        Intent intent = new Intent(context, MainActivity.class);
        // Send data to MainActivity

        intent.putExtra("screenID", 8);
        intent.putExtra("title", "www");
        intent.putExtra("text", message);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Create Notification using NotificationCompat.Builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context)
                // Set Icon
                .setSmallIcon(R.drawable.logo)
                // Set Ticker Message
                .setTicker(message)
                // Set Title
                .setContentTitle(context.getString(R.string.app_name))
                // Set Text
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        // Add an Action Button below Notification
                .addAction(R.drawable.logo, "عرض", pIntent)
                        // Set PendingIntent into Notification
                .setContentIntent(pIntent)
                        // Dismiss Notification
                .setAutoCancel(true);

        // Create Notification Manager
        NotificationManager notificationmanager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Build Notification with Notification Manager
        notificationmanager.notify(0, builder.build());
    }
}
