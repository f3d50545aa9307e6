/*
 * Lists guide entries of one type. onCreate keeps the host activity, and onCreateView uses it to
 * load GetDalilByType(g_type) from Engine on the calling thread and bind the result to list_images
 * through GuideAdapter.
 */
package egov.ac.e_gov.tabs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.GuideAdapter;
import egov.ac.e_gov.classes.DalilEntityApp;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;

import java.util.ArrayList;

public class TabGuide extends Fragment {
    Activity activity;
    Fragment fragment;
    View rootView;
    ListView list;
    ProgressBar progressBar;
    public int g_type = 0;
    private PrefManager pref;
    ArrayList<DalilEntityApp> listOfGuide = new ArrayList<DalilEntityApp>();

    /**
     * Instance method that builds a separate fragment with the given type. The type lives only in
     * the field, so a fragment created through the no-argument constructor lists type 0.
     */
    public TabGuide newInstance(int g_type) {
        TabGuide fragment = new TabGuide();
        fragment.g_type = g_type;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {


        super.onAttach(activity);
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
        rootView = inflater.inflate(R.layout.gallery_layout,
                container, false);


        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        pref = new PrefManager(activity);

        Engine engine = new Engine(activity);

        // Runs synchronously, so the view is returned only after the entries are loaded.
        listOfGuide = engine.GetDalilByType(g_type);
        list = (ListView) rootView.findViewById(R.id.list_images);
        list.setVisibility(View.VISIBLE);

        GuideAdapter adapter = new GuideAdapter(activity, listOfGuide);
        list.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
