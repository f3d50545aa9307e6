/*
 * Drawer fragment that lists the labels from nav_drawer_labels and passes a tapped row's position
 * to a listener, then closes the drawer. The host must call setDrawerListener and setUp before the
 * first tap, because the click handler uses the listener, drawer layout and container view that
 * those calls store.
 */
package egov.ac.e_gov.utility;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import egov.ac.e_gov.R;

/**
 * Navigation drawer declared in activity_main. Its list order is the position order of
 * MainActivity.displayView.
 */
public class FragmentDrawer extends Fragment {
    /**
     * The fragment's own view inside the activity, found in setUp; closeDrawer needs it to know
     * which drawer to close.
     */
    private View containerView;
    private DrawerLayout mDrawerLayout;
    private FragmentDrawerListener drawerListener;

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ListView list = (ListView) layout.findViewById(R.id.drawer_list);
        list.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.nav_drawer_row,
                getResources().getStringArray(R.array.nav_drawer_labels)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerListener.onDrawerItemSelected(view, position);
                mDrawerLayout.closeDrawer(containerView);
            }
        });
        return layout;
    }

    /**
     * fragmentId is the id of the fragment tag, which the fragment's view carries inside the
     * drawer layout.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.nav_drawer_open, R.string.nav_drawer_close);
        // The toggle follows the drawer's movement to animate the toolbar's menu icon, and
        // syncState sets that icon to the drawer's current open or closed state.
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }
}
