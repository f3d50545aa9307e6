/*
 * Runs a service search for a word passed in the fragment's arguments and shows the matches in a
 * list. onCreate reads the word, and onCreateView inflates the layout and starts SearchWordThread.
 * That task measures the screen on the UI thread, asks Engine for matching services sized to that
 * screen in the background, then hides the progress bar and shows either a warning dialog or the
 * list. listOfServices is written by the background step and read afterwards on the UI thread, and
 * the activity field must be set through newInstance or onAttach before the view is created.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.CategoryAdapter;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;

import java.util.ArrayList;

public class FragmentSearch extends Fragment {

    View rootView;
    AppCompatActivity activity;
    ProgressBar progressBar;
    String searchWord = "";

    private PrefManager pref;
    ListView list;
    ArrayList<EGovService> listOfServices;

    /**
     * The activity is set here and again in onAttach, also for a fragment the system restores;
     * onCreateView hands it to PrefManager and to the search task.
     */
    public static FragmentSearch newInstance(AppCompatActivity act) {
        FragmentSearch fragment = new FragmentSearch();
        fragment.activity = act;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle set before the fragment is added, or getArguments returns
        // null and this throws; a missing key yields null as the search word.
        searchWord = getArguments().getString("searchWord");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        pref = new PrefManager(activity);
        // Runs on every view creation, so a fragment coming back from the back stack repeats the
        // search.
        new SearchWordThread().execute(searchWord);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    public class SearchWordThread extends AsyncTask<String, Void, Void> {
        /**
         * Starts true and is cleared only when the engine returns a non-null list, so a thrown
         * exception and a null result both end in the error dialog.
         */
        Boolean IsError;
        DisplayMetrics d;
        Engine eng;

        public SearchWordThread() {
            IsError = true;
        }

        @Override
        protected void onPreExecute() {
            d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        }

        @Override
        protected Void doInBackground(String... params) {
            eng = new Engine(activity);
            try {
                // Screen size is sent as decimal text, e.g. a 1080 by 1920 display gives "1080"
                // and "1920".
                listOfServices = eng.GetListOfEGovServiceSearch(params[0],
                        d.widthPixels + "", d.heightPixels + "");
            } catch (Exception e) {
                listOfServices = null;
            }
            if (listOfServices != null)
                IsError = false;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressBar.setVisibility(View.GONE);
            if (IsError) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                // An empty result shows the no-data warning and still falls through to show the
                // list with an empty adapter.
                if (listOfServices.size() == 0) {
                    new DialogWarning(activity, activity.getResources().getString(R.string.noData), 0).show();
                }
                list = (ListView) rootView.findViewById(R.id.list_main);

                list.setVisibility(View.VISIBLE);

                list.setAdapter(new CategoryAdapter(activity, listOfServices, FragmentSearch.this));
            }
        }
    }
}
