/*
 * Shows the home grid of nine image tiles and three social links, and starts push registration.
 * onCreateView takes the attached activity and the MyApplication instance, then on_load binds
 * every view, wires each tile to GoToActivity with a type code and runs GCMChecker. GoToActivity
 * maps the code either to an intent (dialer or browser) or to a fragment. For a fragment it
 * records the title in PrefManager, the application and MainActivity's header, then hands the
 * fragment to a fragmentCaller overload that replaces container_body and adds the change to the
 * back stack. The activity and app fields must be set before any click, which onCreateView does
 * before on_load.
 */
package egov.ac.e_gov.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import egov.ac.e_gov.R;
import egov.ac.e_gov.activity.MainActivity;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.gcm.RegistrationIntentService;
import egov.ac.e_gov.utility.Constant;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.Utility;

public class GridFragment extends Fragment {

    ImageView businesses, establishments, citizens, visitors, tourism, callCenter, askGov, myAccount, guide;
    String title;
    EGovService services;
    Fragment currentFragment;
    View rootView;
    /**
     * The activity this fragment is shown in: set by newInstance and again from the attached
     * activity when the view is created, also for a fragment the system restores.
     */
    AppCompatActivity activity;
    private PrefManager pref;
    /**
     * Built by GCMChecker; its onReceive starts registration again while the token flag in the
     * default preferences is unset.
     */
    BroadcastReceiver mRegistrationBroadcastReceiver;
    MyApplication app;
    ImageView img;

