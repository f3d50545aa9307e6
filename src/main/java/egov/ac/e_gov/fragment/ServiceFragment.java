/*
 * Shows one e-government service: its cover, organization logo, name, description, up to three
 * suggested services, and an input area below them whose content depends on the client stored in
 * PrefManager. With no client the area asks for a mobile number (a local or an expatriate form),
 * with an unverified client or a pending SMS wait it asks for a code, and otherwise it is built
 * from the service's parameter list with subscribe and enquiry buttons. Submissions run as
 * AsyncTasks through Engine; their results update the subscribed-service records in PrefManager
 * and the buttons' state. A Timer started with the code form polls the SMS wait flag and rebuilds
 * the area once the wait is over. onCreate must run before onCreateView, because it sets activity,
 * app, pref and ft, which every later method uses.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.spinnerAdapter;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.EGovService2;
import egov.ac.e_gov.classes.EGovServiceParameter;
import egov.ac.e_gov.classes.ResultsClass;
import egov.ac.e_gov.dialog.DialogLoading;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.dialog.DialogYesNo;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.serviceHelper.HttpService;
import egov.ac.e_gov.utility.EditTextCustom;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.NetworkConnection;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;
import egov.ac.e_gov.utility.TextViewCustomBold;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Expects arguments holding a Serializable EGovService under "services" and an int under "is".
 * fragmentCaller builds exactly these arguments when it opens a suggested service.
 */
public class ServiceFragment extends android.support.v4.app.Fragment {
    /**
     * Request code that onRequestPermissionsResult matches in order to tell the SMS permission
     * result apart from any other request.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_SMS = 211;
    Activity activity;
    Bundle bundle;
    DisplayMetrics displayMetrics;
    ArrayList<EGovService> listOfService;
    /**
     * Holds this fragment so that fragmentCaller, which anonymous click listeners call, can reach
     * getFragmentManager().
     */
    Fragment self;
    /**
     * A transaction begun in onCreate and handed to DialogYesNo. fragmentCaller overwrites it with
     * a fresh transaction of its own before adding a fragment.
     */
    FragmentTransaction ft;
    int argumentFlag = 0;
    View rootView;
    /**
     * The service this screen shows, read from the arguments in onCreateView. GetSuggestedThread
     * writes its suggested list back into this same object.
     */
    EGovService services;
    TextViewCustom sub_btn, enquiry_btn;
    EditTextCustom edit_username, edit_email;
    /**
     * The parameter JSON most recently sent by the subscribe button on the validated-text path.
     */
    String arrayToService = "";
    /**
     * One Spinner shared by the whole parameter form. The click handlers and the subscription
     * checks read its current selection as the value for every spinner-type parameter.
     */
    Spinner spinner;
    String getCityNameForWeatherService;
    /**
     * Points at the label of whichever input form was built last.
     */
    TextViewCustom label;
    /**
     * Set by each button before a SubmitEnquireThread starts. onPostExecute reads it so that only
     * subscribe requests are recorded as subscriptions, never enquiries.
     */
    boolean iHaveClickedOnSubButton = true;
    ImageView cover, logo;
    TextViewCustomBold title;
    TextViewCustom desc;
    ImageView logoService1, logoService2, logoService3;
    TextViewCustom titleService1, titleService2, titleService3;
    LinearLayout suggest1, suggest2, suggest3;
    ProgressBar progressBar;
    MyApplication app;
    /**
     * Created once in onCreate. Several methods still build a new PrefManager for single reads and
     * writes of the same stored values.
     */
    private PrefManager pref;

    public ServiceFragment() {
    }

    /**
     * Sets no arguments, and onCreateView reads "services" from the arguments, so a caller must
     * supply them as fragmentCaller does.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        return fragment;
    }

    /**
     * Accepts exactly ten ASCII digits and nothing else. "0791234567" passes, while "079123456"
     * (nine digits) and "+962791234567" fail.
     */
    private static boolean isValidPhoneNumber(String mobile) {
        String regEx = "^[0-9]{10}$";
        return mobile.matches(regEx);
    }

    /**
     * Changes margins only when the view's current layout params support margins; for any other
     * params it does nothing. requestLayout makes the new margins take effect.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Decides which of the two buttons are visible. A child service (one with a parent) shows both
     * buttons, a top-level service with VAS type 1 shows only subscribe, and every other top-level
     * service shows only enquiry.
     */
    private void buttonsChecker(EGovService services) {
        Log.e("onCreateView: ", services.getVASType() + "-----------");
        if (services.getParentService() != null) {
            sub_btn.setVisibility(View.VISIBLE);
            enquiry_btn.setVisibility(View.VISIBLE);
            // Child services with ID 10 or 11 keep the subscribe button but lose the enquiry
            // button.
            if (services.getID() == 10 || services.getID() == 11) {
                enquiry_btn.setVisibility(View.GONE);
            }
        } else {
            if (services.getVASType() == 1) {
                sub_btn.setVisibility(View.VISIBLE);
                enquiry_btn.setVisibility(View.GONE);
            } else {
                sub_btn.setVisibility(View.GONE);
                enquiry_btn.setVisibility(View.VISIBLE);
            }
        }

    }

