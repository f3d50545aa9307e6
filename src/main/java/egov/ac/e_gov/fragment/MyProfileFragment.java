/*
 * Shows a two-tab pager for in/out messages and the user's services, titled from string resources
 * built in onCreate. Each onCreateView inflates the layout and attaches a new ViewPagerAdapter. It
 * tracks the current page in gPos through a page-change listener and binds the fonted tab strip to
 * the pager.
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
import egov.ac.e_gov.classes.ViewPagerAdapter;
import egov.ac.e_gov.utility.TabLayoutCustom;

public class MyProfileFragment extends Fragment {

    Activity activity;
    View rootView;
    TabLayout tabs;
    /**
     * Last page index seen by the listener, updated both while dragging and on selection.
     */
    int gPos = 0;
    boolean firsTime = true;
    ViewPager pager;
    ViewPagerAdapter adapter;
    CharSequence Titles[];

    public MyProfileFragment newInstance() {
        MyProfileFragment fragment = new MyProfileFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Titles = new CharSequence[]{activity.getResources().getString(R.string.in_out_messages),
                activity.getResources().getString(R.string.my_services)};

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.my_profile_layout, container, false);

        // Titles holds two entries, so the adapter is built for two pages.
        adapter = new ViewPagerAdapter(activity, getFragmentManager(), Titles, Titles.length);
        pager = (ViewPager) rootView.findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                gPos = position;
                pager.setCurrentItem(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // During a drag this is the index of the leftmost visible page, e.g. a swipe from
                // page 0 to 1 reports 0 until page 1 fills the screen, then 1.
                gPos = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabs = (TabLayout) rootView.findViewById(R.id.sliding_tabs);
        tabs.setupWithViewPager(pager);
        // Fonts are applied after setupWithViewPager, which is what creates the tabs.
        TabLayoutCustom.applyFontedTab(activity, pager, tabs);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
