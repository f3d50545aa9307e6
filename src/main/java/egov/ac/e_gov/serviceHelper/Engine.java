/*
 * Carries out the app's account, service-catalogue, subscription, message and feedback operations
 * by combining the remote e-government web service, the local Realm database, the PrefManager
 * preference store and the phone's SMS sender. Request methods fill the shared params map, post it
 * with HttpRequester, strip the XML wrapper from the reply where needed and turn the JSON into
 * model objects through Utility. Catalogue methods read Realm entities (Service, OrganizationDB,
 * News, DalilEntity) and copy them into plain model objects, so nothing returned stays tied to a
 * Realm instance. Subscription and message methods write to Realm first and then mirror the result
 * into PrefManager, which serves as the fallback when Realm holds no rows.
 */
package egov.ac.e_gov.serviceHelper;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.telephony.SmsManager;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.classes.Content;
import egov.ac.e_gov.classes.DalilEntityApp;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.EGovService2;
import egov.ac.e_gov.classes.EGovServiceParameter;
import egov.ac.e_gov.classes.GalleryClass;
import egov.ac.e_gov.classes.Messages_online;
import egov.ac.e_gov.classes.Organization;
import egov.ac.e_gov.classes.ResultsClass;
import egov.ac.e_gov.classes.SubsicribtionHeader;
import egov.ac.e_gov.classes.Tourism;
import egov.ac.e_gov.classes.Transactions;
import egov.ac.e_gov.classesDB.Category;
import egov.ac.e_gov.classesDB.ClientDB;
import egov.ac.e_gov.classesDB.ClientServices;
import egov.ac.e_gov.classesDB.DalilEntity;
import egov.ac.e_gov.classesDB.Messages;
import egov.ac.e_gov.classesDB.News;
import egov.ac.e_gov.classesDB.OrganizationDB;
import egov.ac.e_gov.classesDB.OrganizationTL;
import egov.ac.e_gov.classesDB.Service;
import egov.ac.e_gov.classesDB.ServiceParameter;
import egov.ac.e_gov.classesDB.ServiceParameterMobileSMS;
import egov.ac.e_gov.classesDB.ServiceParameterTL;
import egov.ac.e_gov.classesDB.ServiceTL;
import egov.ac.e_gov.utility.Constant;
import egov.ac.e_gov.utility.Param;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.Utility;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Each method opens and closes its own Realm instance. Most methods reach the Android context
 * through activity, so they need an Engine built with the Activity constructor. Only the places
 * that test activity == null, or that use the context field, also work with the Context
 * constructor.
 */
public class Engine {

    /**
     * Set only by the Activity constructor. It supplies the application context for Realm, string
     * resources for result messages, and the PrefManager used by most subscription methods.
     */
    private Activity activity;
    /**
     * Request parameters for the current web call. Every request method replaces this map with a
     * new one before filling it, so a value is only valid until the next call on the same Engine.
     * GetSubsicribeUseServiceByClientID uses a local map instead.
     */
    public Map<String, String> params;
    /**
     * Base URL of the web service. Each remote method appends a method path to it, such as
     * "/Login" or "/GetContent".
     */
    private String serviceParent = Constant.EGovServiceURL;
    /**
     * RegAQ and AQGet both store their reply here and in inputStream, so two calls running at the
     * same time on one Engine would overwrite each other's reply.
     */
    private StringBuilder responseBuilder = null;
    private InputStream inputStream;
    private Context context;

    /**
     * Leaves activity null. Methods that call activity directly therefore need the other
     * constructor.
     */
    public Engine(Context context) {
        this.context = context;
    }

