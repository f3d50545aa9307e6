/*
 * Shows a two-tab pager whose titles are the ministries and organizations strings, with the tab
 * strip bound to the pager and given a custom font. onCreate builds the titles from the activity,
 * and onCreateView builds the pager adapter from them and wires the tabs.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.GuidePagerAdapter;
import egov.ac.e_gov.utility.TabLayoutCustom;

public class GuideFragment extends Fragment {


    Activity activity;
    View rootView;

    int gPos = 0;
    boolean firsTime = true;
    CharSequence Titles[];

    /**
     * An instance method, so callers need an existing GuideFragment to obtain a new one.
     */
    public GuideFragment newInstance() {
        GuideFragment fragment = new GuideFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Titles = new CharSequence[]{activity.getResources().getString(R.string.ministries),
                activity.getResources().getString(R.string.Organizations)};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Everything is built on first creation, and whenever this instance has no view yet, as
        // when the system restores it. With a saved state and a view, that view is returned.
        if (savedInstanceState == null || rootView == null) {
            // Reuses my_profile_layout, which supplies the view_pager and sliding_tabs views
            // looked up below.
            rootView = inflater.inflate(R.layout.my_profile_layout, container, false);
            GuidePagerAdapter adapter = new GuidePagerAdapter(activity, getFragmentManager(), Titles, Titles.length);
            adapter.notifyChangeInPosition(1);
            ViewPager pager = (ViewPager) rootView.findViewById(R.id.view_pager);
            pager.removeAllViews();
            pager.setAdapter(adapter);

            TabLayout tabs = (TabLayout) rootView.findViewById(R.id.sliding_tabs);
            // setupWithViewPager creates the tabs from the adapter's page titles, so the font can
            // only be applied after it.
            tabs.setupWithViewPager(pager);
            TabLayoutCustom.applyFontedTab(activity, pager, tabs);
        }
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
