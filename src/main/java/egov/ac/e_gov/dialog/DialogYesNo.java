/*
 * Asks the user to confirm an action and, on OK, runs background work chosen by type. Types 1 to 4
 * resubscribe or unsubscribe a client to a service by transaction ID, 5 registers the phone
 * number, and 6 runs two expatriate registration tasks in a row. Each constructor fills only the
 * fields its flow uses, so the type must match the constructor. The inner AsyncTasks call Engine
 * off the UI thread and show DialogLoading meanwhile. They report through DialogWarning; the
 * registration tasks share clt and PrefManager, and the header tasks set the caller's Switch from
 * the outcome.
 */
package egov.ac.e_gov.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Switch;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.ResultsClass;
import egov.ac.e_gov.fragment.ServiceFragment;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.NetworkConnection;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

public class DialogYesNo extends Dialog {
    public Activity activity;
    TextViewCustom txtTitle;
    TextViewCustom ok;
    TextViewCustom cancel;
    String errString;
    Switch sw;
    /**
     * -1 matches no case in either click handler, so OK only dismisses unless a constructor sets a
     * type.
     */
    int type = -1;

    /**
     * Written by the registration tasks in doInBackground and read in their onPostExecute on the
     * UI thread.
     */
    Client clt;

    EGovService services;

    ProgressBar progressBar;
    String MSISDN;

    FragmentTransaction ft;

    ServiceFragment serviceFragment;
    String Name ,Email;

