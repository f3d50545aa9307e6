/*
 * Hosts the app's main screen: a toolbar with a custom header view, a navigation drawer, a search
 * box and one fragment container, `R.id.container_body`, that every screen is swapped into.
 * Navigation requests arrive from three places. Drawer taps go through displayView, launch extras
 * or saved state go through displayViewMainActivity, and a search submit goes through
 * GoToActivity. Each one picks a fragment and a title and hands them to one of the fragmentCaller
 * helpers. Those helpers commit the transaction, attach the shared catID as an argument, and
 * record the title either in the action bar or in MyApplication. setFragmentTitle later reads that
 * stored title back on back-key handling and onResume. The back key either pops the stack or, on
 * the last entry, asks through a single shared dialog before finishing. A privacy dialog appears
 * on each creation until its accept button writes a preference flag.
 */
package egov.ac.e_gov.activity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.dialog.DialogLang;
import egov.ac.e_gov.fragment.AboutFragment;
import egov.ac.e_gov.fragment.CategoryFragment;
import egov.ac.e_gov.fragment.GridFragment;
import egov.ac.e_gov.fragment.GuideFragment;
import egov.ac.e_gov.fragment.MyProfileFragment;
import egov.ac.e_gov.fragment.OrganizationFragment;
import egov.ac.e_gov.fragment.SearchFragment;
import egov.ac.e_gov.fragment.ServiceFragment;
import egov.ac.e_gov.fragment.TourismFragment;
import egov.ac.e_gov.utility.Constant;
import egov.ac.e_gov.utility.CustomTypefaceSpan;
import egov.ac.e_gov.utility.FragmentDrawer;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;
import egov.ac.e_gov.utility.Utility;