    /**
     * Leaves context null. VerifyUserToDB, addMessage and sendRegistrationIdToBackend fall back to
     * activity when context is null.
     */
    public Engine(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sends a GET to a fixed insert endpoint and returns the raw reply, one "\n" after each line.
     * If the request fails, the error is only logged and control moves on to the read step, which
     * returns "" when it throws.
     */
    public String RegAQ(String Name, String Mail, String Location) throws UnsupportedEncodingException {
        // permitAll lifts StrictMode's checks on the calling thread, so this blocking network call
        // is not reported when it runs on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String serviceURL = "";
        // Name, Mail and Location go into the query string URL-encoded as UTF-8.
        serviceURL = "https://service.example/insertegovdata/?Location=" + URLEncoder.encode(Location, "UTF-8") + "&Mail=" + URLEncoder.encode(Mail, "UTF-8") + "&Name=" + URLEncoder.encode(Name, "UTF-8");
        Log.d("lernge", serviceURL);
        try {
            HttpParams httpParameters = new BasicHttpParams();
            // The connection must be made within 55 seconds, and reads time out after 60 seconds
            // of silence.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 55000);
            HttpConnectionParams.setSoTimeout(httpParameters, 60000);
            HttpGet httpGet = new HttpGet(serviceURL);
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            HttpResponse response = httpclient.execute(httpGet);
            HttpEntity entity = response.getEntity();
            inputStream = entity.getContent();
        } catch (Exception e) {
            Log.e("log_tag", "Error in http connection" + e.toString());
        }
        try {
            // The reply is decoded as ISO-8859-1, while AQGet decodes as UTF-8. A multi-byte UTF-8
            // reply read here comes back as several characters per non-ASCII letter.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);
            responseBuilder = new StringBuilder();
            String line = null;
            // The first line is appended before the loop, then the rest line by line. For the
            // reply "a\nb" the result is "a\nb\n".
            responseBuilder.append(reader.readLine() + "\n");
            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line + "\n");
            }
            inputStream.close();

        } catch (Exception e) {
            Log.e("log_tag", "Error converting result " + e.toString());
            return "";
        }
        return responseBuilder.toString();
    }

    /**
     * Generic GET helper. It uses the same timeouts and field-shared stream as RegAQ, but decodes
     * the reply as UTF-8 and removes the XML wrapper. It returns "" when reading the reply fails.
     */
    public String AQGet(String serviceURL) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 55000);
            HttpConnectionParams.setSoTimeout(httpParameters, 60000);
            HttpGet httpGet = new HttpGet(serviceURL);
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            HttpResponse response = httpclient.execute(httpGet);
            HttpEntity entity = response.getEntity();
            inputStream = entity.getContent();
        } catch (Exception e) {
            Log.e("log_tag", "Error in http connection" + e.toString());
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"), 8);
            responseBuilder = new StringBuilder();
            String line = null;
            responseBuilder.append(reader.readLine() + "\n");
            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line + "\n");
            }
            inputStream.close();

        } catch (Exception e) {
            Log.e("log_tag", "Error converting result " + e.toString());
            return "";
        }
        // Removes the XML declaration and the string element tags, then every newline, including
        // those added while reading. A reply of <string>42</string> spread over three lines
        // becomes "42".
        return responseBuilder.toString().replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "").replace("<string xmlns=\"http://tempuri.org/\">", "").replace("</string>", "").replace("\n", "");
    }


    /**
     * Registers the user remotely, stores the returned client as a new ClientDB row and returns
     * the parsed Client. Any failure, whether network, parsing or Realm, yields an empty Client
     * instead of an exception, so callers must look at its fields to tell success from failure.
     */
    public Client RegisterUser(String MSISDN, String Device, String Name, String Email) {

        params = new HashMap<String, String>();
        // The service language code is chosen from the device locale: "1" when the default
        // language is "ar", "2" for any other language. The same rule appears in every remote
        // call.
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("MSISDN", MSISDN);
        params.put("Device", Device);
        params.put("Name", Name);
        params.put("Email", Email);
        params.put("UserType", "1");
        try {
            String data = HttpRequester.requestPost(serviceParent + "/RegisterUser", params).replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "").replace("<string xmlns=\"http://tempuri.org/\">", "").replace("</string>", "").replace("\n", "");
            Type type = new TypeToken<Client>() {
            }.getType();
            // The reply is trimmed after the wrapper is removed, so whitespace around the JSON
            // does not reach the parser.
            Client client = (Client) Utility.GenerateObject(data.trim(), type);

            // A new ClientDB row is created on every successful registration. Registering twice
            // leaves two rows, and VerifyUserToDB and VerifyCode only ever update the first row
            // that findAll returns.
            Realm realm = Realm.getInstance(activity.getApplicationContext());
            realm.beginTransaction();
            ClientDB clientDB = realm.createObject(ClientDB.class);
            clientDB.setMSISDN(client.MSISDN);
            clientDB.setID(client.ID);
            clientDB.setStatus(client.Status);
            // A missing IsVerified in the reply is stored as false rather than failing on
            // unboxing.
            clientDB.setVerifyStatus(client.IsVerified == null ? false : client.IsVerified);
            realm.commitTransaction();
            realm.refresh();

            if (realm != null && !realm.isClosed()) {
                realm.close();

            }
            return client;
        } catch (Exception ee) {
            return new Client();
        }
    }


    /**
     * Offline registration over SMS. A local ClientDB row is created only when the message was
     * handed to SmsManager. Otherwise the returned Client is empty, with no MSISDN or Status set.
     */
    public Client RegisterUserOffline(String MSISDN, String Device, String Name, String Email) {
        Client client = new Client();
        // For Name "Sam" and Email "e" the body is "Register#Sam#e". A '#' inside either value
        // would add a field to the body.
        String MSGBody = "Register#" + Name + "#" + Email;

        Realm realm = Realm.getInstance(activity.getApplicationContext());
        // The Realm instance is opened before the SMS attempt, so it is refreshed and closed on
        // both the success and the failure path.
        if (sendSMS("94444", MSGBody)) {

            realm.beginTransaction();
            ClientDB newClientDB = realm.createObject(ClientDB.class);
            newClientDB.setMSISDN(MSISDN);
            newClientDB.setStatus(1);
            newClientDB.setVerifyStatus(false);
            realm.commitTransaction();
            // The row is read back by MSISDN. With several rows for one number, findFirst may
            // return an older row rather than the one just created.
            ClientDB clientDB = realm.where(ClientDB.class).beginGroup().equalTo("MSISDN", MSISDN).endGroup().findFirst();
            client.MSISDN = clientDB.getMSISDN();
            client.Status = clientDB.getStatus();
            client.IsVerified = false;
        }
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        return client;
    }

    /**
     * Returns true once SmsManager accepts the message without throwing, and false on any
     * exception. Because no sent or delivery intents are passed, true does not mean the message
     * was delivered.
     */
    public boolean sendSMS(String ShortCode, String MSGBody) {
        try {
            SmsManager smgr = SmsManager.getDefault();

            // No service-center address, so the device default is used, and null intents, so no
            // callback reports the outcome.
            smgr.sendTextMessage(ShortCode, null, MSGBody, null, null);
            Log.i("7okomeeeeh", "messages send ya man");
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Marks the locally stored client as verified and records the server ID both in Realm and in
     * PrefManager. It always returns true. It uses context when activity is null, so it works with
     * either constructor.
     */
    public boolean VerifyUserToDB(String ClientID) {
        Realm realm = Realm.getInstance(activity == null ? this.context : activity);
        RealmResults<ClientDB> clientdbs = realm.where(ClientDB.class).findAll();
        realm.beginTransaction();
        // ClientID must parse as an integer, and at least one ClientDB row must exist. Only the
        // first row of findAll is changed.
        clientdbs.get(0).setID(Integer.valueOf(ClientID));
        clientdbs.get(0).setVerifyStatus(true);
        realm.commitTransaction();
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        // Three separate PrefManager instances are used. The user object is read, set to verified
        // and written back, so the order of these calls matters.
        new PrefManager(activity == null ? this.context : activity).setClientID("" + ClientID);

        Client currentClient = new PrefManager(activity == null ? this.context : activity).getUser();
        currentClient.IsVerified = true;
        new PrefManager(activity == null ? this.context : activity).setUser(currentClient);

        return true;

    }

    /**
     * Posts the SMS code to the server, and on a parsed reply marks the first ClientDB row
     * verified and stores the login data. Failures are printed and not passed to the caller.
     */
    public void VerifyCode(Context context, String ClientID, String Code, String Phone) {

        params = new HashMap<String, String>();
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");

        params.put("ClientID", "" + ClientID);
        params.put("code", "" + Code);
        params.put("MSISDN", Phone);
        try {

            String result = HttpRequester.requestPost(serviceParent + "/VerifyCode", params);
            Type type = new TypeToken<Client>() {
            }.getType();
            // The raw reply goes to the parser without the wrapper removal or trimming used in
            // RegisterUser.
            Client client = (Client) Utility.GenerateObject(result, type);

            Realm realm = Realm.getInstance(context.getApplicationContext());
            RealmResults<ClientDB> clientDB = realm.where(ClientDB.class).findAll();
            realm.beginTransaction();
            try {
                // If this update throws, commitTransaction is skipped and the open transaction is
                // cancelled by the close below, so no partial update is stored.
                clientDB.get(0).setID(Integer.valueOf(ClientID));
                clientDB.get(0).setVerifyStatus(true);
                realm.copyToRealm(clientDB.get(0));
                realm.commitTransaction();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Closing also cancels the transaction when the update above failed.
            realm.close();

            // These preference writes run even when the Realm update failed, as long as the server
            // reply parsed. The ID, password, number and status given to createLogin come from the
            // server reply, not from the arguments.
            new PrefManager(context).setClientID("" + ClientID);
            new PrefManager(context).setIsWaitingForSms(false);
            new PrefManager(context).setReCallHttpService(false);
            new PrefManager(context).createLogin("" + client.ID, client.Password, client.MSISDN, String.valueOf(client.Status));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // Outside the try, so the stored code is cleared whether verification succeeded or failed.
        new PrefManager(context).setCode("");
    }

    /**
     * Posts the credentials and returns the parsed Client. Any failure returns a new empty Client.
     * Nothing is stored locally here.
     */
    public Client Login(int ClientID, String MSISDN, String Password) {

        params = new HashMap<String, String>();
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("UserID", "" + ClientID);
        params.put("MSISDN", MSISDN);
        params.put("Password", Password);

        Type type;
        try {
            String data = HttpRequester.requestPost(serviceParent + "/Login", params);

            type = new TypeToken<Client>() {
            }.getType();

            Client client = (Client) Utility.GenerateObject(data, type);


            return client;
        } catch (Exception ee) {
            return new Client();
        }
    }

    /**
     * Builds the list of top-level services in one category from Realm. A service is included only
     * when ParentID is 0 and it has at least one ServiceTL. Its first child (through
     * GetServiceByParentID), its parameters and its organization are attached. It returns null on
     * any exception and an empty list when the category is missing.
     */
    public ArrayList<EGovService> GetServicesByCatID(int ClientID, int CatID, int w, int h, int sortType) {

        params = new HashMap<String, String>();

        ArrayList<EGovService> serviceArrayList = new ArrayList<EGovService>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());

        try {

            Category category = realm.where(Category.class).beginGroup().equalTo("ID", CatID).endGroup().findFirst();

            if (category != null) {
                // Only the first ServiceTL entry of each service supplies the name and
                // description, and each parameter's text comes from its first ServiceParameterTL
                // entry.
                for (Service serviceDB : category.getServices()) {
                    if (serviceDB.getServiceTL().size() > 0) {
                        if (serviceDB.getParentID() == 0) {
                            EGovService service = new EGovService();

                            service.setID(serviceDB.getID());
                            service.setCoverPageName(serviceDB.getCoverPageName());
                            service.setDescription(serviceDB.getServiceTL().get(0).getDescreption());
                            service.setName(serviceDB.getServiceTL().get(0).getName());
                            service.setVASType(serviceDB.getVASType());
                            // getOrderServ is parsed as an integer. A non-numeric order throws,
                            // and the method then returns null for the whole category.
                            service.setOrder(Integer.valueOf(serviceDB.getOrderServ()));
                            service.setVASPrefixUnSub(serviceDB.getVASPrefixUnSub());
                            service.setParentID(serviceDB.getParentID());
                            service.setOrganizationID(serviceDB.getOrganizationID());
                            // GetServiceByParentID and GetOrgByID open and close their own Realm
                            // instances. Realm counts instances per thread, so these nested closes
                            // leave this method's instance usable.
                            service.setParentService(GetServiceByParentID(service.getID()));


                            for (ServiceParameter parameterdb : serviceDB.getServiceParameters()) {
                                EGovServiceParameter parameter = new EGovServiceParameter();
                                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                                parameter.setID(parameterdb.getID());
                                parameter.setLength(parameterdb.getLength());
                                parameter.setParameterOrder(parameterdb.getParameterOrder());
                                parameter.setType(parameterdb.getType());
                                parameter.setServiceID(parameterdb.getServiceID());
                                service.getParameters().add(parameter);
                            }
                            service.setOrganization(GetOrgByID(service.getOrganizationID()));
                            serviceArrayList.add(service);
                        }

                    }
                }
            }
            // sortType 1 sorts by name. Any other value sorts by the numeric order set above.
            if (sortType == 1) {
                Collections.sort(serviceArrayList, new CustomComparatorEgovServeceName());
            } else {
                Collections.sort(serviceArrayList, new CustomComparatorEgovServeceOrder());
            }
            realm.refresh();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;

        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();

            }


        }
        return serviceArrayList;

    }

    /**
     * Returns the first service whose ParentID equals parentId, that is a child of that service,
     * or null when there is none. Order is not copied into the result. The child must have at
     * least one ServiceTL entry.
     */
    public EGovService GetServiceByParentID(int parentId) {


        params = new HashMap<String, String>();

        ArrayList<EGovService> serviceArrayList = new ArrayList<EGovService>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());

        EGovService service = null;

        // With several children only the one findFirst returns is used, so a service is treated as
        // having at most one child.
        Service serviceDB = realm.where(Service.class).beginGroup().equalTo("ParentID", parentId).endGroup().findFirst();

        if (serviceDB != null) {
            service = new EGovService();

            service.setID(serviceDB.getID());
            service.setCoverPageName(serviceDB.getCoverPageName());
            service.setDescription(serviceDB.getServiceTL().get(0).getDescreption());
            service.setName(serviceDB.getServiceTL().get(0).getName());
            service.setVASType(serviceDB.getVASType());

            service.setVASPrefixUnSub(serviceDB.getVASPrefixUnSub());
            service.setParentID(serviceDB.getParentID());
            service.setOrganizationID(serviceDB.getOrganizationID());


            for (ServiceParameter parameterdb : serviceDB.getServiceParameters()) {
                EGovServiceParameter parameter = new EGovServiceParameter();
                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                parameter.setID(parameterdb.getID());
                parameter.setLength(parameterdb.getLength());
                parameter.setParameterOrder(parameterdb.getParameterOrder());
                parameter.setType(parameterdb.getType());
                parameter.setServiceID(parameterdb.getServiceID());
                service.getParameters().add(parameter);
            }
            service.setOrganization(GetOrgByID(service.getOrganizationID()));
            serviceArrayList.add(service);


        }

        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }


        return service;

    }

    /**
     * Looks up an organization by its OID and copies the first OrgTL entry's name and description.
     * It never returns null: an unknown ID gives an empty Organization.
     */
    private Organization GetOrgByID(int OrgID) {
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        Organization organization = new Organization();
        OrganizationDB organizationDB = realm.where(OrganizationDB.class).beginGroup().equalTo("OID", OrgID).endGroup().findFirst();
        if (organizationDB != null) {
            organization.setDescription(organizationDB.getOrgTL().get(0).getDescription());
            organization.setName(organizationDB.getOrgTL().get(0).getName());
            organization.setLatitude(organizationDB.getLatitude());
            organization.setLongitude(organizationDB.getLongitude());
            organization.setLogo(organizationDB.getLogo());
            organization.setID(organizationDB.getOID());
        }


        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        return organization;
    }

    /**
     * Reports whether any service has the given ParentID. Only services with a non-zero ParentID
     * are scanned, so an argument of 0 always gives false.
     */
    public boolean checkService(int ParentID) {
        boolean check = false;
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        RealmResults<Service> services = realm.where(Service.class).beginGroup().notEqualTo("ParentID", 0).endGroup().findAll();
        for (Service serviceDB : services) {
            if (serviceDB.getParentID() == ParentID) {
                check = true;
                break;
            }
        }
        realm.close();
        return check;
    }


    /**
     * Picks three distinct top-level services at random and returns those that have a ServiceTL
     * entry, so the list may hold fewer than three. The params map is filled but not sent. The
     * suggestions come only from Realm.
     */
    public ArrayList<EGovService> GetSuggestedService(String ClientID, String CatID, int w, int h) {
        params = new HashMap<String, String>();

        ArrayList<EGovService> suggestedServices = new ArrayList<EGovService>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);
        params.put("ServiceID", CatID);

        Realm realm = Realm.getInstance(activity.getApplicationContext());


        // services.size() - 1 is the highest index. With fewer than two top-level services
        // getRandomNumberInRange throws IllegalArgumentException, which this method does not
        // catch.
        RealmResults<Service> services = realm.where(Service.class).beginGroup().equalTo("ParentID", 0).endGroup().findAll();


        // The loops below draw again until the second index differs from the first and the third
        // from both.
        int random = getRandomNumberInRange(0, services.size() - 1);

        int random2 = getRandomNumberInRange(0, services.size() - 1);
        while (random2 == random) {
            random2 = getRandomNumberInRange(0, services.size() - 1);
        }

        int random3 = getRandomNumberInRange(0, services.size() - 1);
        while (random3 == random || random3 == random2) {
            random3 = getRandomNumberInRange(0, services.size() - 1);
        }


        // Each pick is converted only when it has a translation row. A pick without one is skipped
        // rather than replaced by another draw.
        if (services.get(random).getServiceTL().size() > 0) {
            EGovService service1 = new EGovService();

            service1.setID(services.get(random).getID());
            service1.setCoverPageName(services.get(random).getCoverPageName());
            service1.setDescription(services.get(random).getServiceTL().get(0).getDescreption());
            service1.setName(services.get(random).getServiceTL().get(0).getName());
            service1.setVASType(services.get(random).getVASType());
            service1.setVASPrefixUnSub(services.get(random).getVASPrefixUnSub());
            service1.setParentID(services.get(random).getParentID());
            service1.setOrganizationID(services.get(random).getOrganizationID());
            service1.setOrganization(GetOrgByID(service1.getOrganizationID()));

            for (ServiceParameter parameterdb : services.get(random).getServiceParameters()) {
                EGovServiceParameter parameter = new EGovServiceParameter();
                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                parameter.setID(parameterdb.getID());
                parameter.setLength(parameterdb.getLength());
                parameter.setParameterOrder(parameterdb.getParameterOrder());
                parameter.setType(parameterdb.getType());
                parameter.setServiceID(parameterdb.getServiceID());
                service1.getParameters().add(parameter);
            }
            suggestedServices.add(service1);
        }
        if (services.get(random2).getServiceTL().size() > 0) {
            EGovService service2 = new EGovService();

            service2.setID(services.get(random2).getID());
            service2.setCoverPageName(services.get(random2).getCoverPageName());
            service2.setDescription(services.get(random2).getServiceTL().get(0).getDescreption());
            service2.setName(services.get(random2).getServiceTL().get(0).getName());
            service2.setVASType(services.get(random2).getVASType());
            service2.setVASPrefixUnSub(services.get(random2).getVASPrefixUnSub());
            service2.setParentID(services.get(random2).getParentID());
            service2.setOrganizationID(services.get(random2).getOrganizationID());
            service2.setOrganization(GetOrgByID(service2.getOrganizationID()));

            for (ServiceParameter parameterdb : services.get(random2).getServiceParameters()) {
                EGovServiceParameter parameter = new EGovServiceParameter();
                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                parameter.setID(parameterdb.getID());
                parameter.setLength(parameterdb.getLength());
                parameter.setParameterOrder(parameterdb.getParameterOrder());
                parameter.setType(parameterdb.getType());
                parameter.setServiceID(parameterdb.getServiceID());
                service2.getParameters().add(parameter);
            }
            suggestedServices.add(service2);
        }
        if (services.get(random3).getServiceTL().size() > 0) {
            EGovService service3 = new EGovService();

            service3.setID(services.get(random3).getID());
            service3.setCoverPageName(services.get(random3).getCoverPageName());
            service3.setDescription(services.get(random3).getServiceTL().get(0).getDescreption());
            service3.setName(services.get(random3).getServiceTL().get(0).getName());
            service3.setVASType(services.get(random3).getVASType());
            service3.setVASPrefixUnSub(services.get(random3).getVASPrefixUnSub());
            service3.setParentID(services.get(random3).getParentID());
            service3.setOrganizationID(services.get(random3).getOrganizationID());

            for (ServiceParameter parameterdb : services.get(random3).getServiceParameters()) {
                EGovServiceParameter parameter = new EGovServiceParameter();
                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                parameter.setID(parameterdb.getID());
                parameter.setLength(parameterdb.getLength());
                parameter.setParameterOrder(parameterdb.getParameterOrder());
                parameter.setType(parameterdb.getType());
                parameter.setServiceID(parameterdb.getServiceID());
                service3.getParameters().add(parameter);
            }
            service3.setOrganization(GetOrgByID(service3.getOrganizationID()));
            suggestedServices.add(service3);
        }

        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }


        return suggestedServices;

    }

    /**
     * Returns a uniform integer from min to max inclusive. It throws when min is not strictly
     * below max.
     */
    private static int getRandomNumberInRange(int min, int max) {

        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }

        Random r = new Random();
        // nextInt(n) yields 0 to n-1, so for min 0 and max 4 this is nextInt(5) + 0, giving 0 to
        // 4.
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Lists every stored organization that has at least one OrgTL entry, sorted by name. The w and
     * h values go into params only.
     */
    public ArrayList<Organization> GetOrganizations(int w, int h) {

        params = new HashMap<String, String>();
        ArrayList<Organization> organizationList = new ArrayList<Organization>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);

        Realm realm = Realm.getInstance(activity.getApplicationContext());

        RealmResults<OrganizationDB> organizations = realm.where(OrganizationDB.class).findAll();

        for (OrganizationDB organizationDB : organizations) {
            if (organizationDB.getOrgTL().size() > 0) {
                Organization organization = new Organization();
                organization.setID(organizationDB.getOID());
                organization.setCoverImage(organizationDB.getCoverImage());
                organization.setDescription(organizationDB.getOrgTL().get(0).getDescription());
                organization.setName(organizationDB.getOrgTL().get(0).getName());
                organization.setLogo(organizationDB.getLogo());
                organization.setLatitude(organizationDB.getLatitude());
                organization.setLongitude(organizationDB.getLongitude());

                organizationList.add(organization);
            }

        }
        // Sorted by the name from the first OrgTL entry, using String.compareTo, so upper-case
        // names sort before lower-case ones.
        Collections.sort(organizationList, new CustomComparatoOrganization());
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }


        return organizationList;

    }

    /**
     * Lists the top-level services of one organization from Realm, each with its parameters,
     * organization and first child service. Services without a ServiceTL entry are left out.
     */
    public ArrayList<EGovService> GetListOfEGovServiceByOrganizationID(int OrgID, int w, int h) {

        params = new HashMap<String, String>();

        ArrayList<EGovService> serviceList = new ArrayList<EGovService>();


        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("OrgID", "" + OrgID);

        Realm realm = Realm.getInstance(activity.getApplicationContext());
        // Both conditions must hold: the service belongs to OrgID and has ParentID 0.
        RealmResults<Service> services = realm.where(Service.class).beginGroup().equalTo("OrganizationID", OrgID).equalTo("ParentID", 0).endGroup().findAll();


        for (Service service : services) {
            if (service.getServiceTL().size() > 0) {
                EGovService egovService = new EGovService();

                egovService.setID(service.getID());
                egovService.setCoverPageName(service.getCoverPageName());
                egovService.setDescription(service.getServiceTL().get(0).getDescreption());
                egovService.setName(service.getServiceTL().get(0).getName());
                egovService.setVASType(service.getVASType());
                egovService.setVASPrefixUnSub(service.getVASPrefixUnSub());
                egovService.setParentID(service.getParentID());
                egovService.setOrganizationID(service.getOrganizationID());
                egovService.setOrganization(GetOrgByID(egovService.getOrganizationID()));

                for (ServiceParameter p : service.getServiceParameters()) {
                    EGovServiceParameter parameter = new EGovServiceParameter();
                    parameter.setDescription(p.getServiceParameterTLs().get(0).getDescreption());
                    parameter.setParameterHolder(p.getServiceParameterTLs().get(0).getParameterHolder());
                    parameter.setID(p.getID());
                    parameter.setLength(p.getLength());
                    parameter.setParameterOrder(p.getParameterOrder());
                    parameter.setType(p.getType());
                    parameter.setServiceID(p.getServiceID());
                    egovService.getParameters().add(parameter);
                }
                egovService.setParentService(GetServiceByParentID(egovService.getID()));

                serviceList.add(egovService);
            }

        }
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }


        return serviceList;

    }

    /**
     * Posts a filled-in service form. When the reply's Code is 2, the SMS body is built from the
     * parameters, a subscription row is recorded for VASType 1 services and the body is logged as
     * a message. It returns the parsed reply, a Code 4 result when an identical active
     * subscription exists, or null on any exception.
     */
    public ResultsClass Submit(String Parameters, String ClientID,
                               String ServiceID, int w, int h) {

        params = new HashMap<String, String>();

        ResultsClass rc;
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        // ClientID and ServiceID must be integer strings. The parse runs before the try, so a bad
        // value throws to the caller instead of giving null.
        params.put("ClientID", "" + Integer.parseInt(ClientID));
        params.put("Parameters", Parameters);

        params.put("ServiceID", "" + Integer.parseInt(ServiceID));

        Type type = new TypeToken<ResultsClass>() {
        }.getType();
        try {
            String data = HttpRequester.requestPost(serviceParent + "/SubmitToService", params);

            // Only the declaration and opening tag written together, with nothing between them,
            // are removed here. A newline between them would leave the opening tag in the data.
            data = data.replace(
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">",
                    "");
            data = data.replace("</string>", "");
            rc = (ResultsClass) Utility.GenerateObject(data, type);

            Realm realm = Realm.getInstance(activity.getApplicationContext());
            ArrayList<ServiceParameterMobileSMS> parameterMobileSMSes = new ArrayList<ServiceParameterMobileSMS>();
            // Parameters is the same JSON that was posted, parsed again as
            // ServiceParameterMobileSMS entries to build the message body locally.
            if (rc.Code == 2) {

                Type listType = new TypeToken<ArrayList<ServiceParameterMobileSMS>>() {
                }.getType();
                parameterMobileSMSes = Utility.GenerateListCat(Parameters, listType);
                String MSGBody = "";

                ClientDB clientDB = realm.where(ClientDB.class).beginGroup().equalTo("ID", Integer.parseInt(ClientID)).endGroup().findFirst();

                // Sorting by order fixes the word order of the body regardless of the order in the
                // JSON.
                Collections.sort(parameterMobileSMSes, new CustomComparator());
                Service service = realm.where(Service.class).beginGroup().equalTo("ID", Integer.parseInt(ServiceID)).endGroup().findFirst();
                Organization organization = GetOrgByID(service.getOrganizationID());
                MSGBody = service.getVASPrefix();
                // Each value is added after a single space. For prefix "ABC" and values "12"
                // (order 1) and "7" (order 2) the body is "ABC 12 7".
                for (ServiceParameterMobileSMS p : parameterMobileSMSes) {
                    MSGBody += " " + p.PValue;
                }

                if (service.getVASType() == 1) {
                    // A VASType 1 service counts as already subscribed when an active row has this
                    // body, so a stored "ABC 12" does not match "ABC 1".
                    RealmResults<ClientServices> clientServices = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", Integer.parseInt(ClientID)).equalTo("ServiceID", service.getID()).equalTo("MSGBody", MSGBody).equalTo("Status", 1).endGroup().findAll();
                    // The text of a Code 4 result depends on ParentID: still_subed for child
                    // services, still_subed_apartments for top-level ones.
                    if (clientServices.size() > 0) {
                        ResultsClass resultsClass = new ResultsClass();
                        resultsClass.Code = 4;
                        if (service.getParentID() > 0) {
                            resultsClass.Message = activity.getString(R.string.still_subed);
                        } else {

                            resultsClass.Message = activity.getString(R.string.still_subed_apartments);

                        }

                        realm.close();
                        return resultsClass;


                    } else {
                        // A new active row (Status 1) is recorded for this client, service and
                        // body. Later submissions with the same body then get Code 4.
                        realm.beginTransaction();
                        ClientServices clientService = realm.createObject(ClientServices.class);
                        clientService.setClientID(Integer.valueOf(ClientID));
                        clientService.setServiceID(service.getID());
                        clientService.setMSGBody(MSGBody);
                        clientService.setStatus(1);
                        realm.commitTransaction();
                    }
                }
                // Logged as an outgoing message (type 1), titled "organization name - service
                // name".
                this.addMessage(MSGBody, 1, organization.getName() + " - " + service.getServiceTL().get(0).getName());
            }


            realm.refresh();

            if (realm != null && !realm.isClosed()) {
                realm.close();

            }
            // The successful return is delayed by three seconds on the calling thread.
            Thread.sleep(3000);
            return rc;
        } catch (Exception ex) {

            return null;
        }

    }

    /**
     * Stores a message in Realm with the next ID and today's date, and also saves a copy to
     * PrefManager. It returns true when no exception occurs. It needs activity for Realm.
     */
    private boolean addMessage(String MSGBody, int MType, String serviceName) {
        params = new HashMap<String, String>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        realm.beginTransaction();
        Messages message = realm.createObject(Messages.class);
        message.setBody(MSGBody);
        message.setServiceName(serviceName);
        // The new row is created first and its ID set afterwards. If the stored IDs reach 5, the
        // new message gets ID 6.
        int ID = realm.where(Messages.class).max("ID").intValue() + 1;
        message.setID(ID);
        message.setMType(MType);
        Calendar cal = Calendar.getInstance();
        // The date is formatted with the default locale, for example "05-Mar-2024" in English. The
        // month name follows the device language.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(cal.getTime());
        message.setMessageDate(formattedDate);
        realm.commitTransaction();
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        egov.ac.e_gov.classes.Messages messageCopy = new egov.ac.e_gov.classes.Messages();
        messageCopy.setBody(MSGBody);
        messageCopy.setID(ID);
        messageCopy.setMessageDate(formattedDate);
        messageCopy.setMType(MType);
        messageCopy.setServiceName(serviceName);

        // The same message is kept in preferences so getMessage can show it when Realm holds no
        // messages.
        new PrefManager(this.context == null ? activity : this.context).setSMSMessages(messageCopy);
        return true;

    }


    /**
     * Fetches the client's transactions from the server. Any failure returns an empty list.
     */
    public ArrayList<Transactions> GetAppTransAction(int ClientID, int w, int h) {


        params = new HashMap<String, String>();


        params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);

        ArrayList<Transactions> transactions = new ArrayList<Transactions>();
        try {
            String data = HttpRequester.requestPost(serviceParent + "/GetAppTransAction", params);

            Type listType = new TypeToken<ArrayList<Transactions>>() {
            }.getType();
            transactions = Utility.GenerateListCat(data, listType);

            return transactions;
        } catch (Exception ee) {
            return transactions;
        }
    }

    /**
     * Returns the client's subscribed services, with the server list as the source when it is
     * available. A non-empty server list replaces the client's local ClientServices rows. When the
     * call or parse fails, the local rows are used. In the normal path the services kept in
     * PrefManager are rebuilt from the rows, and they are used as a last fallback when no rows
     * exist.
     */
    public ArrayList<EGovService> GetSubsicribeUseServiceByClientID(int ClientID, int w, int h) {
        // A local map, so the shared params field is left as it was.
        Map<String, String> params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);
        ArrayList<EGovService2> services = new ArrayList<EGovService2>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());

        try {

            String response = HttpRequester.requestPost(serviceParent + "/GetSubsicribeUseServiceByClientIDAndroid", params);

            Type listType = new TypeToken<ArrayList<EGovService2>>() {
            }.getType();
            services = Utility.GenerateListCat(response, listType);

            if (services.size() > 0) {
                // delete from db first and then re write it
                RealmResults<ClientServices> oldClientServices = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", ClientID).endGroup().findAll();
                realm.beginTransaction();
                oldClientServices.clear();
                realm.commitTransaction();
                realm.refresh();

                if (realm != null && !realm.isClosed()) {
                    realm.close();

                }

            }


        } catch (Exception ee) {
            // On failure the instance is closed and reopened, and the list is built from local
            // rows only, without the PrefManager fallback. Each row's service must exist in Realm
            // with at least one ServiceTL entry.
            ee.getMessage();
            realm.close();
            realm = Realm.getInstance(activity.getApplicationContext());
            ArrayList<EGovService> localServices = new ArrayList<EGovService>();
            RealmResults<ClientServices> clientServices = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", ClientID).endGroup().findAll();
            for (ClientServices clientService : clientServices) {
                Service serviceDB = realm.where(Service.class).beginGroup().equalTo("ID", clientService.getServiceID()).endGroup().findFirst();
                EGovService egovService = new EGovService();
                egovService.setDescription(serviceDB.getServiceTL().get(0).getDescreption());
                egovService.setName(serviceDB.getServiceTL().get(0).getName());
                egovService.setOrganizationID(serviceDB.getOrganizationID());
                egovService.setOrganization(GetOrgByID(egovService.getOrganizationID()));
                egovService.setID(serviceDB.getID());
                egovService.setParentID(serviceDB.getParentID());
                egovService.setVASPrefix(serviceDB.getVASPrefix());
                egovService.setVASPrefixUnSub(serviceDB.getVASPrefixUnSub());
                egovService.setMesssageBody(clientService.getMSGBody());
                localServices.add(egovService);
            }

            realm.refresh();

            if (realm != null && !realm.isClosed()) {
                realm.close();

            }
            return localServices;
        }
        // Realm was closed after the deletion above, so it must be opened again before the server
        // rows are written back, all with Status 1.
        if (services.size() > 0) {
            realm = Realm.getInstance(activity.getApplicationContext());
            realm.beginTransaction();
            ClientServices clientServices = null;
            for (EGovService2 service2 : services) {
                clientServices = realm.createObject(ClientServices.class);
                clientServices.setClientID(ClientID);
                clientServices.setServiceID(service2.ID);
                clientServices.setMSGBody(service2.MesssageBody);
                clientServices.setStatus(1);
            }
            realm.commitTransaction();
            realm.refresh();
        }

        ArrayList<EGovService> egovServices = new ArrayList<EGovService>();
        // in case we have new subscript get it from db
        RealmResults<ClientServices> clientServiceList = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", ClientID).endGroup().findAll();
        // The saved services in PrefManager are cleared and rebuilt from the same rows, so
        // preferences mirror the current Realm subscriptions.
        if (clientServiceList.size() > 0) {
            new PrefManager(activity).deleteAllServices();
            for (ClientServices clientService : clientServiceList) {
                Service serviceDB = realm.where(Service.class).beginGroup().equalTo("ID", clientService.getServiceID()).endGroup().findFirst();
                EGovService egovService = new EGovService();
                EGovService2 egovService2 = new EGovService2();
                egovService.setDescription(serviceDB.getServiceTL().get(0).getDescreption());
                egovService.setName(serviceDB.getServiceTL().get(0).getName());
                egovService.setOrganizationID(serviceDB.getOrganizationID());
                egovService.setOrganization(GetOrgByID(egovService.getOrganizationID()));
                egovService.setID(serviceDB.getID());
                egovService.setParentID(serviceDB.getParentID());
                egovService.setVASPrefix(serviceDB.getVASPrefix());
                egovService.setVASPrefixUnSub(serviceDB.getVASPrefixUnSub());
                egovService.setMesssageBody(clientService.getMSGBody());

                egovService2.setMessageSub(clientService.getMSGBody());

                egovService2.setID(serviceDB.getID());
                egovService2.setName(serviceDB.getServiceTL().get(0).getName());
                egovService2.setDescription(serviceDB.getServiceTL().get(0).getDescreption());
                egovService2.setOrganizationID(serviceDB.getOrganizationID());
                egovService2.setVASType(serviceDB.getVASType());
                egovService2.setCoverPageName(serviceDB.getCoverPageName());
                egovService2.setParentID(serviceDB.getParentID());
                egovService2.setVASPrefix(serviceDB.getVASPrefix());
                egovService2.setVASPrefixUnSub(serviceDB.getVASPrefixUnSub());
                egovService2.setMesssageBody(clientService.getMSGBody());

                egovServices.add(egovService);
                new PrefManager(activity).setServices(egovService2);
            }
        }
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }

        // The list is empty only when Realm has no ClientServices rows for this client.
        if (egovServices.size() == 0) {
            // fall back to the services kept in preferences
            ArrayList<EGovService2> savedServices = new PrefManager(activity).getServices();
            for (EGovService2 service2 : savedServices) {
                EGovService egovService = new EGovService();
                egovService.setOrder(service2.getOrder());
                egovService.setMessageSub(service2.getMessageSub());
                egovService.setID(service2.getID());
                egovService.setName(service2.getName());
                egovService.setDescription(service2.getDescription());
                egovService.setOrganizationID(service2.getOrganizationID());
                egovService.setVASType(service2.getVASType());
                egovService.setCoverPageName(service2.getCoverPageName());
                egovService.setIsActiveForUser(service2.getIsActiveForUser());
                egovService.setParentID(service2.getParentID());
                egovService.setVASPrefix(service2.getVASPrefix());
                egovService.setVASPrefixUnSub(service2.getVASPrefixUnSub());
                egovService.setMesssageBody(service2.getMesssageBody());
                egovServices.add(egovService);
            }
        }
        return egovServices;
    }


    /**
     * Posts an unsubscribe request by transaction and returns the parsed result, or null on any
     * exception. Local rows and preferences are not changed.
     */
    public ResultsClass UnSubClientToService(String ClientID, String ServiceID, String TransID) {

        params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("TransID", TransID);
        params.put("ServiceID", ServiceID);
        params.put("ClientID", ClientID);

        ResultsClass resultsClass;
        Type type = new TypeToken<ResultsClass>() {
        }.getType();
        try {
            String data = HttpRequester.requestPost(serviceParent + "/UnSubClientToService", params);
            resultsClass = (ResultsClass) Utility.GenerateObject(data, type);
            return resultsClass;

        } catch (Exception ee) {
            return null;
        }

    }


    /**
     * Fetches content for one service. The element type of the returned list depends on the reply.
     * It returns null on any exception.
     */
    public ArrayList<?> GetContent(int clientId, int serviceId, int w, int h) {
        params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + clientId);
        params.put("ServiceID", "" + serviceId);

        ArrayList<?> contents = null;

        try {
            String response = HttpRequester.requestPost(serviceParent + "/GetContent", params);
            // A reply containing a "TransID" key is parsed as subscription headers, any other
            // reply as content items, so callers must check the element type.
            if (response.contains("\"TransID\":")) {


                Type listType = new TypeToken<ArrayList<SubsicribtionHeader>>() {
                }.getType();
                contents = Utility.GenerateListCat(response, listType);
            } else {


                Type listType = new TypeToken<ArrayList<Content>>() {
                }.getType();
                contents = Utility.GenerateListCat(response, listType);
            }

            return contents;
        } catch (Exception ee) {

            return null;
        }
    }

    /**
     * Copies every stored News row into a Tourism object. Only Realm is read, and the params map
     * is not sent.
     */
    public ArrayList<Tourism> GettourismLocation(int w, int h) {
        params = new HashMap<String, String>();

        ArrayList<Tourism> tourismLocations = new ArrayList<Tourism>();

        Realm realm = Realm.getInstance(activity.getApplicationContext());
        for (News news : realm.where(News.class).findAll()) {
            Tourism tourism = new Tourism();
            tourism.ID = news.getID();
            tourism.Title = news.getTitle();
            tourism.Image = news.getImage();
            tourism.Body = news.getBody();
            tourismLocations.add(tourism);
        }
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }

        return tourismLocations;
    }


    /**
     * Fetches gallery items from the server. Any failure returns the initial empty list.
     */
    public ArrayList<GalleryClass> GetGallery(int w, int h) {


        params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);

        ArrayList<GalleryClass> gallery = new ArrayList<GalleryClass>();
        try {
            String data = HttpRequester.requestPost(serviceParent + "/GetGallery", params);

            Type listType = new TypeToken<ArrayList<GalleryClass>>() {
            }.getType();
            gallery = Utility.GenerateListCat(data, listType);

            return gallery;
        } catch (Exception ee) {
            return gallery;
        }

    }


    /**
     * Searches top-level services whose ServiceTL name or description contains Word. Realm's
     * contains is case-sensitive by default.
     */
    public ArrayList<EGovService> GetListOfEGovServiceSearch(String Word, String w, String h) {

        params = new HashMap<String, String>();

        ArrayList<EGovService> serviceArrayList = new ArrayList<EGovService>();
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("Word", Word);

        Realm realm = Realm.getInstance(activity.getApplicationContext());
        // The two contains conditions are grouped so the ParentID condition applies to both.
        // Without the group, a child service whose name matched would also be returned.
        for (Service service : realm.where(Service.class).beginGroup().contains("serviceTL.Name", Word).or().contains("serviceTL.Descreption", Word).endGroup().equalTo("ParentID", 0).findAll()) {
            EGovService egovService = new EGovService();

            egovService.setID(service.getID());
            egovService.setCoverPageName(service.getCoverPageName());
            egovService.setDescription(service.getServiceTL().get(0).getDescreption());
            egovService.setName(service.getServiceTL().get(0).getName());
            egovService.setVASType(service.getVASType());
            egovService.setVASPrefixUnSub(service.getVASPrefixUnSub());
            egovService.setParentID(service.getParentID());
            egovService.setOrganizationID(service.getOrganizationID());
            egovService.setOrganization(GetOrgByID(egovService.getOrganizationID()));

            if (service.getParentID() > 0) {
                egovService.setParentService(GetServiceByID(egovService.getParentID()));
            }
            // The parent service field ends up holding the service's first child, as in the other
            // list builders.
            egovService.setParentService(GetServiceByParentID(egovService.getID()));
            for (ServiceParameter parameterdb : service.getServiceParameters()) {
                EGovServiceParameter parameter = new EGovServiceParameter();
                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                parameter.setID(parameterdb.getID());
                parameter.setLength(parameterdb.getLength());
                parameter.setParameterOrder(parameterdb.getParameterOrder());
                parameter.setType(parameterdb.getType());
                parameter.setServiceID(parameterdb.getServiceID());
                egovService.getParameters().add(parameter);
            }
            serviceArrayList.add(egovService);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();

        }


        return serviceArrayList;

    }


    /**
     * Builds an EGovService for one ID. When the service has no ServiceTL entry, an empty
     * EGovService is returned, not null. The service must exist in Realm.
     */
    public EGovService GetServiceByID(int ServiceID) {


        params = new HashMap<String, String>();

        ArrayList<EGovService> serviceArrayList = new ArrayList<EGovService>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());

        EGovService service = new EGovService();

        Service serviceDB = realm.where(Service.class).beginGroup().equalTo("ID", ServiceID).endGroup().findFirst();

        if (serviceDB.getServiceTL().size() > 0) {


            service.setID(serviceDB.getID());
            service.setCoverPageName(serviceDB.getCoverPageName());
            service.setDescription(serviceDB.getServiceTL().get(0).getDescreption());
            service.setName(serviceDB.getServiceTL().get(0).getName());
            service.setVASType(serviceDB.getVASType());
            service.setVASPrefixUnSub(serviceDB.getVASPrefixUnSub());
            service.setParentID(serviceDB.getParentID());
            service.setOrganizationID(serviceDB.getOrganizationID());

            for (ServiceParameter parameterdb : serviceDB.getServiceParameters()) {
                EGovServiceParameter parameter = new EGovServiceParameter();
                parameter.setDescription(parameterdb.getServiceParameterTLs().get(0).getDescreption());
                parameter.setParameterHolder(parameterdb.getServiceParameterTLs().get(0).getParameterHolder());
                parameter.setID(parameterdb.getID());
                parameter.setLength(parameterdb.getLength());
                parameter.setParameterOrder(parameterdb.getParameterOrder());
                parameter.setType(parameterdb.getType());
                parameter.setServiceID(parameterdb.getServiceID());
                service.getParameters().add(parameter);
            }
            service.setOrganization(GetOrgByID(service.getOrganizationID()));
            serviceArrayList.add(service);
        }


        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        return service;

    }


    /**
     * Posts an unsubscribe by content transaction. After a parsed reply it removes the service
     * from both preference lists, passing an empty body. It returns null on any exception, with
     * preferences untouched.
     */
    public ResultsClass UnSubClientToServiceByTransActionIDContent(String ClientID, String ServiceID, String TransID, int w, int h) {
        params = new HashMap<String, String>();
        ArrayList<EGovService2> egovService2 = new ArrayList<EGovService2>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);
        params.put("TransID", "" + TransID);
        params.put("ServiceID", "" + ServiceID);
        ResultsClass resultsClass;

        try {
            String data = HttpRequester.requestPost(serviceParent + "/UnSubClientToServiceByTransActionIDContent", params);

            Type type = new TypeToken<ResultsClass>() {
            }.getType();
            resultsClass = (ResultsClass) Utility.GenerateObject(data, type);
            // Removal happens whatever the reply's code, once it parses. ServiceID must be an
            // integer string or the method returns null.
            new PrefManager(activity).deleteSubscribedServiceByID(Integer.parseInt(ServiceID), "");
            new PrefManager(activity).deleteServices(Integer.parseInt(ServiceID), "");
            return resultsClass;
        } catch (Exception ee) {
            return null;
        }

    }

    /**
     * Same flow as the Content variant above, but posts to the Header endpoint.
     */
    public ResultsClass UnSubClientToServiceByTransActionIDHeader(String ClientID, String ServiceID, String TransID, int w, int h) {

        params = new HashMap<String, String>();


        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);
        params.put("TransID", "" + TransID);
        params.put("ServiceID", "" + ServiceID);
        ResultsClass resultsClass;

        try {
            String data = HttpRequester.requestPost(serviceParent + "/UnSubClientToServiceByTransActionIDHeader", params);

            Type type = new TypeToken<ResultsClass>() {
            }.getType();
            resultsClass = (ResultsClass) Utility.GenerateObject(data, type);
            new PrefManager(activity).deleteSubscribedServiceByID(Integer.parseInt(ServiceID), "");
            new PrefManager(activity).deleteServices(Integer.parseInt(ServiceID), "");
            return resultsClass;
        } catch (Exception ee) {
            return null;
        }

    }


    /**
     * Unsubscribes over SMS. The unsubscribe body is derived from the service's prefixes, then the
     * SMS is sent, and only after that are the matching local rows removed, the message logged and
     * preferences updated. It returns Code 2 on success and null when the SMS could not be handed
     * off.
     */
    public ResultsClass UnSubClientToServiceSMS(int ClientID, int ServiceID, String MSGSub) {

        ResultsClass resultsClass;
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        Client client = new PrefManager(activity == null ? this.context : activity).getUser();
        ClientDB clientDB = realm.where(ClientDB.class).beginGroup().equalTo("ID", ClientID).endGroup().findFirst();
        // Looks up the subscription with the stored ClientDB ID when one matches ClientID, and
        // otherwise with the ID of the user kept in preferences, and with the same body.
        ClientServices clientServices = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", clientDB == null ? client.ID : clientDB.getID()).equalTo("ServiceID", ServiceID).equalTo("MSGBody", MSGSub).equalTo("Status", 1).endGroup().findFirst();
        Service service = realm.where(Service.class).beginGroup().equalTo("ID", ServiceID).endGroup().findFirst();
        Organization organization = GetOrgByID(service.getOrganizationID());
        String MSGBody = service.getVASPrefixUnSub();
        // When MSGSub is exactly the subscribe prefix, the unsubscribe prefix is sent alone.
        // Otherwise the last word is appended: with subscribe prefix "ABC", unsubscribe prefix
        // "UNS" and MSGSub "ABC 456", the body becomes "UNS 456".
        if (!MSGSub.equals(service.getVASPrefix())) {
            MSGBody = MSGBody + " " + MSGSub.substring(MSGSub.lastIndexOf(" ") + 1);
        }


        // The text sent is "555 " followed by the body, matching SubmitOverSMS.
        if (sendSMS("94444", "555 " + MSGBody)) {
            if (clientServices != null) {
                try {
                    // The rows are queried again inside the transaction, and every active row
                    // matching the client, service and original MSGSub is deleted, not just the
                    // one found above.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmResults<ClientServices> clientServiceses = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", clientDB == null ? client.ID : clientDB.getID()).equalTo("ServiceID", ServiceID).equalTo("MSGBody", MSGSub).equalTo("Status", 1).endGroup().findAll();
                            clientServiceses.clear();
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
            realm.refresh();

            this.addMessage(MSGBody, 1, organization.getName() + " - " + service.getServiceTL().get(0).getName());


            resultsClass = new ResultsClass();
            resultsClass.Code = 2;
            resultsClass.Message = activity.getString(R.string.recived_your_request);

            // Preferences are updated with the unsubscribe body, not with MSGSub.
            new PrefManager(activity).deleteSubscribedServiceByID(ServiceID, MSGBody);
            new PrefManager(activity).deleteServices(ServiceID, MSGBody);
            try {
                // With more than one word, this takes the word after the prefix: "UNS 456" gives
                // "456".
                new PrefManager(activity).deleteSubscribedServiceBySpinner(MSGBody.split(" ").length > 1 ? MSGBody.split(" ")[1] : MSGBody);
            } catch (Exception ex) {

            }


            if (realm != null && !realm.isClosed()) {
                realm.close();

            }

            return resultsClass;
        } else {
            // When sending fails, nothing local changes.
            realm.close();
            return null;
        }


    }

    /**
     * Asks the server to resubscribe by transaction ID. It returns the parsed result or null on
     * any exception.
     */
    public ResultsClass ReSubClientToServiceByTransActionIDHeader(String ClientID, String ServiceID, String SubTransID, int w, int h) {
        params = new HashMap<String, String>();

        ResultsClass resultsClass;
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);
        params.put("SubTransID", "" + SubTransID);
        params.put("ServiceID", "" + ServiceID);

        try {
            String data = HttpRequester.requestPost(serviceParent + "/ReSubByTransactionID", params);
            Type type = new TypeToken<ResultsClass>() {
            }.getType();

            resultsClass = (ResultsClass) Utility.GenerateObject(data, type);
            return resultsClass;
        } catch (Exception ee) {
            return null;
        }

    }

    /**
     * Registers the push token with a separate web service whose URL is a string resource. It
     * works with either constructor.
     */
    public boolean sendRegistrationIdToBackend(String token, String clientId) {
        String wURL = (activity == null ? this.context : activity).getResources().getString(R.string.sendRegistrationIdToBackendURL);
        String wMethod = "RigisterGoogleDevice";

        ArrayList<Param> paramsObject = new ArrayList<>();
        Param p1 = new Param();
        Param p2 = new Param();
        Param p3 = new Param();
        Param p4 = new Param();
        p1.Pname = "token";
        p1.Pvalue = token;
        p2.Pname = "AppKey";
        p2.Pvalue = "egov.ac.e_gov";
        p3.Pname = "IdentityKey";
        p3.Pvalue = clientId;
        p4.Pname = "PlatformID";
        p4.Pvalue = 1;
        paramsObject.add(p1);
        paramsObject.add(p2);
        paramsObject.add(p3);
        paramsObject.add(p4);

        WebService ws = new WebService(wURL, wMethod, paramsObject);
        String wResult = ws.webPost();

        // Boolean.parseBoolean returns true only for "true" in any case, so any other reply,
        // including a failure message, gives false.
        return Boolean.parseBoolean(wResult);
    }

    /**
     * Same as the header resubscribe above, but posted to the reference-transaction endpoint.
     */
    public ResultsClass ReSubClientToServiceByTransActionID(String ClientID, String ServiceID, String SubTransID, int w, int h) {
        params = new HashMap<String, String>();

        ResultsClass resultsClass;
        if (Locale.getDefault().getLanguage().equals("ar")) params.put("LangID", "1");
        else
            params.put("LangID", "2");
        params.put("w", "" + w);
        params.put("h", "" + h);
        params.put("ClientID", "" + ClientID);
        params.put("SubTransID", "" + SubTransID);
        params.put("ServiceID", "" + ServiceID);


        try {
            String data = HttpRequester.requestPost(serviceParent + "/ReSubByReferanceTransactionID", params);
            Type type = new TypeToken<ResultsClass>() {
            }.getType();
            resultsClass = (ResultsClass) Utility.GenerateObject(data, type);
            return resultsClass;

        } catch (Exception ee) {
            return null;
        }

    }

    /**
     * Subscribes over SMS without the web service. It builds the body from the prefix and the
     * sorted parameter values, rejects an identical active VASType 1 subscription with Code 4,
     * records a new one, then sends the SMS. It returns Code 2 on success or null when sending
     * fails.
     */
    public ResultsClass SubmitOverSMS(String Parameters, String ClientID,
                                      String ServiceID, EGovService2 service2) {
        params = new HashMap<String, String>();
        ResultsClass rc = null;
        ArrayList<ServiceParameterMobileSMS> serviceParameterMobileSMSes = new ArrayList<ServiceParameterMobileSMS>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        // ClientID must be an integer string. The ClientDB row may be missing, in which case the
        // ID stored in preferences is used below.
        ClientDB clientDB = realm.where(ClientDB.class).beginGroup().equalTo("ID", Integer.parseInt(ClientID)).endGroup().findFirst();

        try {
            Type listType = new TypeToken<ArrayList<ServiceParameterMobileSMS>>() {
            }.getType();
            // A parameter list that fails to parse is ignored, leaving the list empty, so the body
            // is the prefix alone.
            serviceParameterMobileSMSes = Utility.GenerateListCat(Parameters, listType);

        } catch (Exception ex) {

        }

        String MSGBody = "";
        Collections.sort(serviceParameterMobileSMSes, new CustomComparator());
        Service service = realm.where(Service.class).beginGroup().equalTo("ID", Integer.parseInt(ServiceID)).endGroup().findFirst();
        Organization organization = GetOrgByID(service.getOrganizationID());
        MSGBody = service.getVASPrefix();
        for (ServiceParameterMobileSMS p : serviceParameterMobileSMSes) {
            MSGBody += " " + p.PValue;
        }

        ClientServices clientService = null;
        // Subscriptions are checked and recorded only for VASType 1. For other types no row is
        // written, and clientService stays null.
        if (service.getVASType() == 1) {
            RealmResults<ClientServices> clientServices = realm.where(ClientServices.class).beginGroup().equalTo("ClientID", Integer.valueOf(ClientID)).equalTo("ServiceID", service.getID()).equalTo("MSGBody", MSGBody).equalTo("Status", 1).endGroup().findAll();
            if (clientServices.size() > 0) {
                ResultsClass resultsClass = new ResultsClass();
                resultsClass.Code = 4;
                if (service.getParentID() > 0) {
                    // For child services, services 10 and 11 get still_subed_apartments and all
                    // others get still_subed. Top-level services always get
                    // still_subed_apartments.
                    if (service.getID() == 10 || service.getID() == 11) {
                        resultsClass.Message = activity.getString(R.string.still_subed_apartments);
                    } else {
                        resultsClass.Message = activity.getString(R.string.still_subed);
                    }
                } else {
                    resultsClass.Message = activity.getString(R.string.still_subed_apartments);
                }

                realm.close();
                return resultsClass;


            } else {
                // The subscription row is written before the SMS is attempted, and it is removed
                // again when sending fails.
                realm.beginTransaction();
                clientService = realm.createObject(ClientServices.class);
                // The row is stored under the ClientDB ID when a row matched, otherwise under the
                // preferences client ID. The duplicate check above always uses the ClientID
                // argument.
                if (clientDB == null) {
                    clientService.setClientID(new PrefManager(activity).getClient().ID);
                } else {

                    clientService.setClientID(clientDB.getID());
                }
                clientService.setServiceID(service.getID());
                clientService.setMSGBody(MSGBody);
                clientService.setStatus(1);
                realm.commitTransaction();
            }
        }
        boolean sendSMS = false;

        // Here we send the SMS
        if (sendSMS("94444", "555 " + MSGBody)) {
            sendSMS = true;
        }
        // On success the message is logged and service2 is added to the saved services in
        // preferences.
        if (sendSMS) {
            this.addMessage(MSGBody, 1, organization.getName() + " - " + service.getServiceTL().get(0).getName());

            rc = new ResultsClass();

            rc.Code = 2;
            rc.Message = activity.getString(R.string.recived_your_request);
            new PrefManager(activity).setServices(service2);
        } else {
            // The row written before sending is removed again, so a failed SMS leaves no active
            // subscription behind.
            if (clientService != null) {
                realm.beginTransaction();
                clientService.removeFromRealm();
                realm.commitTransaction();
            }
            if (realm != null && !realm.isClosed()) {
                realm.close();

            }
            return null;
        }
        realm.close();
        return rc;
    }


    /**
     * Same storage as the three-argument addMessage, with an empty service name, but Realm is
     * opened through the context field, so this overload needs an Engine built with a Context.
     */
    public boolean addMessage(String MSGBody, int MType) {
        params = new HashMap<String, String>();
        Realm realm = Realm.getInstance(this.context.getApplicationContext());
        realm.beginTransaction();
        Messages message = realm.createObject(Messages.class);
        message.setBody(MSGBody);
        message.setServiceName("");
        // Same ID rule as addMessage with a service name: the row created just above keeps the max
        // query from being empty, so IDs continue from the highest stored one.
        int ID = realm.where(Messages.class).max("ID").intValue() + 1;
        message.setID(ID);
        message.setMType(MType);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(cal.getTime());
        message.setMessageDate(formattedDate);


        realm.commitTransaction();
        realm.refresh();

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        egov.ac.e_gov.classes.Messages messageCopy = new egov.ac.e_gov.classes.Messages();
        messageCopy.setBody(MSGBody);
        messageCopy.setID(ID);
        messageCopy.setMessageDate(formattedDate);
        messageCopy.setMType(MType);
        messageCopy.setServiceName("");

        new PrefManager(this.context == null ? activity : this.context).setSMSMessages(messageCopy);
        return true;

    }


    /**
     * Returns the stored messages. When Realm holds none, the copies kept in preferences are used
     * instead, sorted with the highest ID first. When Realm holds any, the preference copies are
     * ignored.
     */
    public ArrayList<egov.ac.e_gov.classes.Messages> getMessage() {
        ArrayList<egov.ac.e_gov.classes.Messages> messages = new ArrayList<egov.ac.e_gov.classes.Messages>();

        params = new HashMap<String, String>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());

        RealmResults<Messages> storedMessages = realm.where(Messages.class).findAll();

        storedMessages.sort("ID", Sort.DESCENDING);
        if (storedMessages.size() == 0) {
            messages = new PrefManager(this.context == null ? activity : this.context).getSMSMessages();
            // Higher IDs come first: IDs 3 and 7 come out as 7, 3.
            Collections.sort(messages, new Comparator<egov.ac.e_gov.classes.Messages>() {
                @Override
                public int compare(egov.ac.e_gov.classes.Messages lhs, egov.ac.e_gov.classes.Messages rhs) {
                    if (lhs.getID() == rhs.getID()) return 0;
                    else
                        return lhs.getID() > rhs.getID() ? -1 : 1;
                }
            });
        }
        // Runs after the fallback. With an empty Realm result nothing is added, and with rows
        // present the list started empty.
        for (Messages stored : storedMessages) {
            egov.ac.e_gov.classes.Messages message = new egov.ac.e_gov.classes.Messages();
            message.setID(stored.getID());
            message.setBody(stored.getBody());
            message.setMessageDate(stored.getMessageDate());
            message.setMType(stored.getMType());
            message.setServiceName(stored.getServiceName());
            messages.add(message);
        }
        realm.close();
        return messages;
    }


    /**
     * Fetches the client's online messages from the server, with the XML wrapper and newlines
     * removed. Any failure returns an empty list.
     */
    public ArrayList<Messages_online> getMessage(String ClientID) {

        params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("ClientID", ClientID);
        ArrayList<Messages_online> messages = new ArrayList<Messages_online>();
        try {
            String data = HttpRequester.requestPost(serviceParent + "/GetExpatsContent", params);
            data = data.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
            data = data.replace("<string xmlns=\"http://tempuri.org/\">", "");
            data = data.replace("</string>", "");
            data = data.replace("\n", "");
            Type listType = new TypeToken<ArrayList<Messages_online>>() {
            }.getType();
            messages = Utility.GenerateListCat(data, listType);
            return messages;
        } catch (Exception ee) {
            return messages;
        }

    }

    /**
     * Asks the server to delete one online message by its ID, passed as TransID, and returns the
     * list from the reply, or an empty list on failure.
     */
    public ArrayList<Messages_online> deleteMessage(String ClientID, String ID) {

        params = new HashMap<String, String>();

        if (Locale.getDefault().getLanguage().equals("ar")) params.put("lang", "1");
        else
            params.put("lang", "2");
        params.put("ClientID", ClientID);
        params.put("TransID", ID);
        ArrayList<Messages_online> messages = new ArrayList<Messages_online>();
        try {
            String data = HttpRequester.requestPost(serviceParent + "/DeleteGetExpatsContent", params);
            data = data.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
            data = data.replace("<string xmlns=\"http://tempuri.org/\">", "");
            data = data.replace("</string>", "");
            data = data.replace("\n", "");
            Type listType = new TypeToken<ArrayList<Messages_online>>() {
            }.getType();
            messages = Utility.GenerateListCat(data, listType);
            return messages;
        } catch (Exception ee) {
            return messages;
        }

    }

    /**
     * Deletes a stored message by ID from Realm, if present, and always from the preference
     * copies, so the two stores stay in step.
     */
    public void DeleteMessage(int MessageID) {

        params = new HashMap<String, String>();
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        Messages messages = realm.where(Messages.class).equalTo("ID", MessageID).findFirst();
        if (messages != null) {
            realm.beginTransaction();
            messages.removeFromRealm();
            realm.commitTransaction();
        }
        realm.close();
        new PrefManager(this.context == null ? activity : this.context).deleteSMSMessagesByID(MessageID);
    }


    /**
     * Copies every DalilEntity of the given Type into a DalilEntityApp.
     */
    public ArrayList<DalilEntityApp> GetDalilByType(int type) {
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        RealmResults<DalilEntity> entities = realm.where(DalilEntity.class).beginGroup().equalTo("Type", type).endGroup().findAll();
        ArrayList<DalilEntityApp> entityApps = new ArrayList<DalilEntityApp>();
        for (DalilEntity entity : entities) {
            DalilEntityApp entityApp = new DalilEntityApp();
            entityApp.setBox(entity.getBox());
            entityApp.setFax(entity.getFax());
            entityApp.setMail(entity.getMail());
            entityApp.setPhone(entity.getPhone());
            entityApp.setPlace(entity.getPlace());
            entityApp.setSite(entity.getSite());
            entityApp.setTitle(entity.getTitle());
            entityApp.setWeb(entity.getWeb());
            entityApps.add(entityApp);
        }

        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        return entityApps;
    }

    /**
     * Posts a feedback request to the feedback URL and returns a localized acknowledgement chosen
     * by RequestType. SelectedOrg is not used. Any exception, including a phone number too short
     * to substring, returns msg_error.
     */
    public String FeedBack(int RequestType, int SelectedOrg, int OrgID, String Message, String Phoneno, String Email, String Name) {

        params = new HashMap<String, String>();


        if (Locale.getDefault().getLanguage().equals("ar")) params.put("Language", "1");
        else
            params.put("Language", "2");

        params.put("OrgId", "" + OrgID);
        params.put("SID", "" + 0);

        params.put("ReqId", "" + RequestType);

        params.put("MSGBody", "" + Message);

        params.put("Mail", "" + Email);

        params.put("ShortCode", "" + "94444");

        // The first character of the phone number is replaced by "962": "0123" becomes "962123".
        // An empty Phoneno throws and yields msg_error.
        params.put("MSISDN", "962" + Phoneno.substring(1));
        params.put("OperatorID", "" + "5");
        params.put("Name", Name);

        try {

            HttpRequester.requestPost(Constant.feedBackUrl, params);
            // The server reply is not read. The text returned depends only on RequestType, and
            // values other than 0 to 2 give "".
            switch (RequestType) {
                case 0:
                    return activity.getResources().getString(R.string.will_contact_you_if_needed);

                case 1:
                    return activity.getResources().getString(R.string.will_contact_you_by_complain);
                case 2:
                    return activity.getResources().getString(R.string.will_contact_you_by_s_team);
                default:
                    return "";


            }

        } catch (Exception ex) {

            return activity.getResources().getString(R.string.msg_error);
        }


    }

    /**
     * Returns the directory entries where any of the eight text fields contains the search text,
     * case-sensitive as Realm's contains is by default.
     */
    public ArrayList<DalilEntityApp> GetDalilSearch(String text) {
        Realm realm = Realm.getInstance(activity.getApplicationContext());
        RealmResults<DalilEntity> entities = realm.where(DalilEntity.class).beginGroup().
                contains("Title", text).
                or().
                contains("Web", text).
                or().
                contains("Place", text).
                or().
                contains("Site", text).
                or().
                contains("Box", text).
                or().
                contains("Phone", text).
                or().
                contains("Fax", text).
                or().
                contains("Mail", text).
                endGroup().findAll();
        ArrayList<DalilEntityApp> entityApps = new ArrayList<DalilEntityApp>();
        for (DalilEntity entity : entities) {
            DalilEntityApp entityApp = new DalilEntityApp();
            entityApp.setBox(entity.getBox());
            entityApp.setFax(entity.getFax());
            entityApp.setMail(entity.getMail());
            entityApp.setPhone(entity.getPhone());
            entityApp.setPlace(entity.getPlace());
            entityApp.setSite(entity.getSite());
            entityApp.setTitle(entity.getTitle());
            entityApp.setWeb(entity.getWeb());
            entityApps.add(entityApp);
        }


        if (realm != null && !realm.isClosed()) {
            realm.close();

        }
        return entityApps;
    }

    /**
     * Used by Submit and SubmitOverSMS to put the SMS parameter values in order.
     */
    private class CustomComparator implements Comparator<ServiceParameterMobileSMS> {
        @Override
        public int compare(ServiceParameterMobileSMS lhs, ServiceParameterMobileSMS rhs) {
            // Orders are compared as numbers, so order 2 sorts before order 10. The sorted order
            // is the order in which parameter values are appended to the SMS body.
            return Integer.valueOf(lhs.getOrder()).compareTo(rhs.getOrder());
        }
    }

    /**
     * Sorts services by their numeric order field, lowest first.
     */
    private class CustomComparatorEgovServeceOrder implements Comparator<EGovService> {
        @Override
        public int compare(EGovService lhs, EGovService rhs) {

            return lhs.getOrder().compareTo(rhs.getOrder());
        }
    }

    /**
     * Sorts services by name with String.compareTo, which compares character codes, so "Zeta"
     * sorts before "alpha".
     */
    private class CustomComparatorEgovServeceName implements Comparator<EGovService> {
        @Override
        public int compare(EGovService lhs, EGovService rhs) {

            return lhs.getName().compareTo(rhs.getName());
        }
    }

    /**
     * Same name ordering, for organizations in GetOrganizations.
     */
    private class CustomComparatoOrganization implements Comparator<Organization> {

        @Override
        public int compare(Organization lhs, Organization rhs) {
            return lhs.getName().compareTo(rhs.getName());
        }
    }

}
