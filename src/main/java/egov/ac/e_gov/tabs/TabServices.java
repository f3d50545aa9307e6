/*
 * Lists the services the signed-in client subscribes to, reloaded each time the tab becomes
 * visible. setUserVisibleHint calls checker, which shows a message when no client is stored and
 * otherwise starts GetServicesThread with the client ID. The task reads the screen size on the UI
 * thread and queries Engine in the background. It then shows the list, the message for an empty
 * result, or a warning dialog on error. Tapping the message also calls checker.
 */
package egov.ac.e_gov.tabs;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.MyProfileServicesAdapter;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class TabServices extends Fragment {
    /**
     * Static, so these are shared by every instance and hold the values of the last created tab.
     */
    static Fragment fragment;
    static ArrayList<EGovService> listOfServices;
    View rootView;
    Activity activity;
    ListView list;
    ProgressBar progressBar;
    TextViewCustom text_message;

    public TabServices newInstance() {
        return new TabServices();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_serv, container, false);
        list = (ListView) rootView.findViewById(R.id.list_main);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_service_tab);
        text_message = (TextViewCustom) rootView.findViewById(R.id.text_service_tab);
        text_message.setVisibility(View.GONE);
        // Tapping the message reruns the check, so a client stored later is picked up without
        // leaving the tab.
        text_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checker();
            }
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            //fires when our fragment shows up visually
            checker();
        }
    }

    /**
     * Relies on activity from onCreate and on the views from onCreateView. The views are toggled
     * so only one state shows: the progress bar while loading, or the message when no client is
     * stored.
     */
    private void checker() {
        PrefManager prefs = new PrefManager(activity);

        if (prefs.getClient() != null) {
            text_message.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            new GetServicesThread().execute(prefs.getClient().ID);
        } else {
            text_message.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    private class GetServicesThread extends AsyncTask<Integer, Void, Void> {
        Engine engine;
        DisplayMetrics displayMetrics;
        Boolean IsError = true;

        /**
         * Metrics are read here on the UI thread because doInBackground needs the width and height
         * for the Engine query.
         */
        @Override
        protected void onPreExecute() {
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            progressBar.setVisibility(ProgressBar.VISIBLE);
        }

        @Override
        protected Void doInBackground(Integer... id) {
            engine = new Engine(activity);
            try {
                listOfServices = engine.GetSubsicribeUseServiceByClientID(id[0], displayMetrics.widthPixels, displayMetrics.heightPixels);
            } catch (Exception e) {
                listOfServices = null;

            }
            if (listOfServices != null) {
                IsError = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (IsError) {
                progressBar.setVisibility(View.GONE);
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                // An empty but successful result shows the same message view used when no client
                // is stored, instead of an empty list.
                if (listOfServices.size() > 0) {
                    text_message.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    MyProfileServicesAdapter adapter = new MyProfileServicesAdapter(activity, listOfServices, fragment);
                    list.setAdapter(adapter);
                }else {
                    text_message.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }
}