    /**
     * Stores both strings and the switch state under the keys "txtUsernamePref", "txtPassworPref"
     * and "sw_Login"; commit() writes synchronously before returning.
     */
    private void setPref(boolean isVisible, String txtUsername, String txtPassword) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("txtUsernamePref", txtUsername);
        editor.putString("txtPassworPref", txtPassword);
        editor.putBoolean("sw_Login", isVisible);
        editor.commit();
    }

    /**
     * A FragmentTransaction can be committed only once, so the ft from the constructor supports a
     * single call; a null fragment leaves ft untouched.
     */
    public void fragmentCaller(Fragment fragment) {
        if (fragment != null) {
            ft.replace(R.id.container_body, fragment);
            ft.addToBackStack("aa");
            ft.commit();
        }
    }

    /**
     * Registration constructor for types 5 and 6, carrying the service list, transaction, target
     * fragment, Name and Email.
     */
    public DialogYesNo(Activity activity, String MSISDN, String errString, ProgressBar progressBar, EGovService services, int type, FragmentTransaction ft,
                       ServiceFragment serviceFragment, String Name ,String Email) {
        super(activity);
        this.activity = activity;
        this.errString = errString;
        this.progressBar = progressBar;
        this.services = services;
        this.MSISDN = MSISDN;
        this.Name=Name;
        this.Email=Email;
        this.type = type;
        this.ft = ft;
        this.serviceFragment = serviceFragment;
    }

    /**
     * Registration constructor without a fragment; temp is not read, and Name and Email are set to
     * empty strings, so the Engine calls get "" rather than null.
     */
    public DialogYesNo(Activity activity, String MSISDN, String errString, ProgressBar progressBar, int type, FragmentTransaction ft, Object temp) {
        super(activity);
        this.activity = activity;
        this.errString = errString;
        this.progressBar = progressBar;
        this.MSISDN = MSISDN;
        this.type = type;
        this.ft = ft;
        this.Name="";
        this.Email="";
    }

    /**
     * Set only by the constructor for types 1 to 4; each is concatenated with "" before execute,
     * so a null becomes the string "null".
     */
    String ID;
    String serviceID;
    String PID;

    /**
     * Constructor for types 1 to 4; sw is the Switch that the header tasks set after their call.
     */
    public DialogYesNo(Activity activity, String errString,String ID,String serviceID,String PID,int type,Switch sw) {
        super(activity);
        this.activity = activity;
        this.errString = errString;
        this.PID=PID;
        this.ID=ID;
        this.serviceID = serviceID;
        this.type = type;
        this.sw=sw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_yes_no);

        txtTitle = (TextViewCustom) findViewById(R.id.txt_warning_yes_no);
        txtTitle.setText(errString);

        ok = (TextViewCustom) findViewById(R.id.btnOkYesNo);
        cancel = (TextViewCustom) findViewById(R.id.btnCancelYesNo);


        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // Dismissing before dispatch means any later message appears in a new
                // DialogWarning on the activity, not in this dialog.
                switch (type){
                    case(1):{
                        new ReSubClientToServiceByTransActionIDHeader().execute(""+ID,""+serviceID,""+PID);
                        break;
                    }
                    case (2):{
                        new UnSubClientToServiceByTransActionIDHeader().execute(""+ID,""+serviceID,""+PID);
                        break;
                    }
                    case(3):{
                        new ReSubClientToServiceByTransActionIDContentThread().execute(""+ID,""+serviceID,""+PID);
                        break;
                    }
                    case (4):{
                        new UnSubClientToServiceByTransActionIDContentThread().execute(""+ID,""+serviceID,""+PID);
                        break;
                    }
                    case(5):{
                        progressBar.setVisibility(View.VISIBLE);
                        PrefManager pf = new PrefManager(activity);
                        // The number is saved before the request starts, so it is kept even if
                        // registration fails.
                        pf.setMobileNumber(MSISDN);
                        new SubmitEnquireThread().execute(MSISDN);
                        break;
                    }
                    case(6):{
                        progressBar.setVisibility(View.VISIBLE);
                        PrefManager pf = new PrefManager(activity);
                        pf.setMobileNumber(MSISDN);
                        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                        // getSimCountryIso gives the SIM's ISO country code, which can be empty
                        // without a SIM; ""+countryCode would turn a null into "null".
                        String countryCode = tm.getSimCountryIso();
                        // execute() queues on AsyncTask's serial executor, so RegisterUser
                        // finishes before RegAQ starts, and the two onPostExecute calls come in
                        // that order.
                        new SubmitEnquireThreadExpatriates1().execute(MSISDN);

                        new SubmitEnquireThreadExpatriates2().execute(Name,Email,""+countryCode);

                    }
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // Cancel runs no task for any type; the case for 5 is empty.
                switch (type){
                    case 5:
                        break;
                }
            }
        });
    }


    /**
     * Registers the number passed as the single argument, with the device model, Name and Email,
     * then stores the returned client.
     */
    public class SubmitEnquireThread extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass results;
        Boolean error = true;
        Boolean isOnline = false;
        /**
         * Built when the task object is created, which happens on the UI thread inside the OK
         * handler.
         */
        DialogLoading dl = new DialogLoading(activity);
        DisplayMetrics displayMetrics;

        @Override
        protected void onPreExecute() {
            dl.show();
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(String... P_Code) {
            eng = new Engine(activity);
            NetworkConnection nc = new NetworkConnection(activity);
            // Network state picks the Engine call: RegisterUser when connected,
            // RegisterUserOffline otherwise, both with the same arguments.
            isOnline = nc.checkNetworkConnection();
            try {
                if (isOnline) {
                    clt = eng.RegisterUser(P_Code[0], android.os.Build.MODEL,Name ,Email);
                } else {
                    clt = eng.RegisterUserOffline(P_Code[0], android.os.Build.MODEL ,Name ,Email);
                }
            } catch (Exception ex) {
                results = null;
            }
            // Success is judged only by clt being non-null after the call; an exception leaves clt
            // as it was and sets only results.
            if (clt != null) {
                error = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dl.dismiss();
            PrefManager pfm = new PrefManager(activity);
            // The waiting-for-SMS flag is set to true whether or not registration succeeded.
            pfm.setIsWaitingForSms(true);
            progressBar.setVisibility(View.GONE);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                PrefManager pf = new PrefManager(activity);
                // The ID is stored as a string; for example an ID of 42 is saved as "42".
                pf.setClientID("" + clt.ID);
                pf.setUser(clt);

                // serviceFragment is null when the dialog was built with the constructor that
                // takes temp, and the layout reset is then skipped.
                if(serviceFragment!=null) {
                    ServiceFragment.newInstance();
                    serviceFragment.ResetLayout();
                }
            }
        }
    }

    /**
     * First step of flow 6: it calls the online RegisterUser with no network check, and on success
     * stores the client and calls ResetLayout2 on serviceFragment.
     */
    public class SubmitEnquireThreadExpatriates1 extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass results;
        Boolean error = true;
        DialogLoading dl = new DialogLoading(activity);
        DisplayMetrics displayMetrics;

        @Override
        protected void onPreExecute() {
            dl.show();
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(String... P_MSIN) {
            eng = new Engine(activity);
            try {
                clt = eng.RegisterUser(P_MSIN[0], android.os.Build.MODEL,Name,Email);
            } catch (Exception ex) {
                results = null;
            }
            if (clt != null) {
                error = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dl.dismiss();
            PrefManager pfm = new PrefManager(activity);
            pfm.setIsWaitingForSms(true);
            progressBar.setVisibility(View.GONE);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                PrefManager pf = new PrefManager(activity);
                pf.setClientID("" + clt.ID);
                pf.setUser(clt);
                ServiceFragment.newInstance();
                serviceFragment.ResetLayout2();
            }
        }
    }

    /**
     * Second step of flow 6: it sends Name, Email and the SIM country code through RegAQ; any
     * exception is printed and reported as msg_error.
     */
    class SubmitEnquireThreadExpatriates2 extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass results;
        Boolean error = true;
        Boolean isOnline = false;
        DialogLoading dl = new DialogLoading(activity);
        DisplayMetrics displayMetrics;

        @Override
        protected void onPreExecute() {
            dl.show();
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(String... Params) {
            eng = new Engine(activity);
            try {
                eng.RegAQ(Params[0],Params[1],Params[2]);
                error=false;
            } catch (Exception ex) {
                ex.printStackTrace();
                error=true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dl.dismiss();
            PrefManager pfm = new PrefManager(activity);
            // Because it runs after SubmitEnquireThreadExpatriates1's onPostExecute, this false
            // replaces the true that task stored, so flow 6 ends not waiting for SMS.
            pfm.setIsWaitingForSms(false);
            progressBar.setVisibility(View.GONE);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            }
        }
    }


    /**
     * Unsubscribes by transaction ID in the header form, passing the screen width and height in
     * pixels to Engine.
     */
    public class UnSubClientToServiceByTransActionIDHeader extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass result;
        Boolean error = true;
        DialogLoading loadingDialog = new DialogLoading(activity);

        DisplayMetrics displayMetrics;
        @Override
        protected void onPreExecute() {
            // When offline, cancelling here keeps doInBackground from running, and onCancelled is
            // called instead of onPostExecute, so the loading dialog is neither shown nor
            // dismissed and only the connection warning appears.
            if(!new NetworkConnection(activity).checkNetworkConnection()){
                cancel(true);
                new DialogWarning(activity,activity.getResources().getString(R.string.Check_internet_Connection),0).show();
            }else{
                loadingDialog.show();
            }
            // Metrics are read even when the task is cancelled; doInBackground needs them for the
            // width and height arguments.
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        @Override
        protected Void doInBackground(String... ids) {
            eng = new Engine(activity);
            try {
                result = eng.UnSubClientToServiceByTransActionIDHeader(ids[0],ids[1],ids[2],displayMetrics.widthPixels, displayMetrics.heightPixels);
                // error turns false only if the Engine call returns without throwing; a thrown
                // exception is swallowed and keeps the default true.
                error=false;
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            loadingDialog.dismiss();
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error),0).show();
                // Failure sets the Switch checked and success unchecks it;
                // ReSubClientToServiceByTransActionIDHeader does the opposite.
                sw.setChecked(true);
            } else {
                // Shows the Message field of the ResultsClass that Engine returned.
                new DialogWarning(activity,result.Message,0).show();
                sw.setChecked(false);
            }
        }
    }

    /**
     * Resubscribe counterpart of the header unsubscribe task, with the same offline cancel and
     * metrics handling; the Switch ends checked on success and unchecked on failure.
     */
    public class ReSubClientToServiceByTransActionIDHeader extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass result;
        Boolean error = true;
        DialogLoading loadingDialog = new DialogLoading(activity);

        DisplayMetrics displayMetrics;
        @Override
        protected void onPreExecute() {
            if(!new NetworkConnection(activity).checkNetworkConnection()){
                cancel(true);
                new DialogWarning(activity,activity.getResources().getString(R.string.Check_internet_Connection),0).show();
            }else{
                loadingDialog.show();
            }
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        @Override
        protected Void doInBackground(String... ids) {
            eng = new Engine(activity);
            try {
                result = eng.ReSubClientToServiceByTransActionIDHeader(ids[0],ids[1],ids[2],displayMetrics.widthPixels, displayMetrics.heightPixels);
                error=false;
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            loadingDialog.dismiss();
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error),0).show();
                sw.setChecked(false);
            } else {
                new DialogWarning(activity,result.Message,0).show();
                sw.setChecked(true);
            }
        }
    }

    /**
     * Resubscribes in the content form through Engine.ReSubClientToServiceByTransActionID; it
     * reports only through DialogWarning and does not touch the Switch.
     */
    public class ReSubClientToServiceByTransActionIDContentThread extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass result;
        Boolean error = true;
        DialogLoading loadingDialog = new DialogLoading(activity);

        DisplayMetrics displayMetrics;
        @Override
        protected void onPreExecute() {
            if(!new NetworkConnection(activity).checkNetworkConnection()){
                cancel(true);
                new DialogWarning(activity,activity.getResources().getString(R.string.Check_internet_Connection),0).show();
            }else{
                loadingDialog.show();
            }
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        @Override
        protected Void doInBackground(String... ids) {
            eng = new Engine(activity);
            try {
                result = eng.ReSubClientToServiceByTransActionID(ids[0],ids[1],ids[2],displayMetrics.widthPixels, displayMetrics.heightPixels);
                error=false;
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            loadingDialog.dismiss();
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error),0).show();
            } else {
                new DialogWarning(activity,result.Message,0).show();
            }
        }
    }

    /**
     * Unsubscribes in the content form through UnSubClientToServiceByTransActionIDContent, with
     * the same offline cancel and metrics handling; it reports only through DialogWarning and
     * leaves the Switch alone.
     */
    public class UnSubClientToServiceByTransActionIDContentThread extends AsyncTask<String, Void, Void> {
        Engine eng;
        ResultsClass result;
        Boolean error = true;
        DialogLoading loadingDialog = new DialogLoading(activity);

        DisplayMetrics displayMetrics;
        @Override
        protected void onPreExecute() {
            if(!new NetworkConnection(activity).checkNetworkConnection()){
                cancel(true);
                new DialogWarning(activity,activity.getResources().getString(R.string.Check_internet_Connection),0).show();
            }else{
                loadingDialog.show();
            }

            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        @Override
        protected Void doInBackground(String... ids) {
            eng = new Engine(activity);
            try {
                // ids are ID, serviceID and PID in that order, as passed by the OK handler.
                result = eng.UnSubClientToServiceByTransActionIDContent(ids[0],ids[1],ids[2],displayMetrics.widthPixels, displayMetrics.heightPixels);
                error=false;
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            loadingDialog.dismiss();
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error),0).show();
            } else {
                new DialogWarning(activity,result.Message,0).show();
            }
        }
    }
}
