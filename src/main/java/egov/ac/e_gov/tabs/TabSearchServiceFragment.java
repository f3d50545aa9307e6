package egov.ac.e_gov.tabs;

import android.app.Activity;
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

import java.util.ArrayList;

public class TabSearchServiceFragment extends Fragment {
    ///> tpyes of search
    public static int type;
    ///> src word to be searched on server
    public static String searchWord;
    ///> list of found services
    static ArrayList<EGovService> listOfSearch;
    ///> ui views
    static AppCompatActivity activity;
    static View rootView;
    static ProgressBar progressBar;
    static Fragment fragment;

    public TabSearchServiceFragment() {
    }

    public TabSearchServiceFragment(String word) {
        searchWord = word;
    }

    /**
     * call the search with passed string to be searched
     *
     * @param dataSearch String to be searched
     */
    public static void ThreadCaller(String dataSearch) {

        SearchWordThread(dataSearch);

    }

    /**
     * loads the matching service list and pops up dialog message on error occurred
     *
     * @param dataSearch : String word to be searched
     */
    public static void SearchWordThread(String dataSearch) {

        Boolean IsError = true;
        //hide the progress bar
        progressBar.setVisibility(ProgressBar.GONE);
        //read screen resolution
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //query the engine for matching services
        Engine engine = new Engine(activity);
        try {
            listOfSearch = engine.GetListOfEGovServiceSearch(dataSearch, displayMetrics.widthPixels + "", displayMetrics.heightPixels + "");
        } catch (Exception e) {
            listOfSearch = null;

        }

        if (listOfSearch != null) {
            IsError = false;
        }
        progressBar.setVisibility(ProgressBar.GONE);

        if (IsError) {
            new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
        } else {
            ListView list = (ListView) rootView.findViewById(R.id.list_main);
            list.setVisibility(View.VISIBLE);
            CategoryAdapter adapter = new CategoryAdapter(activity, listOfSearch, fragment);
            list.setAdapter(adapter);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.search_activity, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        SearchWordThread(searchWord);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A newer tab may already have taken the shared fields; only this tab's own are released.
        if (fragment == this) {
            activity = null;
            rootView = null;
            progressBar = null;
            fragment = null;
        }
    }
}
