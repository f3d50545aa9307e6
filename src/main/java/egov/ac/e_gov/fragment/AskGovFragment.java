/*
 * Lets a user send a question, suggestion or complaint to a chosen government organisation, and
 * walks an unregistered user through phone verification first. onCreateView reads the stored
 * client from PrefManager and shows one of three states: a mobile-entry panel, a code-entry panel,
 * or the form with the locked mobile field. The code panel sends the code to HttpService and
 * starts a timer that polls PrefManager until a client is stored and no SMS is awaited;
 * ResetLayout then rebuilds the panel. Submitting validates the form, requires the mobile field to
 * be shown, and runs SubmitThread, which calls Engine.FeedBack off the UI thread and reports the
 * outcome in a DialogWarning. Every context use goes through the static hostActivity.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.spinnerAdapter;
import egov.ac.e_gov.classes.Organization;
import egov.ac.e_gov.dialog.DialogLoading;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.dialog.DialogYesNo;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.serviceHelper.HttpService;
import egov.ac.e_gov.utility.EditTextCustom;
import egov.ac.e_gov.utility.NetworkConnection;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class AskGovFragment extends Fragment {
    /**
     * Request code matched in onRequestPermissionsResult to pick out the answer to the SMS
     * permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_SMS = 211;
    static Activity hostActivity;
    /**
     * Taken from the stored client's ID; it stays 0 when no client is stored, and SubmitThread
     * skips the FeedBack call in that case, which ends in the error dialog.
     */
    int ClintID;
    /**
     * Filled in onCreateView from Engine.GetOrganizations(0, 0); OrgString is built from it with a
     * one-entry shift for the prompt.
     */
    ArrayList<Organization> ListOrg;
    String[] OrgString;
    String[] ServiveString;
    /**
     * Saved state from onCreate, passed to getLayoutInflater when the dynamic panels inflate their
     * buttons.
     */
    private Bundle bundle;
    /**
     * Container that holds either the mobile-entry or the code-entry views; it is hidden once the
     * client is verified.
     */
    LinearLayout dynamic_lin;
    Spinner enquiry_type_s;
    EditTextCustom etEmail;
    EditTextCustom etMobile;
    EditTextCustom etName;
    /**
     * Points at this fragment so the anonymous confirm listener can reach its fragment manager for
     * DialogYesNo.
     */
    Fragment fragment;
    Spinner feedback_to;
    TextViewCustom label;
    EditTextCustom msg;
    private PrefManager pref;
    ProgressBar progressBar;
    View rootView;
    int selectedOrg;
    TextViewCustom submit;
    /**
     * Created by handler and cancelled in onDetach.
     */
    Timer timer;
    /**
     * Entry 0 is the prompt, which isValidFields rejects. The spinner position is what is
     * submitted, so each position must name the same organisation here and in govArrayEn.
     */
    String[] govArrayAr = {"بأي من المؤسسات يتعلق سؤالك؟", "المديرية العامة لقوات الدرك", "دائرة الشؤون الفلسطينية", "شركة الكهرباء الوطنية", "غرفة صناعة الاردن", "مؤسسة المدن الصناعية", "وزارة المالية", "وزارة الاشغال العامة والاسكان", "المركز الجغرافي الملكي", "مؤسسة الاقراض الزراعي", "غرفة تجارة عمان", "بورصة عمان", "هيئة مكافحة الفساد", "مؤسسة سكة حديد العقبة", "سلطة منطقة العقبة الاقتصادية الخاصة", "ديوان المحاسبة", "مؤسسة تنمية اموال الاوقاف", "البنك المركزي الاردني", "شركة توليد الكهرباء المركزية", "بنك تنمية المدن والقرى", "هيئة تنظيم الطيران المدني", "المديرية العامة للدفاع المدني", "ديوان الخدمة المدنية", "المؤسسة الاستهلاكية المدنية الاردنية", "دائرة الاحوال المدنية والجوازات", "دائرة الاثار العامة", "الأمن العام (ادارة الإقامة والحدود)", "دائرة مراقبة الشركات", "دائرة الاراضي والمساحة", "دائرة المطبوعات والنشر", "مؤسسة ضمان الودائع", "صندوق التنمية والتشغيل", "المؤسسة الاقتصادية والاجتماعية للمتقاعدين العسكريين والمحاربين القدماء", "شركة توزيع الكهرباء", "هيئة تنظيم قطاع الكهرباء", "الهيئة التنفيذية للتخاصية", "غرفة تجارة الاردن", "مؤسسة المناطق الحرة", "دائرة الموازنة العامة", "دائرة الافتاء العام", "دائرة المخابرات العامة", "دائرة الاحصاءات العامة", "دائرة اللوازم العامة", "ادارة مراقبة الاداء الحكومي", "دائرة العطاءات الحكومية", "بلدية اربد الكبرى", "المجلس الاعلى للشباب", "المؤسسة العامة للاسكان والتطوير الحضري", "دائرة ضريبة الدخل والمبيعات", "هيئة التأمين", "دائرة الشراء الموحد", "المؤسسة الاردنية لتطوير المشاريع الاقتصادية", "مؤسسة تشجيع الاستثمار", "المؤسسة العامة للغذاء والدواء", "مؤسسة الخط الحديدي الحجازي الأردني", "المركز الاردني للاعلام", "مؤسسة المواصفات والمقاييس الاردنية", "المؤسسة الأردنية للأستثمار", "السلطات البحرية الاردنية", "دائرة الارصاد الجوية", "وكالة الانباء الاردنية", "البريد الاردني", "مؤسسة الاذاعة والتلفزيون", "هيئة الاوراق المالية", "هيئة تنشيط السياحة", "سلطة وادي الاردن", "الجمارك الاردنية", "المجلس التمريضي الاردني", "مديرية الخدمات الطبية الملكية", "المعهد القضائي الاردني", "مركز الملك عبدالله الثاني للتميز", "هيئة تنظيم النقل البري", "ديوان التشريع والرأي", "وزارة الزراعة", "وزارة الاوقاف والمقدسات الاسلامية", "وزارة الثقافة", "وزارة التربية والتعليم(اقتراحات)", "وزارة التربية والتعليم(شكاوى)", "وزارة الطاقة والثروة المعدنية", "وزارة البيئة", "وزارة الخارجية", "وزارة الصحة", "وزارة التعليم العالي والبحث العلمي", "وزارة الصناعة والتجارة", "وزارة الاقتصاد الرقمي والريادة", "وزارة الداخلية", "وزارة العدل", "وزارة العمل", "وزارة الشؤون البلدية", "وزارة التخطيط والتعاون الدولي", "وزارة التنمية السياسية", "وزارة التنمية الاجتماعية", "وزارة السياحة والاثار", "وزارة النقل", "وزارة المياه و الري", "امانة عمان الكبرى", "بلدية جرش الكبرى", "صندوق المعونة الوطنية", "المركز الوطني للبحث والارشاد الزراعي", "المجلس الاعلى للعلوم والتكنولوجيا", "المركز الوطني لتكنولوجيا المعلومات", "دائرة المكتبة الوطنية", "سلطة المصادر الطبيعية", "مؤسسة تنمية اموال الايتام", "أخرى", "صندوق توفير البريد", "رئاسة الوزراء", "وزارة تطوير القطاع العام", "مديرية الامن العام (شكاوى ادرة السير)", "مديرية الامن العام (شكاوى السياح)", "هيئة تنظيم قطاع النقل العام", "المركز الثقافي الملكي", "مركز التوثيق الملكي الاردني الهاشمي", "الخطوط الجوية الملكية الاردنية", "الجمعية العلمية الملكية", "مركز ايداع الاوراق المالية", "صندوق استثمار اموال الضمان الاجتماعي", "دائرة قاضي القضاة", "هيئة تنظيم قطاع الاتصالات", "مجلس النواب الاردني", "المعهد الوطني للتدريب", "مؤسسة الموانئ", "مجلس الاعيان", "المؤسسة العامة للضمان الاجتماعي", "مؤسسة التدريب المهني", "سلطة المياه", "صندوق الزكاة"};
    /**
     * Shown instead of govArrayAr whenever the default locale's language is anything other than
     * "ar".
     */
    String[] govArrayEn = {"Which government service inquiry related to?", "Jordanian Gendarmerie", "Department of Palestinian Affairs", "National Electric Power Company", "Jordan Chamber Industry", "Jordan Industrial Estates Corporation", "Ministry of Finance", "Ministry of Public Works and Housing", "Royal Jordanian Geographic Center", "Agricultural Credit Corporation", "Amman Chamber of Commerce", "Amman Stock Exchange", "Anticorruption Commission", "Aqaba Railway Corporation", "Aqaba Special Economic Zone Authority", "Audit Bureau", "Awqaf Properties Development Corporation", "Central Bank of Jordan", "Central Electricity Generation Company", "Cities and Villages Development Bank", "Civil Aviation Regulatory Commission", "Civil Defense Corporation", "Civil Service Bureau", "Civil Service Consumer Corporation", "Civil Status and Passports Department", "Department of Antiquities", "Department of Borders and Residency", "Department of Companies Control", "Department of Lands and Survey", "Department of Press and Publications", "Deposit Insurance Corporation", "Development and Employment Fund", "Economic Social Association of Retired Servicemen and Veterans", "Electricity Distribution Company", "Electricity Regulatory Commission", "Excecutive Privatization Commission", "Federation of Jordan Chambers of Commerce", "Free Zones Corporation", "General Budget Department", "General Ifta Department", "General Intelligence Department", "General Statistics Department", "General Supplies Department", "Government Performance Control Administration", "Government Tenders Department", "Greater Irbid Municipality", "Higher Council for Youth", "Housing and Urban Development Corporation", "Income Tax and General Sales Tax Department", "Insurance Regulatory Commission", "Joint Procurement Department",
            "Jordan Enterprise Development Corporation (JEDCO)", "Investment Promotion Corporation", "Jordan Food &amp; Drug Administration", "Jordan Hijaz Railway Corporation", "Jordan Information Center", "Jordan Institution for Standards and Metrology", "Jordan Investment Corporation", "Jordan Maritime Authority", "Jordan Meteorological Department", "Jordan News Agency", "Jordan post", "Jordan Radio and Television Corporation", "Jordan Securities Commission", "Jordan Tourism Board", "Jordan Valley Authority", "Jordanian Customs", "Jordanian Nursing Council", "Jordanian Royal Medical Services", "Judicial Institute of Jordan", "King Abdullah II Center for Excellence", "Land Transport Regulatory Commission", "Legislation and Opinion Bureau", "Ministry of Agriculture", "Ministry of Awqaf Islamic Affairs and Holy Places", "Ministry of Culture", "Ministry of Education (suggestions)", "Ministry of Education (complaints)", "Ministry of Energy and Mineral Resources", "Ministry of Environment", "Ministry of Foreign Affairs", "Ministry of Health", "Ministry of Higher Education and Scientific Research", "Ministry of Industry and Trade", "Ministry of Digital Economy And Entrepreneurship", "Ministry of Interior", "Ministry of Justice", "Ministry of Labor", "Ministry of Municipal Rural and environmental Affairs", "Ministry of Planning and International Cooperation", "Ministry of Political Development and Parliamentary Affairs", "Ministry of Social Development", "Ministry of Tourism and Antiquities", "Ministry of Transport", "Ministry of Water and Irrigation", "Municipality of Greater Amman", "Municipality of Greater Jerash", "National Aid Fund", "National Center for Agricultural Research", "Higher Council for Science and Technology", "National Information Technology Center", "National Library Department", "Natural Resources Authority", "Orphans Fund Development Foundation", "Others", "Postal Saving Fund", "Prime Ministry", "Public Sector Development Administration", "Public Security Directorate (driving complaints)", "Public Security Directorate (tourism complaints)", "Public Transport Regulatory Commission", "Royal Cultural Center", "Royal Hashemite Documentation Center", "Royal Jordanian Airlines", "Royal Scientific Society", "Securities Depository Center", "Social Security Investment Fund", "Supreme Judge Department", "Telecommunications Regulatory Commission", "The House of Representatives", "The National institute For Training", "The Ports Corporation", "The Senate", "The Social Security Corporation", "Vocational training Corporation", "Water Authority", "Zakat Fund Directorate"};
    /**
     * Replaced in onCreateView by five resource strings whose first entry is the prompt.
     */
    String[] enquiry_type = {"أستفسار عن خدمة", "اقتراح", "شكاوي"};

    public static AskGovFragment newInstance(AppCompatActivity appCompatActivity) {
        // hostActivity is static, shared by every instance; it is set here and again in onAttach,
        // so a fragment the system restores uses its own activity. All context use in this class
        // goes through it.
        hostActivity = appCompatActivity;
        return new AskGovFragment();
    }

    /**
     * Matches only a whole string of exactly ten ASCII digits: "0791234567" passes, while
     * "079123456" (nine digits) and "+962791234567" fail.
     */
    private static boolean isValidPhoneNumber(String number) {
        return number.matches("^[0-9]{10}$");
    }

    /**
     * Visibility of the mobile field stands for verification: onCreateView and ResetLayout show it
     * only for a stored, verified client. isShown is also false if any ancestor is hidden or the
     * view is detached.
     */
    private boolean isVerified() {
        return this.etMobile.isShown();
    }

    public final boolean isValidFields(EditText mobile, EditTextCustom message) {
        // Checks run in this order and only the first failure is reported. A shown mobile must be
        // exactly 10 characters, the message non-empty, and the email optional but well formed
        // when given. A hidden mobile (no verified client) is left to the verification warning.
        if (mobile.isShown() && mobile.getText().length() != 10) {
            mobile.setError(getResources().getString(R.string.invalidMobile));
            return false;
        } else if (message.getText().toString().isEmpty()) {
            message.setError(getResources().getString(R.string.minmimu_text));
            return false;
        } else if (!this.etEmail.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(this.etEmail.getText()).matches()) {
            this.etEmail.setError(getResources().getString(R.string.email_error_validation));
            YoYo.with(Techniques.Shake).duration(700).playOn(this.etEmail);
            return false;
        } else if (this.enquiry_type_s.getSelectedItemPosition() == 0) {
            YoYo.with(Techniques.Shake).duration(700).delay(200).repeat(1).playOn(this.enquiry_type_s);
            getView().scrollTo(0, 0);
            return false;
        } else if (this.feedback_to.getSelectedItemPosition() != 0) {
            return true;
        } else {
            YoYo.with(Techniques.Shake).duration(700).delay(200).repeat(1).playOn(this.feedback_to);
            getView().scrollTo(0, 0);
            return false;
        }
    }

    // No conversion is done: every margin computed through this is 0.
    int dpToPx(int dp) {
        hostActivity.getResources();
        return 0;
    }

    /**
     * Appends a label, a numeric input and a confirm button to dynamic_lin without clearing it
     * first. ResetLayout empties the panel before calling this, and onCreateView calls it on a
     * freshly inflated layout, so the views appear once.
     */
    public void DynamicEnterYourMobileNumberLayout() {
        this.dynamic_lin.setVisibility(View.VISIBLE);
        this.dynamic_lin.setBackgroundResource(R.drawable.border_background_blue);
        this.dynamic_lin.setOrientation(LinearLayout.VERTICAL);
        // The same params object is given to the panel, the input and at first the button; the
        // button gets its own params further down.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dpToPx(16), 0, dpToPx(16), 0);
        this.dynamic_lin.setLayoutParams(layoutParams);
        new RelativeLayout(hostActivity).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        final EditTextCustom mobileInput = new EditTextCustom(hostActivity);
        mobileInput.setLayoutParams(layoutParams);
        mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileInput.setGravity(Gravity.CENTER);
        // Caps typing at ten characters, the length isValidPhoneNumber demands.
        mobileInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mobileInput.setHint("07XXXXXXXX");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Keeps digits in left-to-right order inside an Arabic right-to-left layout; the call
            // needs API 17 and above.
            mobileInput.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Places the cursor at the end of the (empty) text.
        Selection.setSelection(mobileInput.getText(), mobileInput.getText().length());
        this.label = new TextViewCustom(hostActivity);
        this.label.setHint(hostActivity.getString(R.string.lbl_mobile_07));
        this.label.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        this.label.setGravity(Gravity.CENTER);
        // Inflated with no parent, so the button's layout params come only from the
        // setLayoutParams calls below.
        TextViewCustom confirmButton = (TextViewCustom) getLayoutInflater(this.bundle).inflate(R.layout.dynamic_textview, null);
        confirmButton.setText(getString(R.string.confirm));
        confirmButton.setLayoutParams(layoutParams);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog receives the raw typed text, not the 0-prefixed form that
                // validateForm checked: typing "791234567" passes validation as "0791234567", yet
                // "791234567" is what is shown and passed on.
                if (AskGovFragment.this.checkPermissionSMS() && AskGovFragment.this.validateForm(mobileInput)) {
                    new DialogYesNo(AskGovFragment.hostActivity, mobileInput.getText().toString(), AskGovFragment.hostActivity.getString(R.string.phone_number_sure) + " " + mobileInput.getText().toString(), AskGovFragment.this.progressBar, 5, AskGovFragment.this.fragment.getFragmentManager().beginTransaction(), null).show();
                }
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 1.0f;
        buttonParams.gravity = Gravity.CENTER;
        confirmButton.setLayoutParams(buttonParams);
        this.dynamic_lin.addView(this.label);
        this.dynamic_lin.addView(mobileInput);
        this.dynamic_lin.addView(confirmButton);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was cancelled.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_SMS) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(hostActivity.getApplication(), "Permission required", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces the static hostActivity with the activity this instance is actually attached to.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the dynamic panels can later ask for a layout inflater with the same saved
        // state.
        this.bundle = savedInstanceState;
        this.fragment = this;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be looked up before the state branch below, because each branch works on
        // dynamic_lin and etMobile.
        this.rootView = inflater.inflate(R.layout.activity_feedback, container, false);
        this.pref = new PrefManager(hostActivity);
        if (this.pref.getClient() != null) {
            this.ClintID = this.pref.getClient().ID;
        }
        this.msg = (EditTextCustom) this.rootView.findViewById(R.id.feedback_message);
        this.etMobile = (EditTextCustom) this.rootView.findViewById(R.id.feedback_survey_enquiry_mobile);
        this.etEmail = (EditTextCustom) this.rootView.findViewById(R.id.feedback_survey_enquiry_email);
        this.etName = (EditTextCustom) this.rootView.findViewById(R.id.feedback_survey_enquiry_name);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.feedback_survey_enquiry_progressBar);
        this.dynamic_lin = (LinearLayout) this.rootView.findViewById(R.id.services_fragment_dynamic);
        // Three states: no stored client shows mobile entry; a client whose IsVerified is null
        // shows code entry and starts polling; any other client shows the form's mobile field,
        // locked when a number is stored.
        if (this.pref.getClient() == null) {
            this.dynamic_lin.setVisibility(View.VISIBLE);
            this.etMobile.setVisibility(View.GONE);
            DynamicEnterYourMobileNumberLayout();
        } else if (this.pref.getClient().IsVerified == null) {
            this.dynamic_lin.setVisibility(View.VISIBLE);
            this.etMobile.setVisibility(View.GONE);
            DynamicEnterYourCodeLayout();
        } else {
            this.dynamic_lin.setVisibility(View.GONE);
            this.etMobile.setVisibility(View.VISIBLE);
            if (this.pref.getMobileNumber() != null) {
                this.etMobile.setText(this.pref.getMobileNumber());
                this.etMobile.setEnabled(false);
            }
        }
        this.feedback_to = (Spinner) this.rootView.findViewById(R.id.feedback_to);
        this.enquiry_type_s = (Spinner) this.rootView.findViewById(R.id.feedback_survey_enquiry_type);
        this.ServiveString = new String[]{"" + hostActivity.getString(R.string.select_service)};
        this.submit = (TextViewCustom) this.rootView.findViewById(R.id.feedback_submit);
        // Runs during onCreateView, so any delay inside GetOrganizations delays the screen being
        // shown.
        this.ListOrg = new Engine(hostActivity).GetOrganizations(0, 0);
        // One slot more than the list, for the prompt at index 0; list item i-1 goes to slot i.
        // With three organisations the array is [prompt, org0, org1, org2], and the next
        // assignment after the loop overwrites org2 with "اخرى". With an empty list the only slot
        // is the prompt, which is overwritten.
        this.OrgString = new String[(this.ListOrg.size() + 1)];
        for (int i = 0; i <= this.ListOrg.size(); i++) {
            if (i == 0) {
                this.OrgString[i] = "" + hostActivity.getString(R.string.select_organization);
            } else {
                this.OrgString[i] = this.ListOrg.get(i - 1).getName();
            }
        }
        this.OrgString[this.OrgString.length - 1] = "اخرى";
        // The organisation spinner is filled from the fixed arrays, not from OrgString.
        List orgNames = Arrays.asList(govArrayAr);
        if (!Locale.getDefault().getLanguage().equals("ar")) {
            orgNames = Arrays.asList(govArrayEn);
        }
        this.feedback_to.setAdapter(new spinnerAdapter(hostActivity, orgNames));
        // Five entries, index 0 the prompt. Submission sends position minus one, so the first real
        // type is sent as 0.
        this.enquiry_type = new String[]{"" + getString(R.string.select_list1), "" + getString(R.string.select_list2), "" + getString(R.string.select_list3), "" + getString(R.string.select_list4), "" + getString(R.string.select_list5)};
        this.enquiry_type_s.setAdapter(new spinnerAdapter(hostActivity, Arrays.asList(this.enquiry_type)));
        // Any stored client locks the mobile field, including the code-entry state where the field
        // is hidden.
        if (this.pref.getClient() != null) {
            this.etMobile.setEnabled(false);
            this.etMobile.setText(this.pref.getMobileNumber());
        }
        this.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AskGovFragment.this.isValidFields(AskGovFragment.this.etMobile, AskGovFragment.this.msg)) {
                    if (AskGovFragment.this.isVerified()) {
                        // The spinner position is sent, not the organisation name, so reordering
                        // or inserting entries in govArrayAr or govArrayEn changes what is
                        // submitted. The array order here must match the params indexes read in
                        // doInBackground: position, message, mobile, email, name, request type
                        // (the type's position less the prompt's).
                        new SubmitThread().execute(new String[]{"" + AskGovFragment.this.feedback_to.getSelectedItemPosition(), AskGovFragment.this.msg.getText().toString(), AskGovFragment.this.etMobile.getText().toString(), AskGovFragment.this.etEmail.getText().toString(), AskGovFragment.this.etName.getText().toString(), "" + (AskGovFragment.this.enquiry_type_s.getSelectedItemPosition() - 1)});
                        return;
                    }
                    // Reached only when the mobile field is hidden, that is, while no verified
                    // client is stored.
                    new DialogWarning(AskGovFragment.hostActivity, AskGovFragment.hostActivity.getString(R.string.lbl_mobile_07), 0).show();
                }
            }
        });
        return this.rootView;
    }

    public void onDetach() {
        super.onDetach();
        // Stops polling for the verified client once the screen is left.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    /**
     * Adds a leading 0 when missing, then requires a 077, 078 or 079 prefix and exactly ten
     * digits. "791234567" becomes "0791234567" and passes; "0761234567" fails the prefix; empty
     * input becomes "0" and fails the prefix check too.
     */
    private boolean validateForm(EditTextCustom mobileInput) {
        String mobile = mobileInput.getText().toString().trim();
        if (!mobile.startsWith("0")) {
            mobile = "0" + mobile;
        }
        if (!mobile.startsWith("077") && !mobile.startsWith("078") && !mobile.startsWith("079")) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mobileInput);
            mobileInput.setError(getResources().getString(R.string.invalidMobile));
            return false;
        } else if (mobile.length() < 6) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mobileInput);
            mobileInput.setError(getResources().getString(R.string.invalidMobile));
            return false;
        } else if (isValidPhoneNumber(mobile)) {
            return true;
        } else {
            YoYo.with(Techniques.Shake).duration(700).playOn(mobileInput);
            mobileInput.setError(getResources().getString(R.string.invalidMobile));
            return false;
        }
    }

    /**
     * Called from the polling timer once the client state changes. It empties the panel and
     * rebuilds it from the stored state, so it can be run repeatedly without stacking views.
     */
    public void ResetLayout() {
        ((LinearLayout) this.rootView.findViewById(R.id.services_fragment_dynamic)).removeAllViewsInLayout();
        if (this.pref.getClient() == null) {
            // When the "isExpatriate" preference is true the panel is left empty; a missing key
            // counts as false.
            if (!PreferenceManager.getDefaultSharedPreferences(hostActivity).getBoolean("isExpatriate", false)) {
                DynamicEnterYourMobileNumberLayout();
            }
        } else if (new PrefManager(hostActivity).isWaitingForSms()) {
            // This builds the code panel again, and that also starts a new polling timer through
            // handler.
            DynamicEnterYourCodeLayout();
            // The stored code is resent to HttpService only when getReCallHttpService is false.
            if (!new PrefManager(hostActivity).getReCallHttpService()) {
                verifyOtp(new PrefManager(hostActivity).getCode());
            }
        } else {
            this.dynamic_lin.setVisibility(View.GONE);
            this.etMobile.setVisibility(View.VISIBLE);
            if (this.pref.getMobileNumber() != null) {
                this.etMobile.setText(this.pref.getMobileNumber());
                this.etMobile.setEnabled(false);
            }
        }
    }

    /**
     * Hands the code to HttpService in the "otp" extra. The fragment learns the outcome only
     * through the polling in handler, which watches PrefManager.
     */
    private void verifyOtp(String otp) {
        Intent intent = new Intent(hostActivity.getApplicationContext(), HttpService.class);
        intent.putExtra("otp", otp);
        hostActivity.startService(intent);
    }

    /**
     * Looks the panel up by id instead of through dynamic_lin and leaves its visibility to the
     * caller. It appends views without clearing, and ends by starting the polling.
     */
    public void DynamicEnterYourCodeLayout() {
        LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.services_fragment_dynamic);
        linearLayout.setBackgroundResource(R.drawable.border_background_blue);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dpToPx(16), 0, dpToPx(16), 0);
        linearLayout.setLayoutParams(layoutParams);
        new RelativeLayout(hostActivity).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        this.label = new TextViewCustom(hostActivity);
        final EditTextCustom codeInput = new EditTextCustom(hostActivity);
        TextViewCustom submitButton = (TextViewCustom) getLayoutInflater(this.bundle).inflate(R.layout.dynamic_textview, null);
        codeInput.setHint(hostActivity.getString(R.string.lbl_enter_otp));
        this.label.setText(hostActivity.getResources().getString(R.string.msg_manual_otp));
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setGravity(Gravity.CENTER);
        this.label.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        // Caps the code at four characters.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        submitButton.setText(getString(R.string.lbl_submit));
        submitButton.setLayoutParams(layoutParams);
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // validateCode only rejects blank input, so with the length cap any code of one to
                // four digits is sent.
                if (AskGovFragment.this.validateCode(codeInput)) {
                    AskGovFragment.this.verifyOtp(codeInput.getText().toString().trim());
                }
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 1.0f;
        buttonParams.gravity = Gravity.CENTER;
        submitButton.setLayoutParams(buttonParams);
        linearLayout.addView(this.label);
        linearLayout.addView(codeInput);
        linearLayout.addView(submitButton);
        handler();
    }

    private boolean validateCode(EditTextCustom codeInput) {
        if (!codeInput.getText().toString().trim().isEmpty()) {
            return true;
        }
        YoYo.with(Techniques.Shake).duration(700).playOn(codeInput);
        codeInput.setError(getResources().getString(R.string.mandatory));
        return false;
    }

    /**
     * First check after one second, then every two seconds. TimerTask runs on the Timer's own
     * thread, so the check is posted to the UI thread, where ResetLayout may touch views.
     */
    public void handler() {
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            public void run() {
                AskGovFragment.hostActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // True once a client is stored and no SMS is awaited; ResetLayout then
                        // takes its last branch and shows the form's mobile field.
                        if (AskGovFragment.this.pref.getClient() != null && !new PrefManager(AskGovFragment.hostActivity).isWaitingForSms()) {
                            AskGovFragment.this.ResetLayout();
                            // Inside the Runnable this call resolves to the enclosing TimerTask's
                            // cancel, so only this task stops; the Timer object stays in the field
                            // until onDetach cancels it.
                            cancel();
                        }
                    }
                });
            }
        }, 1000, 2000);
    }

    /**
     * Clears the form after a successful submission and sets both spinners back to their prompt.
     * The mobile field is left as it is, because it holds the locked stored number.
     */
    private void emptyFileds() {
        this.msg.setText("");
        this.etEmail.setText("");
        this.etName.setText("");
        this.feedback_to.setSelection(0);
        this.enquiry_type_s.setSelection(0);
        this.msg.setError(null);
    }

    /**
     * Always true, so only validateForm decides whether the confirm button opens the dialog.
     */
    private boolean checkPermissionSMS() {
        return true;
    }

    /**
     * onPreExecute (UI thread) shows the loading dialog and checks the network; doInBackground
     * calls FeedBack; onPostExecute (UI thread) dismisses the dialog and picks the message from
     * IsError and IsOnline.
     */
    public class SubmitThread extends AsyncTask<String, Void, Void> {
        DisplayMetrics d;
        DialogLoading dl;
        Engine eng;
        /**
         * Starts true and is cleared only when FeedBack returns a non-null result.
         */
        Boolean IsError = true;
        /**
         * Set in onPreExecute, which finishes before doInBackground starts, so the background step
         * reads a settled value.
         */
        Boolean IsOnline = false;
        String result;

        @Override
        protected Void doInBackground(String... params) {
            this.eng = new Engine(AskGovFragment.hostActivity);
            try {
                // Skipped when there is no client ID or no network, leaving result null. The
                // arguments are request type (params[5]), selectedOrg, spinner position
                // (params[0]), then message, mobile, email and name.
                if (!(AskGovFragment.this.ClintID == 0 || !this.IsOnline)) {
                    this.result = this.eng.FeedBack(Integer.parseInt(params[5]), AskGovFragment.this.selectedOrg, Integer.parseInt(params[0]), params[1], params[2], params[3], params[4]);
                }
            } catch (Exception unused) {
                this.result = null;
            }
            if (this.result != null) {
                this.IsError = false;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            this.dl = new DialogLoading(AskGovFragment.hostActivity);
            this.dl.show();
            this.d = new DisplayMetrics();
            // Checked on the UI thread before the background step; a connection lost later is
            // reported as a generic error, not as no connection.
            this.IsOnline = new NetworkConnection(AskGovFragment.hostActivity).checkNetworkConnection();
            AskGovFragment.hostActivity.getWindowManager().getDefaultDisplay().getMetrics(this.d);
        }

        @Override
        protected void onPostExecute(Void voidR) {
            this.dl.dismiss();
            if (this.IsError.booleanValue()) {
                // Online with no result shows the generic error; this also covers a skipped call
                // when ClintID is 0 and the network is up.
                if (this.IsOnline.booleanValue()) {
                    new DialogWarning(AskGovFragment.hostActivity, AskGovFragment.hostActivity.getResources().getString(R.string.msg_error), 0).show();
                } else {
                    new DialogWarning(AskGovFragment.hostActivity, AskGovFragment.hostActivity.getResources().getString(R.string.Check_internet_Connection), 0).show();
                }
            } else {
                // The server's reply string is itself shown as the message, and only then is the
                // form cleared.
                new DialogWarning(AskGovFragment.hostActivity, this.result, 0).show();
                AskGovFragment.this.emptyFileds();
            }
        }
    }
}
