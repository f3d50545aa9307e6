/*
 * Shows one organization's profile: its cover, logo, name and description come from the
 * Organization passed in the arguments under "org", and a map button opens a geo: URI. It also
 * lists the organization's services, which are fetched in the background. onCreateView fills the
 * fixed parts and starts GetOrganizationsProfileThread. When that task succeeds, its onPostExecute
 * finds the services container and calls LoadList, which inflates one row per service. Tapping a
 * row calls fragmentCaller, which places a ServiceFragment carrying that service on top of this
 * one. When the fetch fails, a warning dialog is shown instead of the list.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.Organization;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;
import egov.ac.e_gov.utility.TextViewCustomBold;

import java.util.ArrayList;
import java.util.Locale;

public class OrganizationProfileFragment extends Fragment {

    //// Local Variables ////
    View rootView;
    Activity activity;

    private PrefManager pref;

    Fragment thisFragment;

    Organization org;
    ImageView cover , logo , map ;
    TextViewCustomBold name , name1;
    TextViewCustom desc , desc1;
    LinearLayout list ;
    private LinearLayout mLinearListView;

    /**
     * Filled by the background task and walked by LoadList; it is set to null when the fetch
     * throws or returns nothing.
     */
    ArrayList<EGovService> listOfEGovService;


    MyApplication app;
    DisplayMetrics displaymetrics;

    //// End Of Local Variables ////

    // Mandatory Empty Constructor
    public OrganizationProfileFragment() {}


    /**
     * @return A new instance of fragment OrganizationProfileFragment.
     */
    public static OrganizationProfileFragment newInstance() {
        OrganizationProfileFragment fragment = new OrganizationProfileFragment();

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        thisFragment = this;

        // The application context is cast to MyApplication, whose setActionBarTitle is called
        // later. The app's Application class must therefore be MyApplication, or this cast throws
        // ClassCastException.
        app = ((MyApplication) activity.getApplicationContext());
        displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_organization_profile, container, false);

        // newInstance sets no arguments, so whoever creates this fragment must call setArguments
        // with a bundle holding an Organization under "org" before the view is built; otherwise
        // getArguments returns null here.
        org = (Organization) this.getArguments().getSerializable("org");

        cover = (ImageView) rootView.findViewById(R.id.fragment_organization_profile_cover);
        logo = (ImageView) rootView.findViewById(R.id.fragment_organization_profile_logo);
        map = (ImageView) rootView.findViewById(R.id.fragment_organization_profile_map);
        name = (TextViewCustomBold) rootView.findViewById(R.id.fragment_organization_profile_name);
        desc = (TextViewCustom) rootView.findViewById(R.id.fragment_organization_profile_desc);

        // getCoverImage is the Glide source and, through Integer.valueOf, also the drawable id for
        // the placeholder and error images. It must therefore be a decimal number; any other text
        // throws NumberFormatException before the load starts.
        Glide.with(activity)
                .load(org.getCoverImage())
                .placeholder(activity.getResources().getDrawable(Integer.valueOf(org.getCoverImage())))
                .error(activity.getResources().getDrawable(Integer.valueOf(org.getCoverImage())))
                .into(cover);

        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);

        //// Loading Organization Logo ////
        Double s =Math.min(((double) d.widthPixels / 4/ 400), ((double) d.heightPixels / 4 / 400));
        // s scales a 400-pixel square so it fits a quarter of the smaller screen side. On a
        // 1080x1920 screen, s = min(1080/4/400, 1920/4/400) = min(0.675, 1.2) = 0.675, so w and h
        // are both 270.
        int w = (int) ( 400 * s);
        int h = (int) ( 400 * s);
        // The logo is read from the app's assets, with its .png name turned into .jpg. The bundled
        // logo drawable shows while loading and if that asset is missing.
        Glide.with(activity)
                .load("file:///android_asset/Images/OrgLogo/" + org.getLogo().replace(".png", ".jpg"))
                .placeholder(activity.getResources().getDrawable(R.drawable.logo))
                .override(w , h)
                .error(activity.getResources().getDrawable(R.drawable.logo))
                .into(logo);
        //// End Of Loading Organization Logo ////

        //// Mapping to Organization ////
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude go into the geo: URI as they are. If no installed app
                // handles geo: URIs, the tap does nothing.
                String lat = org.getLatitude();
                String lng = org.getLongitude();
                String url = String.format(Locale.ENGLISH,"geo:" + lat + "," + lng );

                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    activity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        //// End Of Mapping to Organization ////


        //// Setting Title and Description ////
        name.setText(org.getName());
        desc.setText(org.getDescription());
        //// End Of Setting Title and Description ////


        pref = new PrefManager(activity);

        // consuming endpoint
        new GetOrganizationsProfileThread().execute(0 , org.getID());
        // End Of consuming endpoint

        app.setActionBarTitle(activity.getString(R.string.Organizations_services));

        return rootView;
    }



    //// Loading List ////
    private void LoadList() {

        // Runs only from onPostExecute after a successful fetch, so mLinearListView is set and
        // listOfEGovService is non-null. An empty list adds no rows but still leaves the container
        // visible.
        for (final EGovService service :listOfEGovService)
        {
            LayoutInflater mInflater = (LayoutInflater)activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //inflate your customView
            View v = mInflater.inflate(R.layout.item_list_organization_profile, null);

            // name1 and desc1 are fields that are reassigned for every row, so after the loop they
            // point at the last row's views.
            name1 = (TextViewCustomBold) v.findViewById(R.id.item_organization_name);
            desc1 = (TextViewCustom) v.findViewById(R.id.item_organization_desc);

            name1.setText(service.getName());
            desc1.setText(service.getDescription());

            // Rows are appended in list order. Because the row was inflated with a null parent,
            // addView gives it the container's default layout parameters rather than those of the
            // item layout's root.
            mLinearListView.addView(v);

            // service is final so that each row's listener keeps its own service.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //fragment service
                    //pass service object
                    app.setActionBarTitle(activity.getString(R.string.Organizations_services));
                    // The action bar title is set to the same string onCreateView uses, and then
                    // the service screen is opened.
                    fragmentCaller(new ServiceFragment(), service);
                }
            });
        }
    }
    ////  end Of Loading List ////

    // caller of a fragment that receives the selected service
    public void fragmentCaller(Fragment fragment , EGovService service ) {
        // A null fragment does nothing. The new fragment gets the service under "services" and is
        // added to container_body over this one rather than replacing it. The back-stack entry
        // lets Back remove it and show this profile again.
        if (fragment != null) {
            FragmentManager fm = thisFragment.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Bundle args = new Bundle();
            args.putSerializable("services" , service);
            fragment.setArguments(args);
            ft.add(R.id.container_body, fragment);
            ft.addToBackStack("aa");
            ft.commit();
        }
    }



    //// consuming End Point ////
    public class GetOrganizationsProfileThread extends AsyncTask<Integer, Void, Void> {

        Engine eng;
        Boolean error = true;
        /**
         * d is filled in onPreExecute on the UI thread, before doInBackground reads its width and
         * height.
         */
        DisplayMetrics d;

        @Override
        protected void onPreExecute() {
            d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        }

        @Override
        protected Void doInBackground(Integer... params) {
            eng = new Engine(activity);

            try {
                // Only params[1], the organization ID from execute(0, org.getID()), is read; the
                // first value just fills position 0. The result is stored in the fragment's own
                // listOfEGovService field.
                listOfEGovService = eng.GetListOfEGovServiceByOrganizationID(params[1] , d.widthPixels , d.heightPixels);
            } catch (Exception e) {
                e.printStackTrace();
                listOfEGovService = null;
            }

            // An exception is logged and turned into null, so a thrown error and a null reply both
            // end in the warning dialog.
            if (listOfEGovService == null) {
                error = true;
            } else {
                error = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (error) {
                //Warning : error
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {

                //// Loading list ////
                mLinearListView = (LinearLayout) rootView.findViewById(R.id.list_of_services);
                // The container is shown before the rows are added, so a successful but empty
                // result leaves a visible, empty list.
                mLinearListView.setVisibility(View.VISIBLE);
                LoadList();
                //// End Of Loading list ////
            }
        }

    }
    //// End Of consuming End Point ////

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