    public static GridFragment newInstance(AppCompatActivity act) {
        GridFragment fragment = new GridFragment();
        fragment.activity = act;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_grid, container, false);
        activity = (AppCompatActivity) getActivity();
        pref = new PrefManager(activity);
        // The cast requires the application class to be MyApplication, or it throws
        // ClassCastException; GoToActivity uses app to set the action bar title.
        app = (MyApplication) activity.getApplicationContext();
        // on_load reads rootView, activity and app, so it must run after the three assignments
        // above.
        on_load();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        activity.getSupportActionBar().setTitle("aaaaaaaaaa");
    }

    /**
     * Every id looked up here must exist in activity_grid, or the following setSelected or
     * setOnClickListener call throws a NullPointerException.
     */
    public void on_load() {

        establishments = (ImageView) rootView.findViewById(R.id.grid_establishments);
        citizens = (ImageView) rootView.findViewById(R.id.grid_citizen);
        businesses = (ImageView) rootView.findViewById(R.id.grid_business);
        visitors = (ImageView) rootView.findViewById(R.id.grid_visitors);
        tourism = (ImageView) rootView.findViewById(R.id.grid_tourism);
        callCenter = (ImageView) rootView.findViewById(R.id.grid_calls);
        askGov = (ImageView) rootView.findViewById(R.id.grid_askGov);
        myAccount = (ImageView) rootView.findViewById(R.id.grid_account);
        guide = (ImageView) rootView.findViewById(R.id.grid_guide);

        establishments.setSelected(true);
        citizens.setSelected(true);
        businesses.setSelected(true);
        visitors.setSelected(true);
        tourism.setSelected(true);
        callCenter.setSelected(true);
        askGov.setSelected(true);
        myAccount.setSelected(true);
        guide.setSelected(true);

        // Tile to type code: establishments 0, citizens 1, business 2, visitors 3, ask gov 4,
        // tourism 5, call center 7, my account 8, guide 9. GoToActivity itself chooses the
        // category id, so for citizens it puts catID 4 into the arguments.
        establishments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoToActivity(0, -1);
            }
        });
        citizens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(1, 4);

            }
        });
        businesses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(2, 5);
            }
        });

        visitors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(3, 6);
            }
        });

        tourism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(5, -1);
            }
        });

        askGov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(4, -1);
            }
        });

        callCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(7, -1);
            }
        });

        myAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(8, -1);
            }
        });

        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToActivity(9, -1);
            }
        });

        // The social handles and link come from string resources read when the icon is tapped.
        ImageView face = (ImageView) rootView.findViewById(R.id.pre_activity_facebook);
        ImageView twitt = (ImageView) rootView.findViewById(R.id.pre_activity_twitter);
        ImageView yout = (ImageView) rootView.findViewById(R.id.pre_activity_youtube);

        face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenFacebook(activity.getString(R.string.facebook));
            }
        });

        twitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenTwitter(activity.getString(R.string.twitter));
            }
        });

        yout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenYoutube(activity.getString(R.string.youtube));
            }
        });

        // Runs on each view creation, so registration is checked again whenever the grid is
        // rebuilt.
        GCMChecker();

    }

    /**
     * Worked example: type 2 builds a CategoryFragment and sets catId to 5 and the business title.
     * After the title steps it calls fragmentCaller(fragment, 5), which stores catID 5 in the
     * arguments and replaces container_body.
     */
    private void GoToActivity(int type, int catId1) {
        Fragment fragment = null;
        // -1 means no category, so fragmentCaller leaves the new fragment's arguments unset.
        int catId = -1;
        switch (type) {
            case 0:
                fragment = OrganizationFragment.newInstance(activity);
                title = getString(R.string.Organizations_services);
                break;
            case 1:
                fragment = CategoryFragment.newInstance(activity);
                catId = 4;
                title = getString(R.string.citizen);
                break;
            case 2:
                fragment = CategoryFragment.newInstance(activity);
                catId = 5;
                title = getString(R.string.business);
                break;
            case 3:
                fragment = CategoryFragment.newInstance(activity);
                catId = 6;
                title = getString(R.string.visitors);
                break;
            case 5:
                fragment = TourismFragment.newInstance();
                title = getString(R.string.tourism);
                break;
            case 7:
                // The dialer opens no screen, so it returns before the title steps below.
                Intent dialer = new Intent(Intent.ACTION_DIAL);
                dialer.setData(Uri.parse("tel:" + getResources().getString(R.string.call_center)));
                startActivity(dialer);
                return;
            case 8: // MY Profile
                // newInstance is an instance method on MyProfileFragment, and on GuideFragment
                // below, so a temporary instance is built only to call it.
                fragment = new MyProfileFragment().newInstance();
                title = getString(R.string.my_profile);
                break;
            case 9: // Guide
                fragment = new GuideFragment().newInstance();
                title = getString(R.string.action_guide);
                break;
            case 100:
                fragment = new ServiceFragment();
                fragment = ServiceFragment.newInstance();
                title = getString(R.string.my_profile);
                fragmentCaller(fragment, services);
                return;
            case 11: //About
                fragment = AboutFragment.newInstance();
                title = getString(R.string.about_app);
                break;
            // Ask Gov and type 10 only open the browser and return before the title steps below.
            case 4: // Ask Gov
            case 10:
                Utility.OpenLinkOnBrowser(this.getActivity(), Constant.AskGovURL);
                return;
            // An unmatched type leaves fragment null: the title steps still run with the current
            // title, and fragmentCaller commits nothing.
            default:
                break;
        }
        // Every type that opens a screen reaches this point, except 100. The title is saved to
        // prefs, pushed to the application and written to MainActivity's static headerTitle view before
        // any transaction.
        new PrefManager(activity).setIPressedOn(title);
        app.setActionBarTitle(title);
        MainActivity.headerTitle.setText(title);
        fragmentCaller(fragment, catId);
    }


    public void OpenFacebook(String name) {
        try {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/" + name));
            activity.startActivity(facebookIntent);
        } catch (Exception e) {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.facebook.com/"
                            + name)));
        }
    }

    public void OpenTwitter(String text) {
        Intent twitter;
        try {
            twitter = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + text));

        } catch (Exception e) {
            twitter = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + text));
        }
        startActivity(twitter);
    }

    public void OpenYoutube(String Link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Link must be a complete URL, as it is parsed as is with no prefix added.
        intent.setData(Uri.parse(Link));
        startActivity(intent);
    }

    /**
     * Creates the registration receiver, then starts RegistrationIntentService directly when Play
     * services are usable; when they are not, checkPlayServices has already shown a dialog or
     * finished the activity.
     */
    private void GCMChecker() {

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context);
                // A missing sentTokenToServer key counts as false, so the service is started again
                // until a token has been recorded as sent.
                boolean sentToken = sharedPreferences
                        .getBoolean("sentTokenToServer", false);
                if (!sentToken) {

                    activity.startService(new Intent(activity, RegistrationIntentService.class));

                }
            }
        };

        if (checkPlayServices()) {
            // Start IntentService to register this application with GCM.
            activity.startService(new Intent(activity, RegistrationIntentService.class));
        }

    }


    /**
     * relatedNews must be non-null, as its name is read for the saved title. The service goes into
     * the arguments as a Serializable under "services", and the transaction adds to the back stack
     * before replacing container_body.
     */
    public void fragmentCaller(Fragment fragment, EGovService relatedNews) {
        if (fragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            Bundle args = new Bundle();
            args.putSerializable("services", relatedNews);
            String title = relatedNews.getName();
            PrefManager pref = new PrefManager(activity);
            pref.setIPressedOn(title);
            fragment.setArguments(args);
            fragmentTransaction.addToBackStack("aaa");
            fragmentTransaction.replace(R.id.container_body, fragment);
            fragmentTransaction.commit();

        }
    }


    public void fragmentCaller(Fragment fragment, int catId) {
        if (fragment != null) {
            FragmentManager fragmentManager = activity
                    .getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Fades between fragments; the back stack entry added below lets the back button
            // return to the grid.
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (catId != -1) {
                Bundle args = new Bundle();
                args.putInt("catID", catId);
                fragment.setArguments(args);
            }
            ft.replace(R.id.container_body, fragment);
            ft.addToBackStack("aaa");
            ft.commit();
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. A resolvable error shows Google's
     * dialog with request code 9000, and any other error finishes the hosting activity. Both
     * failure paths return false, so GCMChecker starts no service.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(activity, resultCode, 9000)
                        .show();
            } else {
                Log.i("gggg", "This device is not supported.");
                activity.finish();
            }
            return false;
        }
        return true;
    }
}