    // Polls until the SMS wait is over, then rebuilds the layout
    public void handler() {
        // Each call starts its own Timer, with the first check after 1 s and then one every 2 s.
        // The checks run on the UI thread because ResetLayout touches views. Nothing happens while
        // no client is stored. Once the layout has been rebuilt, timer.cancel() stops the checks
        // and ends the Timer's thread.
        final Timer timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (pref.getClient() != null)
                            if (!new PrefManager(activity).isWaitingForSms()) {
                                ResetLayout();
                                timer.cancel();
                            }
                    }
                });
            }
        };
        timer.schedule(doAsynchronousTask, 1000, 2000);
    }

    /**
     * Rebuilds the dynamic input area from the current stored state. Called by the polling Timer
     * once the SMS wait ends.
     */
    public void ResetLayout() {
        ((LinearLayout) rootView.findViewById(R.id.services_fragment_dynamic)).removeAllViewsInLayout();
        if (pref.getClient() == null) {
            if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isExpatriate", false))
                DynamicEnterYourMobileNumberLayout();
            else
                DynamicEnterYourMobileNumberLayoutExpatriates();
        } else {
            if (new PrefManager(activity).isWaitingForSms()) {
                // Resends the stored code through verifyOtp unless the stored re-call flag is set.
                // The TextViewCustom passed in is never attached to the layout, so verifyOtp's
                // delayed setVisibility on it changes nothing on screen.
                if (!new PrefManager(activity).getReCallHttpService())
                    verifyOtp(new TextViewCustom(activity), new PrefManager(activity).getCode(), services);
                DynamicEnterYourCodeLayout();

            } else {
                // DynamicLayout and the resource lookup can throw once the fragment is detached,
                // for example when a late Timer tick arrives; the catch drops the rebuild instead
                // of crashing.
                try {
                    sub_btn.setText(getResources().getString(R.string.sub));
                    buttonsChecker(services);
                    DynamicLayout();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Same rebuild as ResetLayout, but it first clears the stored waiting-for-SMS flag.
     */
    public void ResetLayout2() {
        new PrefManager(activity).setIsWaitingForSms(false);
        ((LinearLayout) rootView.findViewById(R.id.services_fragment_dynamic)).removeAllViewsInLayout();
        if (pref.getClient() == null) {
            if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isExpatriate", false))
                DynamicEnterYourMobileNumberLayout();
            else
                DynamicEnterYourMobileNumberLayoutExpatriates();
        } else {
            if (new PrefManager(activity).isWaitingForSms()) {
                if (!new PrefManager(activity).getReCallHttpService())
                    verifyOtp(new TextViewCustom(activity), new PrefManager(activity).getCode(), services);
                DynamicEnterYourCodeLayout();

            } else {
                try {
                    sub_btn.setText(getResources().getString(R.string.sub));
                    buttonsChecker(services);
                    DynamicLayout();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Loads the organization logo and the service cover from the app's assets, scaled to the
     * screen. Any exception, such as a service with no organization, leaves both images as they
     * are.
     */
    private void LoadCoverAndLogo() {

        try {
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            Uri uri_Logo = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Images/OrgLogo/" + services.getOrganization().getLogo().replace(".png", ".jpg")));
            Uri uri_Cover = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Images/Serv/" + services.getCoverPageName().replace(".png", ".jpg")));
            double image_width = 400;
            double image_height = 400;

            // The logo box is 400×400 scaled to fit a quarter of the screen on both axes. On a
            // 1080×1920 screen width_ratio is 1080/4/400 = 0.675 and height_ratio is 1920/4/400 =
            // 1.2, so the smaller value, 0.675, gives 270×270.
            double width_ratio = displayMetrics.widthPixels / 4.0 / image_width;

            double height_ratio = displayMetrics.heightPixels / 4.0 / image_height;

            Double WH_ratio = Math.min(width_ratio, height_ratio);

            double image_width1 = 1280;
            double image_height1 = 593;

            // The cover box is 1280×593, fit to the full width and a third of the height. On
            // 1080×1920 this gives min(0.84375, 640/593 ≈ 1.079) = 0.84375, so the cover is
            // 1080×500.
            double width_ratio1 = displayMetrics.widthPixels / image_width1;

            double height_ratio1 = displayMetrics.heightPixels / 3.0 / image_height1;

            Double WH_ratio1 = Math.min(width_ratio1, height_ratio1);


            // Asset names are taken from the service data with ".png" replaced by ".jpg". If the
            // asset cannot be loaded, Glide shows R.drawable.logo instead.
            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/" + services.getOrganization().getLogo().replace(".png", ".jpg")).override((int) (image_width * WH_ratio), (int) (image_height * WH_ratio))
                    .error(activity.getResources().getDrawable(R.drawable.logo)).into(logo);
            Glide.with(activity).load("file:///android_asset/Images/Serv/" + services.getCoverPageName().replace(".png", ".jpg")).override((int) (image_width1 * WH_ratio1), (int) (image_height1 * WH_ratio1))
                    .error(activity.getResources().getDrawable(R.drawable.logo)).into(cover);

        } catch (Exception e) {

        }
    }

    /**
     * Fills the three suggestion slots, using the same quarter-screen logo sizing as
     * LoadCoverAndLogo, and wires each slot to open its service. When the suggested list is still
     * null (GetSuggestedThread has not finished) or holds fewer than three items, the first
     * failing get() throws and the catch skips the rest. A list of two therefore fills slots 1 and
     * 2 and leaves slot 3 empty.
     */
    public void LoadSuggest() {
        try {
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double image_width = 400;
            double image_height = 400;

            double width_ratio = displayMetrics.widthPixels / 4.0 / image_width;
            double height_ratio = displayMetrics.heightPixels / 4.0 / image_height;
            Double WH_ratio = Math.min(width_ratio, height_ratio);
            // Index 0 is read again inside the click listener when the user taps, so a later
            // change to the suggested list is reflected at click time.
            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/" + services.getSuggestedServices().get(0).getOrganization().getLogo().replace(".png", ".jpg")).override((int) (image_width * WH_ratio), (int) (image_height * WH_ratio))
                    .error(activity.getResources().getDrawable(R.drawable.logo)).into(logoService1);
            titleService1.setText(services.getSuggestedServices().get(0).getName());
            titleService1.setSelected(true);

            suggest1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    app.setActionBarTitle(""); // This will be set again by the New Fragment

                    fragmentCaller(new ServiceFragment(), services.getSuggestedServices().get(0));
                }
            });

            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/" + services.getSuggestedServices().get(1).getOrganization().getLogo().replace(".png", ".jpg")).override((int) (image_width * WH_ratio), (int) (image_height * WH_ratio))
                    .error(activity.getResources().getDrawable(R.drawable.logo)).into(logoService2);
            titleService2.setText(services.getSuggestedServices().get(1).getName());
            titleService2.setSelected(true);

            suggest2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    app.setActionBarTitle(""); // This will be set again by the New Fragment

                    fragmentCaller(new ServiceFragment(), services.getSuggestedServices().get(1));
                }
            });

            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/" + services.getSuggestedServices().get(2).getOrganization().getLogo().replace(".png", ".jpg")).override((int) (image_width * WH_ratio), (int) (image_height * WH_ratio))
                    .error(activity.getResources().getDrawable(R.drawable.logo)).into(logoService3);
            titleService3.setText(services.getSuggestedServices().get(2).getName());
            titleService3.setSelected(true);

            suggest3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    app.setActionBarTitle(""); // This will be set again by the New Fragment

                    fragmentCaller(new ServiceFragment(), services.getSuggestedServices().get(2));
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Opens another service on top of this one, passing it in the "services" argument with "is"
     * set to 1 and a back-stack entry so that Back returns here. A null fragment is ignored.
     */
    public void fragmentCaller(Fragment fragment, EGovService services) {
        if (fragment != null) {
            ft = self.getFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("services", services);
            bundle.putInt("is", 1);
            fragment.setArguments(bundle);
            // add rather than replace keeps this fragment in the container beneath the new one.
            ft.add(R.id.container_body, fragment);
            ft.addToBackStack("aa");
            ft.commit();
        }
    }

    /**
     * Builds the parameter form for a client who may use the service. Each parameter becomes one
     * EditTextCustom, or the shared spinner for type 4, and both buttons get listeners that
     * serialize the inputs into the JSON array that SubmitEnquireThread sends. It ends by checking
     * whether the client is already subscribed.
     */
    public void DynamicLayout() {
        final LinearLayout innerLayout = (LinearLayout) rootView.findViewById(R.id.services_fragment_dynamic);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramInnerLayout = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        innerLayout.setLayoutParams(paramInnerLayout);
        innerLayout.setBackgroundResource(R.drawable.border_background);

        final RelativeLayout relative = new RelativeLayout(activity);
        RelativeLayout.LayoutParams paramRelative = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        relative.setLayoutParams(paramRelative);

        // Three arrays run in parallel over the parameter list, index i for parameter i. The
        // button listeners capture these arrays, and the loop below fills them.
        final EditText[] myEditText = new EditText[services.getParameters().size()];
        spinner = new Spinner(activity);

        final int[] myEditTextType = new int[services.getParameters().size()];
        final int[] myEditTextLength = new int[services.getParameters().size()];
        // With no parameters the form is hidden and both buttons send an empty parameter string.
        if (services.getParameters().size() == 0) {
            innerLayout.setVisibility(View.GONE);
            sub_btn.setVisibility(View.VISIBLE);
            sub_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    iHaveClickedOnSubButton = true;
                    sub_btn.setVisibility(View.GONE);
                    // Subscription goes to the parent service's ID when there is a parent; the
                    // enquiry below always uses the service's own ID.
                    if (services.getParentService() != null)
                        new SubmitEnquireThread().execute("", "" + pref.getClient().ID, "" + services.getParentService().getID());
                    else
                        new SubmitEnquireThread().execute("", "" + pref.getClient().ID, "" + services.getID());
                }
            });
            enquiry_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    iHaveClickedOnSubButton = false;
                    new SubmitEnquireThread().execute("", "" + pref.getClient().ID, "" + services.getID());
                }
            });
        } else {

            // Creates one row per parameter in list order, and the JSON builders below rely on
            // that same order.
            for (int i = 0; i < services.getParameters().size(); i++) {
                final TextViewCustom mytextview = new TextViewCustom(activity);
                final EditTextCustom myEditTextTmp = new EditTextCustom(activity);
                label = mytextview;
                mytextview.setText(services.getParameters().get(i).getDescription());
                InputFilter[] fArray = new InputFilter[1];
                myEditTextTmp.setHint(services.getParameters().get(i).getParameterHolder());

                mytextview.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                myEditTextTmp.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                editParam.setMargins(10, 16, 10, 10);
                myEditTextTmp.setLayoutParams(editParam);
                spinner.setGravity(Gravity.CENTER);

                // Types 1, 2 and 5 force numeric input. Types 2 and 5 also cap the length at the
                // parameter's length, which validate checks again on submit. Type 3 is free text,
                // type 4 becomes the spinner, and type 6 is masked text.
                switch (services.getParameters().get(i).getType()) {
                    case 1:
                        myEditTextTmp.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 2:
                        fArray[0] = new InputFilter.LengthFilter(services.getParameters().get(i).getLength());
                        myEditTextTmp.setFilters(fArray);
                        myEditTextTmp.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 3:
                        // Only service ID 3 takes its type-3 cap from the parameter's length;
                        // every other service gets a fixed cap of 355 characters.
                        fArray[0] = new InputFilter.LengthFilter(services.getID() == 3 ? services.getParameters().get(i).getLength() : 355);
                        myEditTextTmp.setFilters(fArray);
                        break;
                    case 4:
                        // The spinner's choices come from the parameter holder, split on commas
                        // with the spaces around each comma removed. For example, "A , B,C" yields
                        // A, B and C.
                        List<String> elements = Arrays.asList(services.getParameters().get(i).getParameterHolder().split("\\s*,\\s*"));
                        spinner.setAdapter(new spinnerAdapter(activity, elements));
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                              public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                                                  // Each new selection re-checks whether that choice
                                                                  // is already stored as subscribed and updates the
                                                                  // subscribe button to match.
                                                                  checkIfAlreadySubscribedSpinner(spinner.getSelectedItem().toString());

                                                              }

                                                              public void onNothingSelected(AdapterView<?> arg0) {

                                                              }
                                                          }
                        );

                        break;
                    case 5:
                        fArray[0] = new InputFilter.LengthFilter(services.getParameters().get(i).getLength());
                        myEditTextTmp.setFilters(fArray);
                        myEditTextTmp.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 6:
                        myEditTextTmp.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        break;

                    default:
                        break;
                }
                // The two button listeners are set again on every pass of the loop, each replacing
                // the last. They all capture the same arrays, so the one from the final pass acts,
                // and by the time anyone clicks the loop has filled the arrays.
                enquiry_btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        iHaveClickedOnSubButton = false;
                        sub_btn.setVisibility(View.GONE);
                        // When the first parameter is a spinner, every parameter's PValue is the
                        // spinner's current selection, written between literal quote marks, and no
                        // validation runs.
                        if (services.getParameters().get(0).getType() == 4) {
                            String arrayToService1 = "[";
                            for (int i = 0; i < services.getParameters().size(); i++) {
                                arrayToService1 += "{\"ID\":" + services.getParameters().get(i).getID();
                                arrayToService1 += ",\"PValue\":\"" + spinner.getSelectedItem().toString() + "\"";
                                arrayToService1 += ",\"Order\":" + services.getParameters().get(i).getParameterOrder() + "},";
                            }
                            // Drops the comma after the last object and closes the array. One
                            // parameter with ID 7, order 1 and value abc gives
                            // [{"ID":7,"PValue":"abc","Order":1}].
                            arrayToService1 = arrayToService1.substring(0, arrayToService1.length() - 1) + "]";
                            new SubmitEnquireThread().execute(arrayToService1, "" + pref.getClient().ID, "" + services.getID());
                        } else {
                            // A failed validation calls buttonsChecker to bring back the buttons
                            // that the click had hidden.
                            if (validate(myEditText, myEditTextType, myEditTextLength)) {
                                String arrayToService1 = "[";
                                for (int i = 0; i < services.getParameters().size(); i++) {
                                    arrayToService1 += "{\"ID\":" + services.getParameters().get(i).getID();
                                    arrayToService1 += ",\"PValue\":" + JSONObject.quote(myEditText[i].getText().toString());
                                    arrayToService1 += ",\"Order\":" + services.getParameters().get(i).getParameterOrder() + "},";
                                }
                                arrayToService1 = arrayToService1.substring(0, arrayToService1.length() - 1) + "]";
                                new SubmitEnquireThread().execute(arrayToService1, "" + pref.getClient().ID, "" + services.getID());
                            } else
                                buttonsChecker(services);
                        }
                    }

                });
                sub_btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Perform action on click
                        sub_btn.setVisibility(View.GONE);

                        iHaveClickedOnSubButton = true;

                        // For a spinner parameter, the EditText stored in myEditText is never
                        // added to the layout and stays empty, so validate returns false on it.
                        // The else branch then handles the spinner case.
                        if (validate(myEditText, myEditTextType, myEditTextLength)) {
                            if (validate(myEditText, myEditTextType, myEditTextLength)) {
                                String arrayToService1 = "[";
                                for (int i = 0; i < services.getParameters().size(); i++) {
                                    arrayToService1 += "{\"ID\":" + services.getParameters().get(i).getID();
                                    arrayToService1 += ",\"PValue\":" + JSONObject.quote(myEditText[i].getText().toString());
                                    arrayToService1 += ",\"Order\":" + services.getParameters().get(i).getParameterOrder() + "},";
                                }
                                arrayToService1 = arrayToService1.substring(0, arrayToService1.length() - 1) + "]";
                                // Only this path keeps the sent JSON in arrayToService; the
                                // spinner path below does not.
                                arrayToService = arrayToService1;
                                if (services.getParentService() != null)
                                    new SubmitEnquireThread().execute(arrayToService1, "" + pref.getClient().ID, "" + services.getParentService().getID());
                                else
                                    new SubmitEnquireThread().execute(arrayToService1, "" + pref.getClient().ID, "" + services.getID());


                            }
                        } else {
                            // The spinner path, reached because validate rejects the unattached
                            // empty EditText that stands in the arrays for the spinner. The
                            // selection goes into every parameter's PValue, the same as in the
                            // enquiry listener.
                            if (services.getParameters().get(0).getType() == 4) {
                                String arrayToService1 = "[";
                                for (int i = 0; i < services.getParameters().size(); i++) {
                                    arrayToService1 += "{\"ID\":" + services.getParameters().get(i).getID();
                                    arrayToService1 += ",\"PValue\":\"" + spinner.getSelectedItem().toString() + "\"";
                                    arrayToService1 += ",\"Order\":" + services.getParameters().get(i).getParameterOrder() + "},";
                                }

                                getCityNameForWeatherService = spinner.getSelectedItem().toString();
                                arrayToService1 = arrayToService1.substring(0, arrayToService1.length() - 1) + "]";
                                if (services.getParentService() != null)
                                    new SubmitEnquireThread().execute(arrayToService1, "" + pref.getClient().ID, "" + services.getParentService().getID());
                                else
                                    new SubmitEnquireThread().execute(arrayToService1, "" + pref.getClient().ID, "" + services.getID());

                            } else {
                                // Brings back the button hidden at the start of the click so that
                                // the user can correct the input and try again.
                                sub_btn.setVisibility(View.VISIBLE);
                                Toast.makeText(activity, "not valid to sub", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Only the view that matches the type is added: the spinner for type 4, the
                // EditText for every other type.
                if (services.getParameters().get(i).getType() == 4) {
                    spinner.setLayoutParams(editParam);
                    spinner.setBackgroundResource(R.drawable.spinner_background);
                    spinner.setPadding(50, 0, 50, 0);
                    innerLayout.addView(spinner);
                } else {
                    innerLayout.addView(myEditTextTmp);
                }
                // Stored even for a spinner parameter, so that the arrays stay the same length as
                // the parameter list and validate can index them.
                myEditText[i] = myEditTextTmp;
                myEditTextType[i] = services.getParameters().get(i).getType();
                myEditTextLength[i] = services.getParameters().get(i).getLength();

                // If any parameter holder contains the complain string (compared in lower case),
                // the enquiry button's text changes to the send-complaint label.
                if (services.getParameters().get(i).getParameterHolder().toLowerCase().contains(getString(R.string.complain))) {
                    enquiry_btn.setText(getString(R.string.send_complain));
                }
            }
        }
        checkIfAlreadySubscribed(services);
    }

    /**
     * Disables the subscribe button when the stored subscribed IDs contain this service's parent
     * ID, or its own ID when it has no parent.
     */
    private void checkIfAlreadySubscribed(EGovService services) {

        for (String serviceIDTmp : new PrefManager(activity).getSubscribedServicesID()) {
            // The comparison is on strings. For a service whose parent has ID 12, the stored entry
            // must equal "12".
            if (serviceIDTmp.equals(String.valueOf((services.getParentService() != null) ? services.getParentService().getID() : services.getID()))) {
                try {
                    sub_btn.setText(getString(R.string.already_sub));
                    sub_btn.setEnabled(false);
                } catch (Exception e) {

                }
                // For stored IDs 12 and 13 the subscription is tied to a spinner choice, so the
                // current selection is checked as well, and that check can enable the button
                // again.
                if ((serviceIDTmp.equals("12") || serviceIDTmp.equals("13"))) {
                    checkIfAlreadySubscribedSpinner(spinner.getSelectedItem().toString());
                }
            }
        }


    }

    /**
     * Scans the stored spinner entries (each a full parameter JSON string) for the given name. A
     * match disables the button and stops the scan, while each entry without a match resets it to
     * enabled. For example, with entries for A and B and the selection B, the first entry enables
     * the button and the second disables it. An empty list leaves the button unchanged.
     */
    private void checkIfAlreadySubscribedSpinner(String spinnerName) {
        ArrayList<String> storedEntries = new PrefManager(activity).getSubscribedServicesSpinner();
        for (String storedEntry : storedEntries) {
            if (storedEntry.contains(spinnerName)) {
                sub_btn.setText(getString(R.string.already_sub));
                sub_btn.setEnabled(false);
                break;
            } else {
                sub_btn.setText(getString(R.string.sub));
                sub_btn.setEnabled(true);
            }
        }
    }

    /**
     * Checks fields in order and stops at the first failure, marking that field with an error and
     * a shake.
     */
    private boolean validate(EditText[] myEditText, int[] myEditTextType, int[] myEditTextLength) {
        for (int i = 0; i < myEditText.length; i++) {

            // Every field must be non-empty, whatever its type.
            if (!(myEditText[i].getText().toString().length() > 0)) {
                YoYo.with(Techniques.Shake).duration(700).playOn(myEditText[i]);
                myEditText[i].setError(getResources().getString(R.string.mandatory));
                return false;
            }

            switch (myEditTextType[i]) {
                case 2:
                    // Type 2 needs an exact trimmed length. With length 10, "079123456" (nine
                    // characters) is rejected.
                    if ((myEditText[i].getText().toString().trim().length() != myEditTextLength[i])) {
                        myEditText[i].setError(getResources().getString(R.string.invalidLength));
                        YoYo.with(Techniques.Shake).duration(700).playOn(myEditText[i]);
                        return false;
                    }
                    break;
                case 4:
                    return true;
                case 5:
                    // Type 5 accepts any trimmed length from 1 up to the parameter's length.
                    if (!(myEditText[i].getText().toString().trim().length() > 0 && myEditText[i].getText().toString().trim().length() <= myEditTextLength[i])) {
                        myEditText[i].setError(getResources().getString(R.string.invalidLength));
                        YoYo.with(Techniques.Shake).duration(700).playOn(myEditText[i]);
                        return false;
                    }
                    break;
            }


        }
        return true;
    }

    /**
     * Walks the view tree depth-first and empties every EditText in it. Called on rootView after a
     * successful submission so that the form starts blank.
     */
    private void clearFiled(ViewGroup layout) {


        int childCount = layout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View v = layout.getChildAt(i);


            if (v instanceof EditText)
                ((EditText) v).setText("");

            if (v instanceof ViewGroup) {
                ViewGroup group = ((ViewGroup) v);
                if (group.getChildCount() > 0) {
                    clearFiled((ViewGroup) v);
                }
            }
        }
    }

    /**
     * Builds the local registration form: a label, a phone field and a confirm button. The confirm
     * button opens DialogYesNo, which receives this fragment, the progress bar and the service.
     */
    public void DynamicEnterYourMobileNumberLayout() {
        final LinearLayout innerLayout = (LinearLayout) rootView.findViewById(R.id.services_fragment_dynamic);
        innerLayout.setBackgroundResource(R.drawable.border_background);


        innerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramInnerLayout = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramInnerLayout.setMargins(30, 0, 30, 0);
        innerLayout.setLayoutParams(paramInnerLayout);

        final RelativeLayout relative = new RelativeLayout(activity);
        RelativeLayout.LayoutParams paramRelative = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        relative.setLayoutParams(paramRelative);
        final EditTextCustom edit_phone_num = new EditTextCustom(activity);
        // These two fields are created and configured but not added to the layout here, so their
        // text stays empty when it is passed to DialogYesNo and when validateForm checks the
        // email.
        edit_username = new EditTextCustom(activity);
        edit_email = new EditTextCustom(activity);


        edit_phone_num.setLayoutParams(paramInnerLayout);
        edit_phone_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_phone_num.setGravity(Gravity.CENTER);

        edit_username.setLayoutParams(paramInnerLayout);
        edit_username.setGravity(Gravity.CENTER);
        edit_username.setSingleLine();
        edit_email.setLayoutParams(paramInnerLayout);
        edit_email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edit_email.setGravity(Gravity.CENTER);

        InputFilter[] fArray = new InputFilter[1];
        // Ten characters, the same length that isValidPhoneNumber later demands.
        fArray[0] = new InputFilter.LengthFilter(10);
        edit_phone_num.setFilters(fArray);

        edit_username.setHint(activity.getString(R.string.user_name));
        edit_email.setHint(activity.getString(R.string.lbl_email));
        edit_phone_num.setHint("07XXXXXXXX");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            edit_phone_num.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Puts the cursor at the end of the field's text.
        Selection.setSelection(edit_phone_num.getText(), edit_phone_num.getText().length());

        final TextViewCustom mytextview = new TextViewCustom(activity);
        label = mytextview;
        mytextview.setHint(activity.getString(R.string.lbl_mobile_07));

        mytextview.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        mytextview.setGravity(Gravity.CENTER);
        LayoutInflater inflater = getLayoutInflater(bundle);
        final TextViewCustom tv = (TextViewCustom) inflater.inflate(R.layout.dynamic_textview, null);
        tv.setText(getString(R.string.confirm));
        tv.setLayoutParams(paramInnerLayout);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog only opens when validateForm accepts the number; on rejection
                // validateForm has already shown the error.
                if (checkPermissionSMS())
                    if (validateForm(edit_phone_num)) {
                        // Passes the raw text as typed. The normalized number with a leading 0
                        // that validateForm builds is used only for the check.
                        DialogYesNo dyn = new DialogYesNo(activity, edit_phone_num.getText().toString(), activity.getString(R.string.phone_number_sure) + " " + edit_phone_num.getText().toString(),
                                progressBar, services, 5, ft, ServiceFragment.this, edit_username.getText().toString(), edit_email.getText().toString());
                        dyn.show();

                    }
            }


        });

        // These WRAP_CONTENT params with weight 1 and centre gravity replace the full-width params
        // given to tv above, so the button sits centred.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        param.gravity = Gravity.CENTER;
        tv.setLayoutParams(param);
        innerLayout.addView(mytextview);
        innerLayout.addView(edit_phone_num);
        innerLayout.addView(tv);

    }

    /**
     * Expatriate version of the registration form. The number is not checked for a local prefix,
     * and confirming also starts a background registration through
     * SubmitEnquireThreadExpatriates2.
     */
    public void DynamicEnterYourMobileNumberLayoutExpatriates() {
        final LinearLayout innerLayout = (LinearLayout) rootView.findViewById(R.id.services_fragment_dynamic);
        innerLayout.setBackgroundResource(R.drawable.border_background);

        innerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramInnerLayout = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramInnerLayout.setMargins(30, 0, 30, 0);
        innerLayout.setLayoutParams(paramInnerLayout);

        final RelativeLayout relative = new RelativeLayout(activity);
        RelativeLayout.LayoutParams paramRelative = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        relative.setLayoutParams(paramRelative);
        final EditTextCustom edit_phone_num_expats = new EditTextCustom(activity);
        edit_username = new EditTextCustom(activity);
        edit_email = new EditTextCustom(activity);


        edit_phone_num_expats.setLayoutParams(paramInnerLayout);
        edit_phone_num_expats.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_phone_num_expats.setGravity(Gravity.CENTER);

        edit_username.setLayoutParams(paramInnerLayout);
        edit_username.setGravity(Gravity.CENTER);
        edit_username.setSingleLine();
        edit_email.setLayoutParams(paramInnerLayout);
        edit_email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edit_email.setGravity(Gravity.CENTER);

        InputFilter[] fArray = new InputFilter[1];
        // Allows up to 15 characters, for international numbers.
        fArray[0] = new InputFilter.LengthFilter(15);
        edit_phone_num_expats.setFilters(fArray);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            edit_phone_num_expats.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        edit_username.setHint(activity.getString(R.string.user_name));
        edit_email.setHint(activity.getString(R.string.lbl_email));
        // Prefilled with the two_zeros string and the cursor placed after it, so that the user
        // types the rest of the number.
        edit_phone_num_expats.setText(activity.getString(R.string.two_zeros));
        Selection.setSelection(edit_phone_num_expats.getText(), edit_phone_num_expats.getText().length());
        label = new TextViewCustom(activity);
        label.setHint(activity.getString(R.string.lbl_mobile_07));

        label.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        label.setGravity(Gravity.CENTER);
        LayoutInflater inflater = getLayoutInflater(bundle);
        final TextViewCustom tv = (TextViewCustom) inflater.inflate(R.layout.dynamic_textview, null);
        tv.setText(getString(R.string.confirm));
        tv.setLayoutParams(paramInnerLayout);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkPermissionSMS())
                    if (edit_phone_num_expats.getText().toString().length() > 10) {
                        DialogYesNo dyn = new DialogYesNo(activity, edit_phone_num_expats.getText().toString(), activity.getString(R.string.phone_number_sure) + " " + edit_phone_num_expats.getText().toString(), progressBar, services, 6, ft, ServiceFragment.this, edit_username.getText().toString(), edit_email.getText().toString());

                        dyn.show();

                        // The waiting-for-SMS flag is cleared before the registration request
                        // starts; the task's onPostExecute clears it again when the request ends.
                        pref.setIsWaitingForSms(false);
                        // The same entered number is passed as the first two arguments, and the
                        // third is that number with "sa" appended.
                        new SubmitEnquireThreadExpatriates2().execute(edit_phone_num_expats.getText().toString(), edit_phone_num_expats.getText().toString(), edit_phone_num_expats.getText().toString() + "sa");

                    } else
                        edit_phone_num_expats.setError(getString(R.string.mandatory));
            }


        });

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        param.gravity = Gravity.CENTER;
        tv.setLayoutParams(param);
        innerLayout.addView(label);
        innerLayout.addView(edit_phone_num_expats);
        innerLayout.addView(tv);


    }


    private boolean validateD(EditTextCustom number, EditTextCustom email, EditText username) {
        Boolean pass = false;

        pass = validatePhone(number);

        if (username != null) {
            if (username.length() > 3)
                pass = true;
            else
                username.setError(getString(R.string.mandatory));
        } else {
            username.setError(getString(R.string.mandatory));

        }
        if (email != null) {
            if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                email.setError(getString(R.string.mandatory));
                pass = false;
            }

        } else {
            email.setError(getString(R.string.mandatory));
            pass = false;

        }
        return pass;
    }


    /**
     * Only the SMS request code is handled: a denied or empty result shows a toast, and no other
     * action follows.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_SMS:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(activity.getApplication(), "Permission required", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    /**
     * Caches the activity, application, preferences and a fragment transaction for every later
     * method. The fragment must be attached at this point, because getActivity() is used at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        self = this;

        app = (MyApplication) activity.getApplicationContext();
        bundle = savedInstanceState;
        pref = new PrefManager(activity);
        ft = self.getFragmentManager().beginTransaction();
    }

    /**
     * Reads the service from the arguments, binds the fixed views, starts loading the suggestions
     * if needed, and picks the input form from the stored client state. It fails when the
     * arguments are missing or lack "services".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_service, container, false);

        services = (EGovService) getArguments().getSerializable("services");
        argumentFlag = getArguments().getInt("is");


        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        cover = (ImageView) rootView.findViewById(R.id.services_fragment_cover);
        logo = (ImageView) rootView.findViewById(R.id.services_fragment_thumb);
        title = (TextViewCustomBold) rootView.findViewById(R.id.services_fragment_title);
        desc = (TextViewCustom) rootView.findViewById(R.id.services_fragment_desc);

        logoService1 = (ImageView) rootView.findViewById(R.id.services_fragment_suggested_thumb1);
        titleService1 = (TextViewCustom) rootView.findViewById(R.id.services_fragment_suggested_title1);
        suggest1 = (LinearLayout) rootView.findViewById(R.id.services_fragment_suggested_layout_1);

        logoService2 = (ImageView) rootView.findViewById(R.id.services_fragment_suggested_thumb2);
        titleService2 = (TextViewCustom) rootView.findViewById(R.id.services_fragment_suggested_title2);
        suggest2 = (LinearLayout) rootView.findViewById(R.id.services_fragment_suggested_layout_2);

        logoService3 = (ImageView) rootView.findViewById(R.id.services_fragment_suggested_thumb3);
        titleService3 = (TextViewCustom) rootView.findViewById(R.id.services_fragment_suggested_title3);
        suggest3 = (LinearLayout) rootView.findViewById(R.id.services_fragment_suggested_layout_3);
        enquiry_btn = (TextViewCustom) rootView.findViewById(R.id.fragment_service_btn_enquiry);
        sub_btn = (TextViewCustom) rootView.findViewById(R.id.fragment_service_btn_sub);
        // Suggestions are fetched only when the service arrived without them. Without a stored
        // client the request sends an empty client ID.
        if (services.getSuggestedServices() == null) {
            new GetSuggestedThread().execute("" + (pref.getClient() != null ? pref.getClient().ID : ""), "" + services.getID());
        }


        sub_btn.SetSize(24);
        enquiry_btn.SetSize(24);


        // No stored client means the user has not registered yet; the isExpatriate preference
        // chooses between the two registration forms.
        if (pref.getClient() == null) {
            if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isExpatriate", false))
                DynamicEnterYourMobileNumberLayout();
            else
                DynamicEnterYourMobileNumberLayoutExpatriates();
        } else {

            // A null IsVerified counts as not verified.
            if (pref.getClient().IsVerified != null && pref.getClient().IsVerified) {
                sub_btn.setText(getResources().getString(R.string.sub));
                buttonsChecker(services);
                DynamicLayout();
            } else {

                // Resends the stored code first unless the stored re-call flag is set.
                if (!new PrefManager(activity).getReCallHttpService())
                    verifyOtp(new TextViewCustom(activity), new PrefManager(activity).getCode(), services);
                if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isExpatriate", false)) {
                    DynamicEnterYourCodeLayout();
                } else {
                    // For expatriates no code form is shown. The fixed code "0000" is stored and
                    // sent, and the progress bar stays visible until verifyOtp's delayed hide.
                    progressBar.setVisibility(View.VISIBLE);
                    new PrefManager(activity).setCode("0000");
                    verifyOtp("0000", services);
                }
            }
        }


        // Header and suggestions load after the form, whichever branch ran. LoadSuggest does
        // nothing here while GetSuggestedThread is still fetching.
        LoadCoverAndLogo();
        title.setText(services.getName());
        title.SetSize(24);
        desc.setText(services.getDescription());
        LoadSuggest();
        try {
            app.setActionBarTitle(services.getOrganization().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Accepts any code that is non-empty after trimming; the field's four-character cap limits the
     * length.
     */
    private boolean validateCode(EditTextCustom code) {
        if (code.getText().toString().trim().isEmpty()) {

            YoYo.with(Techniques.Shake).duration(700).playOn(code);
            code.setError(getResources().getString(R.string.mandatory));
            return false;
        } else
            return true;
    }

    /**
     * Normalizes the number by adding a leading 0 when missing, then requires a 077, 078 or 079
     * prefix and exactly ten digits. An email that has been entered must also be valid. For
     * example, "791234567" becomes "0791234567" and passes, "7912" becomes "07912" and fails the
     * length check, and "0761234567" fails the prefix check.
     */
    private boolean validateForm(EditTextCustom mNumber) {

        String phoneNumber = mNumber.getText().toString().trim();
        if (!phoneNumber.startsWith("0"))
            phoneNumber = "0" + phoneNumber;
        if (phoneNumber.startsWith("077") || phoneNumber.startsWith("078") || phoneNumber.startsWith("079")) {
            if (phoneNumber.length() < 6) {
                YoYo.with(Techniques.Shake).duration(700).playOn(mNumber);
                mNumber.setError(getResources().getString(R.string.invalidMobile));
                return false;
            } else if (!isValidPhoneNumber(phoneNumber)) {
                YoYo.with(Techniques.Shake).duration(700).playOn(mNumber);
                mNumber.setError(getResources().getString(R.string.invalidMobile));
                return false;
            }

            // An empty email is allowed; only a non-empty, malformed one is rejected.
            if (edit_email != null) {
                if (edit_email.getText() != null && !edit_email.getText().toString().isEmpty() && !isValidEmail(edit_email.getText())) {
                    YoYo.with(Techniques.Shake).duration(700).playOn(edit_email);
                    edit_email.setError(getResources().getString(R.string.invalidEmail));
                    return false;
                }
            }

            return true;
        } else {
            YoYo.with(Techniques.Shake).duration(700).playOn(mNumber);
            mNumber.setError(getResources().getString(R.string.invalidMobile));
            return false;
        }
    }

    /**
     * Null or empty input returns false before the Android email pattern is tried.
     */
    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean validatePhone(EditTextCustom number) {


        if (number != null) {
            if (Patterns.PHONE.matcher(number.getText().toString()).matches())
                return true;
            else {
                number.setError(getString(R.string.mandatory));
                return false;
            }

        } else {
            number.setError(getString(R.string.mandatory));
            return false;
        }

    }


    /**
     * Builds the code-entry form: a label, a four-digit numeric field and a submit button that
     * sends the code through verifyOtp. It then starts the Timer that rebuilds the form once the
     * SMS wait ends. Each call starts one more Timer.
     */
    public void DynamicEnterYourCodeLayout() {
        final LinearLayout innerLayout = (LinearLayout) rootView.findViewById(R.id.services_fragment_dynamic);
        innerLayout.setBackgroundResource(R.drawable.border_background);


        innerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramInnerLayout = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramInnerLayout.setMargins(30, 0, 30, 0);
        innerLayout.setLayoutParams(paramInnerLayout);

        final RelativeLayout relative = new RelativeLayout(activity);
        RelativeLayout.LayoutParams paramRelative = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        relative.setLayoutParams(paramRelative);
        label = new TextViewCustom(activity);
        final EditTextCustom edit_code = new EditTextCustom(activity);
        final TextViewCustom tv = (TextViewCustom) getLayoutInflater(bundle).inflate(R.layout.dynamic_textview, null);
        edit_code.setHint(activity.getString(R.string.lbl_enter_otp));

        label.setText(activity.getResources().getString(R.string.msg_manual_otp));
        edit_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_code.setGravity(Gravity.CENTER);

        label.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(4);
        edit_code.setFilters(fArray);

        tv.setText(getString(R.string.lbl_submit));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        param.weight = 1;
        param.gravity = Gravity.CENTER;
        tv.setLayoutParams(param);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // On a valid code the button is hidden while the request runs; verifyOtp shows it
                // again after its fixed delay, whatever the outcome.
                if (validateCode(edit_code)) {

                    tv.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The code is stored before sending, because verifyOtp does nothing when the
                    // stored code is empty.
                    new PrefManager(activity).setCode(edit_code.getText().toString().trim());
                    verifyOtp(tv, edit_code.getText().toString().trim(), services);
                }

            }
        });
        innerLayout.addView(label);
        innerLayout.addView(edit_code);
        innerLayout.addView(tv);


        // Polling starts only after the form is in place, so a quick Timer tick can rebuild the
        // area without racing the views added above.
        handler();

    }

    /**
     * Sends the code and service to HttpService as intent extras, then after 9 seconds shows tv
     * again and hides the progress bar. The delay is fixed and does not wait for the service's
     * reply.
     */
    private void verifyOtp(final TextViewCustom tv, String otp, EGovService services) {

        // Nothing is sent, and no delayed reset is scheduled, when the stored code is empty.
        if (!new PrefManager(activity).getCode().equals("")) {
            Intent intent = new Intent(activity.getApplicationContext(), HttpService.class);
            intent.putExtra("otp", otp);
            intent.putExtra("services", services);
            activity.startService(intent);

            try {
                Handler handler = new Handler();
                // The Handler is bound to the calling thread's Looper. Every caller shown here
                // runs on the UI thread, which the view changes in run() require.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }, 9000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the other verifyOtp but with no button to show again; it only hides the progress bar
     * after 9 seconds. Used by the expatriate path in onCreateView.
     */
    private void verifyOtp(String otp, EGovService services) {

        if (!new PrefManager(activity).getCode().equals("")) {
            Intent intent = new Intent(activity.getApplicationContext(), HttpService.class);
            intent.putExtra("otp", otp);
            intent.putExtra("services", services);
            activity.startService(intent);

            try {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        progressBar.setVisibility(View.GONE);
                    }
                }, 9000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean checkPermissionSMS() {
        return true;
    }

    /**
     * Fetches the suggested services off the UI thread, stores them in the service, and refills
     * the suggestion slots. Params are the client ID (empty when there is none) and the service
     * ID.
     */
    public class GetSuggestedThread extends AsyncTask<String, Void, Void> {
        Engine eng;
        Boolean IsError = true;
        DisplayMetrics displayMetrics;

        @Override
        protected Void doInBackground(String... params) {
            eng = new Engine(activity);

            try {
                // Writing the list into the service lets LoadSuggest, which reads only the
                // service, find the fetched suggestions.
                listOfService = eng.GetSuggestedService(params[0], params[1], displayMetrics.widthPixels, displayMetrics.heightPixels);
                services.setSuggestedServices(listOfService);
            } catch (Exception e) {
                listOfService = null;
            }

            if (listOfService != null)
                IsError = false;

            return null;
        }

        /**
         * Screen metrics are read here, on the UI thread, before doInBackground runs, which uses
         * their width and height in the request.
         */
        @Override
        protected void onPreExecute() {
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            progressBar.setVisibility(View.VISIBLE);

        }

        /**
         * A failed or null result shows a generic error dialog and leaves the slots empty.
         */
        @Override
        protected void onPostExecute(Void result1) {
            progressBar.setVisibility(View.GONE);

            if (IsError) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                LoadSuggest();
            }
        }
    }

    /**
     * Sends a subscribe or enquiry request. Params are the parameter JSON (or an empty string),
     * the client ID and the service ID. On success it shows the server's message, records or
     * removes the subscription, and refreshes the buttons.
     */
    public class SubmitEnquireThread extends AsyncTask<String, Void, Void> {

        Engine eng;
        ResultsClass result;
        Boolean error = true;
        Boolean isOnline = false;
        DisplayMetrics displayMetrics;
        EGovService2 services2;
        String parameterJson;
        String serviceID;

        @Override
        protected Void doInBackground(String... params) {
            eng = new Engine(activity);
            isOnline = new NetworkConnection(activity).checkNetworkConnection();
            SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(activity);
            parameterJson = params[0];
            serviceID = params[2];
            try {

                // Goes over the network when online, or always for expatriates; otherwise the
                // request is sent by SMS with the EGovService2 copy built in onPreExecute.
                if (isOnline || prfs.getBoolean("isExpatriate", false))
                    result = eng.Submit(params[0], params[1], params[2], displayMetrics.widthPixels, displayMetrics.heightPixels);
                else
                    result = eng.SubmitOverSMS(params[0], params[1], params[2], services2);


            } catch (Exception e) {
                result = null;
            }


            if (result != null)
                error = false;

            return null;
        }

        /**
         * Runs before doInBackground, so both displayMetrics and services2 are ready by the time
         * the background step reads them.
         */
        @Override
        protected void onPreExecute() {
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            progressBar.setVisibility(View.VISIBLE);
            enquiry_btn.setVisibility(View.GONE);

            // Copies the plain fields of the service into an EGovService2 for the SMS path. A
            // failure partway leaves the fields copied so far and the rest at their defaults.
            services2 = new EGovService2();
            try {
                services2.setOrder(services.getOrder());
                services2.setMessageSub(services.getMessageSub());
                services2.setID(services.getID());
                services2.setName(services.getName());
                services2.setDescription(services.getDescription());
                services2.setOrganizationID(services.getOrganizationID());
                services2.setVASType(services.getVASType());
                services2.setCoverPageName(services.getCoverPageName());
                services2.setIsActiveForUser(services.getIsActiveForUser());
                services2.setParentID(services.getParentID());
                services2.setVASPrefix(services.getVASPrefix());
                services2.setVASPrefixUnSub(services.getVASPrefixUnSub());
                services2.setMesssageBody(services.getMesssageBody());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The waiting flag and the button reset run on error as well as on success.
         */
        @Override
        protected void onPostExecute(Void result1) {


            // Sets the waiting-for-SMS flag after every request, whatever its result.
            pref.setIsWaitingForSms(true);
            progressBar.setVisibility(View.GONE);
            // Brings back the buttons that the click handlers hid before the request started.
            buttonsChecker(services);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {


                new DialogWarning(activity, result.Message, 0).show();

                // Only subscribe requests are recorded; an enquiry still shows its message but
                // stores nothing.
                if (iHaveClickedOnSubButton) {
                    EGovService prSvc;
                    if (!serviceID.equals("12") && !serviceID.equals("13")) {
                        if (services.getParentService() != null) {
                            prSvc = services.getParentService();
                        } else {
                            prSvc = services;
                        }
                        new PrefManager(activity).setSubscribedServicesId(String.valueOf(prSvc.getID()));
                    } else {
                        // For services 12 and 13, parameterJson holds params[0], which is the whole
                        // parameter JSON and not a bare name. A stored entry therefore looks like
                        // [{"ID":5,"PValue":"X","Order":1}], and checkIfAlreadySubscribedSpinner
                        // later finds the selection X inside it.
                        new PrefManager(activity).setSubscribedServicesSpinner(parameterJson);
                    }
                }

                // Result code 4 removes the stored subscription, by ID for most services and by
                // the stored parameter JSON for services 12 and 13, and then removes the service
                // entry itself. A service ID that is not numeric is caught and logged.
                if (result.Code == 4) { //UnSubSuccessful
                    PrefManager pref1 = new PrefManager(activity);
                    try {
                        if (!serviceID.equals("12") && !serviceID.equals("13")) {
                            pref1.deleteSubscribedServiceByID(Integer.parseInt(serviceID), "");

                        } else {
                            pref1.deleteSubscribedServiceBySpinner(parameterJson);
                        }
                        // Runs for both kinds of service, after the subscription entry has been
                        // deleted.
                        pref1.deleteServices(Integer.parseInt(serviceID), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For any result code other than 4, the buttons are re-checked against what
                    // was just stored, so a new subscription disables the subscribe button.
                    checkIfAlreadySubscribed(services);
                    if (serviceID.equals("12") || serviceID.equals("13"))
                        checkIfAlreadySubscribedSpinner(spinner.getSelectedItem().toString());
                }
                // Empties every input in the fragment once the server has answered without error.
                clearFiled((ViewGroup) rootView);
            }
        }
    }

    /**
     * Sends the expatriate registration in the background behind a loading dialog, and shows an
     * error dialog only if the call throws.
     */
    public class SubmitEnquireThreadExpatriates2 extends AsyncTask<String, Void, Void> {

        Engine eng;
        ResultsClass result;
        Boolean error = true;
        Boolean isOnline = false;
        DisplayMetrics displayMetrics;
        DialogLoading dl;

        /**
         * Built on the thread that creates the task, which is the UI thread in the confirm click
         * handler, because the dialog needs that thread.
         */
        public SubmitEnquireThreadExpatriates2() {
            dl = new DialogLoading(activity);

        }

        @Override
        protected void onPreExecute() {
            dl.show();
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(String... params) {
            eng = new Engine(activity);
            try {
                // error becomes false only when RegAQ returns without throwing; any exception is
                // logged and leaves error true.
                eng.RegAQ(params[0], params[1], params[2]);
                error = false;

            } catch (Exception e) {
                e.printStackTrace();
                error = true;
            }

            return null;
        }

        /**
         * Dismisses the loading dialog and clears the waiting flag before any error is reported.
         */
        @Override
        protected void onPostExecute(Void result1) {
            dl.dismiss();
            new PrefManager(activity).setIsWaitingForSms(false);
            progressBar.setVisibility(View.GONE);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            }
        }
    }


}
