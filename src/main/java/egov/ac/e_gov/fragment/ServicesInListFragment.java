package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.NetworkConnection;
import egov.ac.e_gov.utility.PrefManager;

/**
 * Shows a progress bar, then runs a task keyed on the stored client's ID.
 */
public class ServicesInListFragment extends Fragment {

    //// Local Variables ////
    Activity activity;
    View rootView;

    ProgressBar progressBar;

    private PrefManager pref;


    ListView list;
    //// End Of Local Variables ////

    public ServicesInListFragment() {}


    /**
     *
     * @return A new instance of fragment ServicesInListFragment.
     */
    public static ServicesInListFragment newInstance() {
        ServicesInListFragment fragment = new ServicesInListFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        pref = new PrefManager(activity);
        // The client ID is turned into a String and parsed back. It must be numeric and within int
        // range, or parseInt throws NumberFormatException.
        new getHomePageThread().execute(Integer.parseInt(pref.getClient().ID + ""));

        return rootView;
    }




    /**
     * Asynctask for the home page list
     */
    public class getHomePageThread extends AsyncTask<Integer, Void, Void> {

        Engine eng;
        Boolean error = true;

        @Override
        protected void onPreExecute() {
            // Check for network connection
            NetworkConnection nc = new NetworkConnection(activity);
            // With no connection the task is cancelled before doInBackground starts. AsyncTask
            // then calls onCancelled instead of onPostExecute, so the progress bar is hidden here.
            if (nc.checkNetworkConnection() == false) {
                //No network connection
                this.cancel(true);
                progressBar.setVisibility(View.GONE);
                new DialogWarning(activity, activity.getResources().getString(R.string.Check_internet_Connection), 0).show();
            }
        }

        @Override
        protected Void doInBackground(Integer... params) {
            eng = new Engine(activity);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The progress bar is hidden on both the error and the success path.
            progressBar.setVisibility(View.GONE);

            if (error) {
                //Warning : error
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                list = (ListView) rootView.findViewById(R.id.list_main);
                list.setVisibility(View.VISIBLE);


            }
        }

    }


    /**
     * Attach to Context
     *
     * @param context
     *      Activity Context
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }


    /**
     * Dettach to Context
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }




}
