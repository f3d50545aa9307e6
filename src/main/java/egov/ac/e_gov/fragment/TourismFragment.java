package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.TourismAdapter;
import egov.ac.e_gov.classes.Tourism;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;

import java.util.ArrayList;

/**
 * Lists tourism locations fetched in the background. The adapter receives this fragment along with
 * the list.
 */
public class TourismFragment extends Fragment {

    //// Local Variables ////
    View rootView;
    Activity activity;

    private PrefManager pref;

    ArrayList<Tourism> listOfTours = new ArrayList<>();

    Fragment thisFragment;


    ListView list;

    GetToursThread getToursThread;
    //// End Of Local Variables ////

    // Mandatory Empty Constructor
    public TourismFragment() {}


    /**
     * @return A new instance of fragment TourismFragment.
     */
    public static TourismFragment newInstance() {
        TourismFragment fragment = new TourismFragment();

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        thisFragment = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        pref = new PrefManager(activity);

        // No parameters are passed, and doInBackground reads none.
        getToursThread = new GetToursThread();
        getToursThread.execute();

        return rootView;
    }

    /**
     * The fetch belongs to this view; onCreateView starts it again when the view is made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getToursThread.cancel(true);
    }





    /**
     * Asynctask responsible to get the  elements
     */
    public class GetToursThread extends AsyncTask<Integer, Void, Void> {

        Engine eng;
        Boolean IsError = true;
        DisplayMetrics d;

        /**
         * Runs on the UI thread, so the display size is ready before doInBackground sends it to
         * the endpoint.
         */
        @Override
        protected void onPreExecute() {
            d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        }

        @Override
        protected Void doInBackground(Integer... params) {
            eng = new Engine(activity);

            // Assigned on the background thread and read in onPostExecute. AsyncTask makes this
            // write visible to the UI thread.
            try {
                listOfTours = eng.GettourismLocation(d.widthPixels, d.heightPixels);
            } catch (Exception e) {
                // An exception is treated like a null result and leads to the warning dialog. An
                // empty list is not an error and shows no rows.
                listOfTours = null;
            }

            if (listOfTours == null) {
                IsError = true;
            } else {
                IsError = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (IsError) {
                //Warning : error
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                // rootView comes from onCreateView; onDestroyView cancels the task, so the view
                // still exists when it finishes.
                list = (ListView) rootView.findViewById(R.id.list_main);
                list.setVisibility(View.VISIBLE);
                list.setAdapter(new TourismAdapter(activity, listOfTours , thisFragment));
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
