/*
 * Shows one service, passed as the "services" argument, with its name, description and cover
 * image, then loads the client's content for it in the background. GetContentThread calls
 * Engine.GetContent with the stored client ID and the service ID. It stores the reply in
 * listOfContent when its first element is a Content, otherwise in listOfSub. onPostExecute then
 * builds plain rows for content, with a subscription switch for VASType 1 services, or clickable
 * header rows that open ContentFragment2 through fragmentCaller.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.widget.ProgressBar;
import android.widget.Switch;

import com.bumptech.glide.Glide;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Content;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.SubsicribtionHeader;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.dialog.DialogYesNo;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class ContentFragment extends Fragment {

    Activity activity;
    private PrefManager pref;
    DisplayMetrics displaymetrics;
    View rootView;
    EGovService org;
    TextViewCustom desc, name, desc1, name1;
    private LinearLayout mLinearListView;
    ArrayList<Content> listOfContent;
    ArrayList<SubsicribtionHeader> listOfSub;
    ArrayList<Content> conts;
    ProgressBar progressBar;
    int PID = 0, SID;
    ImageView cover;
    Switch swtch;
    Fragment self;

    public static ContentFragment newInstance() {
        ContentFragment fragment = new ContentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after attachment, so getActivity returns the host here; the field is used
        // later by the background task and the click handlers.
        activity = getActivity();
        self = this;
        pref = new PrefManager(activity);
        displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_content, container, false);
        // The caller must put an EGovService under "services"; its name, description, cover and ID
        // drive the whole screen.
        org = (EGovService) getArguments().getSerializable("services");
        SID = getArguments().getInt("ScreenID");
        conts = (ArrayList<Content>) getArguments().getSerializable("conts");
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        cover = (ImageView) rootView.findViewById(R.id.fragment_content_cover);
        name = (TextViewCustom) rootView.findViewById(R.id.fragment_content_name);
        desc = (TextViewCustom) rootView.findViewById(R.id.fragment_content_desc);
        swtch = (Switch) rootView.findViewById(R.id.switch_unsub);
        swtch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the first content item, so a tap relies on the load having produced a
                // non-empty content list, which is the only case where the switch is made visible.
                // Status false offers resubscription with mode 3, true offers unsubscription with
                // mode 4, and the switch is handed to the dialog.
                if(listOfContent.get(0).Status == false)
                {
                    new DialogYesNo(activity,activity.getResources().getString(R.string.reSub), pref.getClient().ID + "", org.getID() + "",listOfContent.get(0).TransactionID+""
                            ,3,swtch).show();
                }
                else {
                    new DialogYesNo(activity,activity.getResources().getString(R.string.unsub), pref.getClient().ID + "", org.getID() + "",listOfContent.get(0).TransactionID+""
                            ,4,swtch).show();
                }
            }
        });
        name.setText(org.getName());
        desc.setText(org.getDescription());

        pref = new PrefManager(activity);
        try {
            // Any exception while starting the Glide load is swallowed, leaving the cover as the
            // layout draws it.
            Glide.with(activity).load(org.getCoverPageName()).into(cover);
        } catch (Exception ex) {

        }
        // The client ID is turned into text and parsed back to an int; doInBackground reads it as
        // params[0] and the service ID as params[1].
        new GetContentThread().execute(Integer.parseInt(pref.getClient().ID + ""), org.getID());

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }public class GetContentThread extends AsyncTask<Integer, Void, Void> {

        DisplayMetrics d;
        Boolean error = true;
        Engine eng;
        ArrayList<?> response = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            d = new DisplayMetrics();
            // Measured on the UI thread before the background step so the engine gets the screen
            // size.
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);

        }

        @Override
        protected Void doInBackground(Integer... params) {
            eng = new Engine(activity);
            try {
                response = eng.GetContent(params[0],params[1],d.widthPixels,d.heightPixels);
                // The result is either a list of content or a list of subscription headers
                try{
                    listOfContent =(ArrayList<Content>) response;
                    // The cast above is unchecked, so this assignment is the real type test. A
                    // header element throws ClassCastException and an empty list throws
                    // IndexOutOfBoundsException, and both send the reply to listOfSub. An empty
                    // reply therefore shows no rows and no error.
                    Content firstContent = listOfContent.get(0);
                    error = false;
                }catch (Exception ex){
                    listOfContent = null;
                    listOfSub = (ArrayList<SubsicribtionHeader>) response;
                    error = false;
                }
            } catch (Exception ex) {
                // An engine failure clears both lists, which the check below turns into the error
                // dialog.
                listOfSub = null;
                listOfContent = null;
            }
            if (listOfContent == null && listOfSub == null)
                error = true;
            return null;
        }

        @Override
        protected void onPostExecute(Void a) {

            // The spinner is hidden on every outcome, error or not.
            progressBar.setVisibility(View.GONE);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error),
                        0).show();
            } else {
                mLinearListView = (LinearLayout) rootView.findViewById(R.id.list_of_content);
                mLinearListView.setVisibility(View.VISIBLE);
                if(listOfContent!=null)
                {
                    LoadListOfContent(listOfContent);
                    // Only VASType 1 shows the switch; its checked state mirrors the first content
                    // item's Status.
                    if(org.getVASType()==1)
                    {
                        swtch.setVisibility(View.VISIBLE);
                        if(listOfContent.get(0).Status == true)
                        {
                            swtch.setChecked(true);
                        }
                        else{
                            swtch.setChecked(false);
                        }
                    }
                    else
                    {
                        swtch.setVisibility(View.GONE);
                    }
                }
                else {
                    LoadListOfSub();
                }

            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void LoadListOfSub() {
        // One row per header, showing its Message; PID ends up holding the TransID of the last
        // header.
        for (SubsicribtionHeader co : listOfSub) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getApplicationContext()
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the row's own layout_ attributes are dropped and it takes the
            // LinearLayout's defaults.
            View row = inflater.inflate(
                    R.layout.item_list_organization_profile,
                    null);
            name1 = (TextViewCustom) row
                    .findViewById(R.id.item_organization_name);
            name1.setText(co.Message);
            PID = co.TransID;
            mLinearListView.addView(row);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // co is the loop variable of this pass, so each row opens ContentFragment2 for
                    // its own header.
                    fragmentCaller(new ContentFragment2(),co);
                }
            });

        }
    }

    private void LoadListOfContent(ArrayList<Content> cont) {
        for (Content co : cont ) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getApplicationContext()
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(
                    R.layout.item_list_organization_profile,
                    null);
            name1 = (TextViewCustom) row
                    .findViewById(R.id.item_organization_name);
            desc1 = (TextViewCustom) row
                    .findViewById(R.id.item_organization_desc);
            name1.setText(co.ResponceBody);
            // Each content row shows the response body as its name and the response date as its
            // description.
            desc1.setText(co.ResDate + " ");
            mLinearListView.addView(row);
        }
    }
    public void fragmentCaller(Fragment frag, SubsicribtionHeader co) {

        if (frag != null) {
            FragmentManager fragmentManager = self.getFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("services", org);
            bundle.putSerializable("conts", co);
            frag.setArguments(bundle);

            // The new fragment is added on top of container_body rather than replacing this one,
            // and the back stack entry "aa" lets Back pop it. The header travels under "conts",
            // which ContentFragment2 reads as a SubsicribtionHeader.
            fragmentTransaction.add(R.id.container_body, frag);
            fragmentTransaction.addToBackStack("aa");
            fragmentTransaction.commit();
        }
    }
}
