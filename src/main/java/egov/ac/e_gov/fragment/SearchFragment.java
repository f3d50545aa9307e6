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
import egov.ac.e_gov.classes.ViewPagerSearchAdapter;
import egov.ac.e_gov.utility.TabLayoutCustom;

/**
 * Two tabs, serviceSearch and dalil_search, in a ViewPager. Each page receives the same
 * search_word.
 */
public class SearchFragment extends Fragment {

    // Local Variables
    View rootView;
    Activity activity;
    ViewPagerSearchAdapter adapter;
    TabLayout tabs;
    CharSequence Titles[];
    ViewPager pager;
    int gPos = 0; //global tab position

    /**
     * This instance's word, set by newInstance and kept in the saved state. It is read when
     * onCreateView builds the adapter.
     */
    String search_word = "";

    // End Of Local Variables //


    // Mandatory Empty Constructor
    public SearchFragment() {}

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SearchFragment.
     */
    public static SearchFragment newInstance(String searchWord) {
        SearchFragment fragment = new SearchFragment();
        fragment.search_word = searchWord;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (savedInstanceState != null)
            search_word = savedInstanceState.getString("search_word");

        // The page count passed to the adapter is Titles.length, so adding a tab means growing
        // this array.
        Titles = new CharSequence[2];
        Titles[0] = activity.getResources().getString(R.string.serviceSearch);
        Titles[1] = activity.getResources().getString(R.string.dalil_search);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.my_profile_layout, container, false);

        adapter = new ViewPagerSearchAdapter(activity, this.getFragmentManager() , Titles , Titles.length , search_word);

        pager = (ViewPager) rootView.findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // gPos follows both scrolling and selection.
                gPos = position;
            }

            @Override
            public void onPageSelected(int position) {
                gPos = position;
                pager.setCurrentItem(gPos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (gPos) {
                    case 0:
                        break;
                    case 1:
                        break;
                }

            }
        });


        tabs = (TabLayout) rootView.findViewById(R.id.sliding_tabs);
        // Tabs are built from the pager's adapter, so this must come after setAdapter.
        tabs.setupWithViewPager(pager);

        // Fonts are applied to tabs that already exist, so this must follow setupWithViewPager.
        TabLayoutCustom.applyFontedTab(activity, pager, tabs);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("search_word", search_word);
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
