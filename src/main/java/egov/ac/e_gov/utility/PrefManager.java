package egov.ac.e_gov.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.classes.EGovService2;
import egov.ac.e_gov.classes.Messages;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The app's own settings, kept in one preferences file; the client, lists and objects are stored
 * as Gson JSON. Writes use commit, so a value is on disk before the language switch ends the
 * process.
 */
public class PrefManager {
    private static final String PREF_NAME = "egov_pref";
    private static final String KEY_CLIENT = "client";
    private static final String KEY_MOBILE = "mobileNumber";
    private static final String KEY_WAITING_FOR_SMS = "isWaitingForSms";
    private static final String KEY_RECALL_HTTP_SERVICE = "reCallHttpService";
    private static final String KEY_CODE = "code";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_PRESSED_ON = "iPressedOn";
    private static final String KEY_SUBSCRIBED_IDS = "subscribedServicesID";
    private static final String KEY_SUBSCRIBED_SPINNER = "subscribedServicesSpinner";
    private static final String KEY_SERVICES = "services";
    private static final String KEY_SMS_MESSAGES = "smsMessages";

    private SharedPreferences pref;
    private Gson gson = new Gson();

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The registered client, or null before registration.
     */
    public Client getClient() {
        return gson.fromJson(pref.getString(KEY_CLIENT, null), Client.class);
    }

    public Client getUser() {
        return getClient();
    }

    public void setUser(Client client) {
        pref.edit().putString(KEY_CLIENT, gson.toJson(client)).commit();
    }

    /**
     * Sets the ID of the stored client; before registration there is no client to hold it.
     */
    public void setClientID(String id) {
        Client client = getClient();
        if (client != null) {
            client.ID = Integer.parseInt(id);
            setUser(client);
        }
    }

    /**
     * Stores what the server returned for a verified code in the stored client, which is then
     * verified.
     */
    public void createLogin(String clientId, String password, String msisdn, String status) {
        Client client = getClient();
        client.ID = Integer.parseInt(clientId);
        client.Password = password;
        client.MSISDN = msisdn;
        client.Status = Integer.parseInt(status);
        client.IsVerified = true;
        setUser(client);
    }

    public String getMobileNumber() {
        return pref.getString(KEY_MOBILE, null);
    }

    public void setMobileNumber(String mobileNumber) {
        pref.edit().putString(KEY_MOBILE, mobileNumber).commit();
    }

    public boolean isWaitingForSms() {
        return pref.getBoolean(KEY_WAITING_FOR_SMS, false);
    }

    public void setIsWaitingForSms(boolean isWaiting) {
        pref.edit().putBoolean(KEY_WAITING_FOR_SMS, isWaiting).commit();
    }

    /**
     * True once HttpService has taken the stored code, so the screens do not send it again.
     */
    public boolean getReCallHttpService() {
        return pref.getBoolean(KEY_RECALL_HTTP_SERVICE, false);
    }

    public void setReCallHttpService(boolean reCall) {
        pref.edit().putBoolean(KEY_RECALL_HTTP_SERVICE, reCall).commit();
    }

    /**
     * The verification code, "" while none is stored.
     */
    public String getCode() {
        return pref.getString(KEY_CODE, "");
    }

    public void setCode(String code) {
        pref.edit().putString(KEY_CODE, code).commit();
    }

    /**
     * The language chosen in the app, or null while the device language applies.
     */
    public String getLanguage() {
        return pref.getString(KEY_LANGUAGE, null);
    }

    public void setLanguage(String lang) {
        pref.edit().putString(KEY_LANGUAGE, lang).commit();
    }

    public void setIPressedOn(String title) {
        pref.edit().putString(KEY_PRESSED_ON, title).commit();
    }

    public ArrayList<String> getSubscribedServicesID() {
        return getList(KEY_SUBSCRIBED_IDS, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void setSubscribedServicesId(String id) {
        ArrayList<String> ids = getSubscribedServicesID();
        if (!ids.contains(id)) {
            ids.add(id);
            putList(KEY_SUBSCRIBED_IDS, ids);
        }
    }

    /**
     * Removes the service's ID. msgBody is the text of the request that ended the subscription
     * (or ""); it does not take part, as only IDs are stored.
     */
    public void deleteSubscribedServiceByID(int serviceId, String msgBody) {
        ArrayList<String> ids = getSubscribedServicesID();
        ids.remove(String.valueOf(serviceId));
        putList(KEY_SUBSCRIBED_IDS, ids);
    }

    /**
     * Parameter payloads of the services subscribed per drop-down choice.
     */
    public ArrayList<String> getSubscribedServicesSpinner() {
        return getList(KEY_SUBSCRIBED_SPINNER, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void setSubscribedServicesSpinner(String payload) {
        ArrayList<String> payloads = getSubscribedServicesSpinner();
        if (!payloads.contains(payload)) {
            payloads.add(payload);
            putList(KEY_SUBSCRIBED_SPINNER, payloads);
        }
    }

    /**
     * Removes every payload that contains value: a whole payload or a drop-down choice.
     */
    public void deleteSubscribedServiceBySpinner(String value) {
        ArrayList<String> payloads = getSubscribedServicesSpinner();
        ArrayList<String> kept = new ArrayList<>();
        for (String payload : payloads) {
            if (!payload.contains(value))
                kept.add(payload);
        }
        putList(KEY_SUBSCRIBED_SPINNER, kept);
    }

    /**
     * Copies of the subscribed services.
     */
    public ArrayList<EGovService2> getServices() {
        return getList(KEY_SERVICES, new TypeToken<ArrayList<EGovService2>>() {
        }.getType());
    }

    public void setServices(EGovService2 service) {
        ArrayList<EGovService2> services = getServices();
        services.add(service);
        putList(KEY_SERVICES, services);
    }

    /**
     * Removes the copies of the service. msgBody, as in deleteSubscribedServiceByID, does not take
     * part.
     */
    public void deleteServices(int serviceId, String msgBody) {
        ArrayList<EGovService2> services = getServices();
        ArrayList<EGovService2> kept = new ArrayList<>();
        for (EGovService2 service : services) {
            if (service.getID() != serviceId)
                kept.add(service);
        }
        putList(KEY_SERVICES, kept);
    }

    public void deleteAllServices() {
        pref.edit().remove(KEY_SERVICES).commit();
    }

    /**
     * Copies of the messages.
     */
    public ArrayList<Messages> getSMSMessages() {
        return getList(KEY_SMS_MESSAGES, new TypeToken<ArrayList<Messages>>() {
        }.getType());
    }

    public void setSMSMessages(Messages message) {
        ArrayList<Messages> messages = getSMSMessages();
        messages.add(message);
        putList(KEY_SMS_MESSAGES, messages);
    }

    public void setListOfSMSMessages(ArrayList<Messages> messages) {
        putList(KEY_SMS_MESSAGES, messages);
    }

    public void deleteSMSMessagesByID(int messageId) {
        ArrayList<Messages> messages = getSMSMessages();
        ArrayList<Messages> kept = new ArrayList<>();
        for (Messages message : messages) {
            if (message.getID() != messageId)
                kept.add(message);
        }
        putList(KEY_SMS_MESSAGES, kept);
    }

    public void deleteAllSMSMessagesByID() {
        pref.edit().remove(KEY_SMS_MESSAGES).commit();
    }

    private <T> ArrayList<T> getList(String key, Type type) {
        String json = pref.getString(key, null);
        if (json == null)
            return new ArrayList<>();
        return gson.fromJson(json, type);
    }

    private void putList(String key, ArrayList<?> list) {
        pref.edit().putString(key, gson.toJson(list)).commit();
    }
}