import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate and onResume, so it is the header of the activity shown, and written
     * through this static field when the home icon is clicked.
     */
    public static TextViewCustom headerTitle;
    ImageView logo;
    LinearLayout ivNat, ivAccount, ivSite;
    AlertDialog.Builder dialogBuilder;
    /**
     * Title of the screen being shown. Every navigation case that shows a fragment overwrites it.
     * Cases that only dial or open a browser leave it as it was, so the header keeps showing the
     * previous screen's title.
     */
    String title = "الرئيسية";
    /**
     * -1 means no category. Any other value is put as the "catID" argument into each fragment
     * passed through fragmentCallerReplace or the fragmentCaller overloads that take a title. The
     * switches set it to 4, 5 or 6 and nothing in this class sets it back to -1, so a chosen
     * category carries over to later fragments.
     */
    int catID = -1;
    /**
     * Search keyword handed to SearchFragment when screen 1 is shown; it comes from the
     * "searchKeyWord" extra or from a submitted query.
     */
    String qury = "";
    MyApplication app;
    ImageView iv;
    /**
     * Screen number that selects the first screen through displayViewMainActivity, read from the
     * launch extras or from the saved state.
     */
    int ScreenID = 0;
    /**
     * Non-null while the exit confirmation exists. godialog returns early when it is set, so
     * repeated back presses never stack a second dialog.
     */
    AlertDialog exitDialog = null;
    /**
     * Set when the activity is launched with screenID 8. deattachTabFrags reads it, and
     * removeAllFragmetnsFromBackStack clears it again after one full back stack clear.
     */
    boolean fromNotification = false;
    /**
     * Passed as the serializable "services" argument when position 100 is requested.
     */
    EGovService services;
    SearchView searchView;
    FragmentManager fragmentManager;

    /**
     * On Android N and later this uses the flags overload; earlier releases use the
     * single-argument form. The privacy dialog depends on it to turn its anchor tag into a link
     * span.
     */
    public static Spanned fromHtml(String html) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
        } else {
            return Html.fromHtml(html);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        app = (MyApplication) getApplicationContext();
        title = getString(R.string.nav_main);
        // Must run after setContentView, because it reads the first child of the content frame to
        // set the layout direction.
        arabicWorker();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Inflated with a null parent, so the layout params come from the ActionBar.LayoutParams
        // passed next, which make the custom view fill the bar.
        View view = getLayoutInflater().inflate(R.layout.abs_layout, null);
        actionBar.setCustomView(view,
                new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        // Once attached as a custom view, the view's parent is the toolbar. Zeroing its content
        // insets removes the default start gap so the header spans the full width.
        final Toolbar parent = (Toolbar) view.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        // These views live inside the custom action bar layout, so they can only be found after
        // setCustomView has attached it.
        headerTitle = findViewById(R.id.title_home);
        iv = findViewById(R.id.HHome);
        logo = (ImageView) findViewById(R.id.imageView_search_actionbar);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                // Popping with a null name and INCLUSIVE clears the whole back stack. Re-adding
                // the grid then leaves exactly one entry, which is the count onKeyDown treats as
                // the home screen. commitAllowingStateLoss avoids an exception if the click lands
                // after the state was saved.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                GridFragment services = GridFragment.newInstance(MainActivity.this);
                fragmentTransaction.replace(R.id.container_body, services);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commitAllowingStateLoss();
                title = getString(R.string.nav_main);
                MainActivity.headerTitle.setText("" + title);
            }
        });

        final Toolbar toolbara = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbara);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The two string resources are the toggle's accessibility descriptions for opening and
        // closing the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.accept, R.string.action_logout);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // The grid goes in through fragmentCaller(Fragment), which puts it on the back stack. That
        // first entry is what makes a back press on the home screen show the exit dialog.
        fragmentCaller(GridFragment.newInstance(this));
        FragmentDrawer drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbara);
        // Drawer positions are routed to displayView, whose numbering differs from
        // displayViewMainActivity; for example, 0 is the grid here but organizations there.
        drawerFragment.setDrawerListener(new FragmentDrawer.FragmentDrawerListener() {
            @Override
            public void onDrawerItemSelected(View view, int position) {
                displayView(position);
            }
        });

        title = getString(R.string.nav_main);

        // When extras exist, getInt defaults a missing screenID to 0 and catID to -1. A bundle
        // without a screenID key therefore opens the organizations screen on top of the grid. A
        // screenID of 8 opens the profile and marks the launch as coming from a notification.
        try {
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    ScreenID = 0;
                } else {
                    ScreenID = extras.getInt("screenID");
                    catID = extras.getInt("catID", -1);
                    qury = extras.getString("searchKeyWord");
                    if (ScreenID == 8)//coming from notification
                        fromNotification = true;
                    displayViewMainActivity(ScreenID);
                }
            } else {
                ScreenID = savedInstanceState.getInt("screenID");
                displayViewMainActivity(ScreenID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivAccount = (LinearLayout) findViewById(R.id.header_bar_my_account);
        ivNat = (LinearLayout) findViewById(R.id.header_bar_ncc);
        ivSite = (LinearLayout) findViewById(R.id.header_bar_jgw_eng);
        ivAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 7 in displayView is the profile screen.
                displayView(7);
            }
        });
        ivSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.jordan.gov.jo/"));
                startActivity(browserIntent);
            }
        });
        ivNat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String phone = getResources().getString(R.string.call_center);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        // The privacy dialog is shown on every creation until its positive button stores false
        // under "firstrun_main".
        SharedPreferences pref = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isFirstRun = pref.getBoolean("firstrun_main", true);
        if (isFirstRun)
            CallPrivacyDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("onStop: ", "onStop onStop onStop");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any count other than one, including zero, is treated as "not on the home entry", so
            // the key pops instead of offering to exit.
            if (getSupportFragmentManager().getBackStackEntryCount() != 1) {
                // searchView is assigned in onCreateOptionsMenu. Collapsing it and calling
                // searchClose brings back the logo, home icon and header that searchOpen hid.
                searchView.onActionViewCollapsed();
                searchClose();
                try {
                    // Looks at as many fragments as there are back stack entries. Each one whose
                    // class name, from its last dot onward, matches one of the three search
                    // screens triggers an extra back press. For example, one SearchFragment among
                    // them gives two pops in total, counting the one after the loop.
                    for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                        String className = getSupportFragmentManager().getFragments().get(i).getClass().getName();
                        if (className.substring(className.lastIndexOf("."), className.length())
                                .equals(".TabSearchDalilFragment"))
                            onBackPressed();
                        else if (className.substring(className.lastIndexOf("."), className.length())
                                .equals(".TabSearchServiceFragment"))
                            onBackPressed();
                        else if (className.substring(className.lastIndexOf("."), className.length())
                                .equals(".SearchFragment"))
                            onBackPressed();
                    }
                } catch (Exception e) {
                }

                // The regular single pop, which also closes the drawer instead if it is open.
                onBackPressed();

                // Re-reads the title from whichever fragment now occupies the container.
                setFragmentTitle();

                return false;
            } else {
                // Exactly one entry is left, which is the grid added at startup or by the home
                // icon, so the user is asked to confirm leaving.
                String exit = "" + getString(R.string.App_exite);
                godialog(exit);
                // Consumed, so the key's release does not reach onBackPressed and pop home.
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void godialog(String title) {
        try {
            // The view is inflated on every call, but once a dialog exists the method returns
            // before creating another, so the text of the dialog already shown stays as it was.
            dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_exit, null);
            TextViewCustom Yes = (TextViewCustom) dialogView.findViewById(R.id.btnOkYesNo);
            TextViewCustom No = (TextViewCustom) dialogView.findViewById(R.id.btnCancelYesNo);

            TextViewCustom txt_warning_yes_no = (TextViewCustom) dialogView.findViewById(R.id.txt_warning_yes_no);
            txt_warning_yes_no.setText(title);
            dialogBuilder.setView(dialogView);

            if (null != exitDialog)
                return;

            exitDialog = dialogBuilder.create();
            Yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Yes finishes the activity and does not clear exitDialog.
                    finish();
                }
            });
            No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No dismisses the dialog and clears the field, so the next back press on the
                    // home entry can build a fresh one.
                    exitDialog.dismiss();
                    exitDialog = null;
                }
            });

            // Not cancelable, so back or an outside touch cannot close it; only the two buttons
            // can.
            exitDialog.setCancelable(false);
            if (null != exitDialog && !exitDialog.isShowing()) {
                exitDialog.show();
            }
        } catch (Exception e) {
            // On any failure the field is reset so a later back press tries again rather than
            // being blocked by the early return.
            exitDialog = null;
        }
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer takes priority: back only closes it and leaves the fragment stack
        // untouched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The default handling pops the fragment back stack, or finishes the activity when the
            // stack is empty.
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onPause: ", "onPause: onPause: onPause:");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("onResume: ", "onResume: onResume: onResume:");
        // The static field is pointed back at this activity's view before the title is refreshed.
        headerTitle = findViewById(R.id.title_home);
        setFragmentTitle();
    }

    private void setFragmentTitle() {
        // findFragmentById returns the most recently added fragment with this id, which is the top
        // one when fragments were added over each other rather than replaced.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.container_body);
        if (null != frag) {
            try {
                // Matching is by simple class name, so only GridFragment gets the fixed main
                // title. Every other fragment relies on the title stored in MyApplication by the
                // navigation helpers.
                String name = frag.getClass().getSimpleName();
                if (name.equals("GridFragment")) {
                    getSupportActionBar().setTitle(getString(R.string.nav_main));
                    headerTitle.setText(getString(R.string.nav_main));
                } else {
                    if (app.titles.size() == 0) {
                        getSupportActionBar().setTitle(getString(R.string.nav_main));
                        headerTitle.setText(getString(R.string.nav_main));
                    } else
                        getSupportActionBar().setTitle(app.getActionBarTitle());
                    // This line is not part of the else above it, so for every non-grid fragment
                    // the header shows app.getActionBarTitle(). That includes the case where titles
                    // is empty and the main title was just set.
                    headerTitle.setText(app.getActionBarTitle());
                }
            } catch (Exception e) {
                // Failures here, for example a missing action bar or header view, are only printed
                // and leave the old title in place.
                e.printStackTrace();
            }
        }
    }

    private void arabicWorker() {
        // Takes the first child of the system content frame, which is the root inflated from
        // activity_main.
        ViewGroup contentView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        // Only the language code "ar" selects right-to-left; every other locale is set explicitly
        // to left-to-right.
        if (Locale.getDefault().getLanguage().equals("ar"))
            ViewCompat.setLayoutDirection(contentView, ViewCompat.LAYOUT_DIRECTION_RTL);
        else
            ViewCompat.setLayoutDirection(contentView, ViewCompat.LAYOUT_DIRECTION_LTR);
    }

    private void CallPrivacyDialog() {
        String mainMessage_ = "Tap \" Agree & Continue\" to accept <a href='" + "https://portal.example/privacypolicy.html" + "'>Terms of Service and Privacy Policy</a>?";
        String buttonMessage_ = "Agree & Continue";
        String title_ = "Privacy Policy";

        // The text is chosen by the device's default locale, not by any in-app language setting.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            title_ = "سياسة الخصوصية";
            mainMessage_ = "اضغط على \"موافقة ومتابعة\" لقبول <a href='" + "https://portal.example/privacypolicy.html" + "'> شروط الخدمة وسياسة الخصوصية";
            buttonMessage_ = "موافقة ومتابعة";
        }
        TextView message = (TextView) new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_DeviceDefault_Dialog)
                .setTitle(title_)
                .setMessage(fromHtml(mainMessage_))
                .setPositiveButton(buttonMessage_, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences pref = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                        // apply writes asynchronously. The flag only affects the check in
                        // onCreate, so the dialog stops appearing from the next creation onward.
                        pref.edit().putBoolean("firstrun_main", false).apply();
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                        // Back while the privacy dialog is up opens the exit confirmation over it.
                        // Returning false leaves the key unconsumed, but the dialog is not
                        // cancelable, so it stays open.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            String exit = "" + MainActivity.this.getString(R.string.App_exite);
                            MainActivity.this.godialog(exit);
                        }
                        return false;
                    }
                })
                .setCancelable(false).show()
                .findViewById(android.R.id.message);

        // show() must run first because the dialog's message view only exists after that.
        // LinkMovementMethod lets taps on the link span open it.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void applyFontToMenuItem(MenuItem mi) {
        // Loads "font.ttf" from assets on each call and spans the entire title, both ends
        // inclusive.
        Typeface font = Typeface.createFromAsset(getAssets(), "font.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {

        getMenuInflater().inflate(R.menu.options_menu, m);
        final MenuItem item = m.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        ComponentName componentName = getComponentName();
        // Ties the search widget to the searchable configuration declared for this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                qury = query;
                // Screen 1 becomes a SearchFragment built from the query and, through mode 1,
                // replaces the container contents instead of adding over them.
                GoToActivity(1, 23, qury);
                // clearFocus hides the keyboard. Returning true tells SearchView the submit was
                // handled, so it does not fire its own search intent.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the logo, home icon and header so the expanded search field has the room;
                // searchClose reverses each of the three.
                searchOpen();
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchClose();
                // Returning false keeps SearchView's own close behaviour of clearing and
                // collapsing the field.
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    private void GoToActivity(int screennumb, int catID, String serachKeyWord) {
        // Stores the keyword first, because displayViewMainActivity reads qury when it builds the
        // SearchFragment.
        this.qury = serachKeyWord;
        displayViewMainActivity(screennumb);
    }

    private void searchOpen() {
        logo.setVisibility(View.GONE);
        iv.setVisibility(View.GONE);
        headerTitle.setVisibility(View.GONE);
    }

    private void searchClose() {
        logo.setVisibility(View.VISIBLE);
        iv.setVisibility(View.VISIBLE);
        headerTitle.setVisibility(View.VISIBLE);
    }

    private void displayViewMainActivity(int position) {
        Fragment fragment = null;
        // Position 100 skips the switch and the title update. It shows the service screen with the
        // services argument, without a back stack entry.
        if (position == 100) {
            fragment = new ServiceFragment();
            fragmentCaller(ServiceFragment.newInstance(), services);
        } else {
            switch (position) {
                // Cases 4, 7 and 10, and any number with no case, leave fragment null.
                // fragmentCaller then commits nothing, and the header is set to the unchanged
                // previous title.
                case -1:
                    fragment = GridFragment.newInstance(this);
                    title = getString(R.string.nav_main);
                    break;

                case 0:
                    fragment = OrganizationFragment.newInstance(this);
                    title = getString(R.string.Organizations_services);
                    break;
                case 1:
                    fragment = SearchFragment.newInstance(qury);
                    title = getString(R.string.citizen);
                    catID = 4;
                    break;
                case 2:
                    fragment = CategoryFragment.newInstance(this);
                    title = getString(R.string.business);
                    catID = 5;
                    break;
                case 3:
                    fragment = CategoryFragment.newInstance(this);
                    title = getString(R.string.visitors);
                    catID = 6;
                    break;
                case 4:
                    Utility.OpenLinkOnBrowser(MainActivity.this, Constant.AskGovURL);
                    break;
                case 5:
                    fragment = TourismFragment.newInstance();
                    title = getString(R.string.tourism);
                    break;
                case 7:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String phone = getResources().getString(R.string.call_center);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                    break;
                case 8:
                    fragment = new MyProfileFragment().newInstance();
                    title = getString(R.string.my_profile);
                    break;
                case 9:
                    fragment = new GuideFragment().newInstance();
                    title = getString(R.string.action_guide);
                    break;
                case 10:
                    Utility.OpenLinkOnBrowser(MainActivity.this, Constant.AskGovURL);
                    break;
                case 11:
                    fragment = AboutFragment.newInstance();
                    title = getString(R.string.about_app);
                    break;
            }

            // The position doubles as the transaction mode. Only 1 replaces; every other fragment
            // is added on top of the ones already in the container.
            fragmentCaller(fragment, title, position);
            // headerTitle must already be assigned, which onCreate does before any of its calls
            // reach here.
            headerTitle.setText("" + title);
        }
    }

    /**
     * Replaces without adding a back stack entry, and writes the title straight to the action bar
     * rather than to MyApplication.
     */
    public void fragmentCallerReplace(Fragment fragment, String title) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (catID != -1) {
                Bundle data = new Bundle();//Use bundle to pass data
                data.putInt("catID", catID);
                fragment.setArguments(data);
            }
            transaction.replace(R.id.container_body, fragment);
            transaction.commit();
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * The bundle holds only "services": no catID, no title and no back stack entry, so back skips
     * this screen.
     */
    public void fragmentCaller(Fragment fragment, EGovService services) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("services", services);
            fragment.setArguments(bundle);
            transaction.replace(R.id.container_body, fragment);
            transaction.commit();
        }
    }

    /**
     * Uses the same catID bundle rule as the other callers. Storing the title in MyApplication is
     * what lets setFragmentTitle restore it after a later back press.
     */
    public void fragmentCaller(Fragment fragment, String title, int mode) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

            if (catID != -1) {
                Bundle data = new Bundle();//Use bundle to pass data
                data.putInt("catID", catID);
                fragment.setArguments(data);
            }

            if (mode == 1) {
                transaction.replace(R.id.container_body, fragment);
                transaction.addToBackStack("replace");
            } else {
                // Added fragments stay under the new one in the container, and back removes only
                // the top one.
                transaction.add(R.id.container_body, fragment);
                transaction.addToBackStack("aaa");
            }

            transaction.commit();
            app.setActionBarTitle(title);

        }
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Fragment cases set the title in three places: the field, MyApplication and the header. The
     * dial (5) and browser (9) cases create no fragment. Case 11 only opens the language dialog.
     * Position 100 mirrors displayViewMainActivity and uses the current title.
     */
    private void displayView(int position) {
        Fragment fragment = null;
        if (position == 100) {
            fragment = ServiceFragment.newInstance();
            fragmentCaller(fragment, services);
            headerTitle.setText("" + title);
        } else {
            switch (position) {
                case 0:
                    fragment = GridFragment.newInstance(this);
                    new PrefManager(this).setIPressedOn(getString(R.string.nav_main));
                    title = getString(R.string.nav_main);
                    app.setActionBarTitle(getString(R.string.nav_main));
                    headerTitle.setText("" + title);
                    break;
                case 1:
                    fragment = CategoryFragment.newInstance(this);
                    title = getString(R.string.citizen);
                    app.setActionBarTitle(getString(R.string.citizen));
                    catID = 4;
                    headerTitle.setText("" + title);
                    break;
                case 2:
                    fragment = OrganizationFragment.newInstance(this);
                    title = getString(R.string.Organizations_services);
                    app.setActionBarTitle(getString(R.string.Organizations_services));
                    headerTitle.setText("" + title);
                    break;
                case 3:
                    fragment = CategoryFragment.newInstance(this);
                    title = getString(R.string.business);
                    app.setActionBarTitle(getString(R.string.business));
                    catID = 5;
                    headerTitle.setText("" + title);
                    break;
                case 4:
                    fragment = CategoryFragment.newInstance(this);
                    title = getString(R.string.visitors);
                    app.setActionBarTitle(getString(R.string.visitors));
                    catID = 6;
                    headerTitle.setText("" + title);
                    break;
                case 5:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String phone = getResources().getString(R.string.call_center);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                    headerTitle.setText("" + title);
                    break;
                case 6:
                    fragment = TourismFragment.newInstance();
                    title = getString(R.string.tourism);
                    app.setActionBarTitle(getString(R.string.tourism));
                    headerTitle.setText("" + title);
                    break;

                case 7:
                    fragment = new MyProfileFragment().newInstance();
                    title = getString(R.string.my_profile);
                    app.setActionBarTitle(getString(R.string.my_profile));
                    headerTitle.setText("" + title);
                    break;
                case 8:
                    fragment = new GuideFragment().newInstance();
                    title = getString(R.string.action_guide);
                    app.setActionBarTitle(getString(R.string.guide));
                    headerTitle.setText("" + title);
                    break;
                case 9:
                    Utility.OpenLinkOnBrowser(MainActivity.this, Constant.AskGovURL);
                    break;
                case 10:
                    fragment = AboutFragment.newInstance();
                    title = getString(R.string.about_app);
                    app.setActionBarTitle(getString(R.string.about_app));
                    headerTitle.setText("" + title);
                    break;

                case 11:
                    showLanguageDialog();
                    headerTitle.setText("" + title);
                    break;

                default:
                    break;
            }
            // Runs for every position, so a dial or browser tap records the title that was already
            // showing.
            new PrefManager(this).setIPressedOn(title);
            // Called even when fragment is null, so tapping a non-fragment item still removes any
            // guide or profile screen.
            fragmentCaller(fragment);
        }
    }

    private void showLanguageDialog() {
        DialogLang dialog = new DialogLang(this);
        dialog.show();
    }

    public void fragmentCaller(Fragment fragment) {
        // Must run before the new transaction, so guide and profile screens are removed before the
        // next fragment replaces the container contents.
        deattachTabFrags();
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

            if (catID != -1) {
                Bundle data = new Bundle();//Use bundle to pass data
                data.putInt("catID", catID);
                fragment.setArguments(data);
            }
            // The fragment is tagged with its simple class name, and the back stack entry is named
            // "aaa", the same name the add branch of the three-argument fragmentCaller uses.
            transaction.replace(R.id.container_body, fragment, fragment.getClass().getSimpleName());
            transaction.addToBackStack("aaa");
            transaction.commit();
            // Writes the action bar title from the field, which the displayView cases have just
            // updated.
            getSupportActionBar().setTitle(title);
        }
    }

    // remove guide and profile fragments before another one is shown
    public void deattachTabFrags() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Walks the fragment list held by the manager. Each removal is its own transaction,
        // committed asynchronously.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f != null) {
                if (f.getClass().getSimpleName().contains("GuideFragment")) {
                    setFragmentTitle();
                    fragmentManager.popBackStack("GuideFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(f).commit();
                }
                if (f.getClass().getSimpleName().contains("MyProfileFragment")) {
                    // Only the first profile removal after a launch with screenID 8 clears the
                    // whole back stack; removeAllFragmetnsFromBackStack then resets the flag.
                    if (fromNotification) {
                        removeAllFragmetnsFromBackStack();
                    }
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.remove(f);
                    transaction.commit();
                    // Queues a pop of the top back stack entry after the profile fragment's
                    // removal.
                    fm.popBackStack();
                }
            }
        }
    }

    private void removeAllFragmetnsFromBackStack() {
        // The count is read once before the loop. Each popBackStack is queued rather than run at
        // once, so with 3 entries exactly 3 pops are queued.
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < entryCount; i++) {
            fragmentManager.popBackStack();
        }
        // Cleared so later profile removals only pop one entry.
        fromNotification = false;
    }
}
