package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.OrganizationAdapter;
import egov.ac.e_gov.classes.Organization;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;

import java.util.ArrayList;

public class OrganizationFragment extends Fragment {

    //// Local Variables ////
    View rootView;
    /**
     * The activity this fragment is attached to, taken again in onCreate.
     */
    AppCompatActivity activity;

    private PrefManager pref;

    ArrayList<Organization> listOfOrganization = new ArrayList<>();

    Fragment thisFragment;

    ListView list;

    //// End Of Local Variables ////

    // Mandatory Empty Constructor
    public OrganizationFragment() {}


    /**
     * @param context
     *      Activity Context
     * @return A new instance of fragment
     */
    public static OrganizationFragment newInstance(AppCompatActivity context) {
        OrganizationFragment fragment = new OrganizationFragment();

        // onCreate replaces this with the activity the fragment is attached to, so an instance
        // made through the empty constructor has one too.
        fragment.activity = context;

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        thisFragment = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        pref = new PrefManager(activity);

        GetOrganizationsThread();

        return rootView;
    }




    // Consume the endpoint for getting organizations and show them in the list
    public void GetOrganizationsThread() {
        Boolean error = true;

        DisplayMetrics d = new DisplayMetrics();
        // The screen size in pixels is sent both to the endpoint and to the adapter.
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);


        //// Consuming End Point ////
        Engine eng = new Engine(activity);

        try {
            listOfOrganization = eng.GetOrganizations(d.widthPixels, d.heightPixels);
        } catch (Exception e) {
            // Any exception is handled like a null result: the warning dialog is shown and the
            // list stays hidden. An empty list is not an error and shows no rows.
            listOfOrganization = null;
        }
        //// End Of Consuming Endpoint ////


        //check for returned list of organizations
        if (listOfOrganization == null) {
            error = true;
        } else {
            error = false;
        }


        if (error) {
            //Warning : error
            new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
        } else {
            // The list is looked up only on success. rootView must already be inflated, so this
            // call has to follow the inflate in onCreateView.
            list = (ListView) rootView.findViewById(R.id.list_main);
            list.setVisibility(View.VISIBLE);
            list.setAdapter(new OrganizationAdapter(activity, listOfOrganization, thisFragment, d.widthPixels, d.heightPixels));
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
