/*
 * Searches guide entries for a word and shows them in list_main through GuideAdapter, or a warning
 * dialog when the search fails. The view, activity, progress bar and word are static, so
 * ThreadCaller and SearchDalilThread update the last created instance's view. onCreate and
 * onCreateView must have run before either is called. The search runs on the calling thread.
 */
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
import egov.ac.e_gov.adapter.GuideAdapter;
import egov.ac.e_gov.classes.DalilEntityApp;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;

import java.util.ArrayList;

public class TabSearchDalilFragment extends Fragment {
    static View rootView;
    static AppCompatActivity activity;
    static ProgressBar progressBar;
    static Fragment fragment;
    public static String searchWord;
    static ArrayList<DalilEntityApp> listOfSearchDalil;

    public TabSearchDalilFragment() {
    }

    /**
     * The word goes into the static field, so a later instance constructed with another word
     * replaces it for every instance.
     */
    public TabSearchDalilFragment(String word) {
        searchWord = word;
    }

    public static void ThreadCaller(String dataSearch){

        SearchDalilThread(dataSearch);

    }
    /**
     * A thrown exception and a null result both count as failure. An empty list is not an error
     * and binds an empty adapter.
     */
    public static void SearchDalilThread(String dataSearch) {
        Boolean IsError = true;

        progressBar.setVisibility(ProgressBar.GONE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Engine engine = new Engine(activity);
        try {
            listOfSearchDalil = engine.GetDalilSearch(dataSearch);
        } catch (Exception e) {
            listOfSearchDalil = null;

        }

        if (listOfSearchDalil != null) {
            IsError = false;
        }
        progressBar.setVisibility(ProgressBar.GONE);
        if (IsError) {
            new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
        } else {
            ListView list = (ListView) rootView.findViewById(R.id.list_main);
            list.setVisibility(View.VISIBLE);
            GuideAdapter adapter = new GuideAdapter(activity, listOfSearchDalil);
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

        progressBar =(ProgressBar) rootView.findViewById(R.id.progressBar);

        // The search runs here, after progressBar and rootView are assigned, because
        // SearchDalilThread reads both.
        SearchDalilThread(searchWord );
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
