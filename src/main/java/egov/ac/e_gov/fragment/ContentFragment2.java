/*
 * Shows the content of one subscription header that ContentFragment passes in, under the service's
 * name, description and cover. onCreateView reads the service and the header from the arguments,
 * takes the header's content list and TransID, loads the cover and starts GetContentThread. That
 * task fetches nothing: it warns when offline, waits two seconds in the background, then hides the
 * spinner and builds one row per content item. For VASType 1 services it also shows the
 * subscription switch, which opens a yes/no dialog with the header's TransID.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import egov.ac.e_gov.utility.NetworkConnection;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class ContentFragment2 extends Fragment {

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
    int PID = 0;
    ImageView cover;
    Switch swtch;
    Fragment self;
    /**
     * The header from the "conts" argument; its content list feeds the rows, and its TransID and
     * Status drive the switch.
     */
    SubsicribtionHeader Sub;
    public static ContentFragment2 newInstance() {
        ContentFragment2 fragment = new ContentFragment2();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        self = this;
        displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_content, container, false);
        org = (EGovService) getArguments().getSerializable("services");
        Sub = (SubsicribtionHeader) getArguments().getSerializable("conts");
        conts = Sub.content;
        // A TransID of 0 still shows the switch for VASType 1 but leaves its checked state as laid
        // out.
        PID = Sub.TransID;
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        cover = (ImageView) rootView.findViewById(R.id.fragment_content_cover);
        name = (TextViewCustom) rootView.findViewById(R.id.fragment_content_name);
        desc = (TextViewCustom) rootView.findViewById(R.id.fragment_content_desc);
        swtch = (Switch) rootView.findViewById(R.id.switch_unsub);
        swtch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pref is assigned later in onCreateView, but clicks arrive only after it returns,
                // so it is set by then. Modes 1 and 2 are used here, against 3 and 4 in
                // ContentFragment, with the header's TransID in place of a content item's.
                if(Sub.Status == false)
                {
                    new DialogYesNo(activity,activity.getResources().getString(R.string.reSub), pref.getClient().ID + "", org.getID() + "",PID+""
                            ,1,swtch).show();
                }
                else {
                    new DialogYesNo(activity,activity.getResources().getString(R.string.unsub), pref.getClient().ID + "", org.getID() + "",PID+""
                            ,2,swtch).show();
                }
            }
        });
        try {
            // Shows the logo while loading and on failure, and scales to a quarter of the screen
            // width by a fifth of its height: 1080x1920 pixels gives 270x384.
            Glide.with(activity).load(org.getCoverPageName())
                    .placeholder(activity.getResources().getDrawable(R.drawable.logo))
                    .error(activity.getResources().getDrawable(R.drawable.logo))
                    .override(displaymetrics.widthPixels / 4, displaymetrics.heightPixels / 5)
                    .into(cover);
        } catch (Exception ex) {

        }
        name.setText(org.getName());
        desc.setText(org.getDescription());

        pref = new PrefManager(activity);

        new GetContentThread().execute(Integer.parseInt(pref.getClient().ID + ""), org.getID());

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    public class GetContentThread extends AsyncTask<Integer, Void, Void> {

        DisplayMetrics d;
        Boolean error = true;
        Engine eng;
        ArrayList<?> response = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            if (!new NetworkConnection(activity).checkNetworkConnection()) {
                // Only a warning: the rows come from the arguments and are built offline too.
                new DialogWarning(activity, activity.getResources().getString(R.string.Check_internet_Connection),
                        0).show();
            }
            d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);

        }

        @Override
        protected Void doInBackground(Integer... params) {
            error = false;
            try {
                // The background step only waits 2000 ms, keeping the spinner up before the rows
                // appear; an interrupt just ends the wait early.
                Thread.sleep(2000);
            }
            catch (Exception ex){

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void a) {

            progressBar.setVisibility(View.GONE);

                // Rows come from the header's list, already in memory, not from a network reply.
                listOfContent = conts;
                // Any exception while building rows or setting the switch is caught here, so a
                // null content list leaves the screen without rows instead of crashing.
                try{
                mLinearListView = (LinearLayout) rootView.findViewById(R.id.list_of_content);
                mLinearListView.setVisibility(View.VISIBLE);
                    LoadListOfContent(listOfContent);
                    if(org.getVASType()==1)
                    {
                        swtch.setVisibility(View.VISIBLE);
                        if(PID!=0) {
                            if (Sub.Status == true) {
                                swtch.setChecked(true);
                            } else {
                                swtch.setChecked(false);
                            }
                        }
                    }
                }
                catch (Exception ex){
                    ex.getMessage();
                }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unlike ContentFragment, only the response body is set; the description view keeps what the
     * layout gives it.
     */
    private void LoadListOfContent(ArrayList<Content> cont) {
        for (Content co : cont ) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getApplicationContext()
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then appended to the list container in list order.
            View row = inflater.inflate(
                    R.layout.item_list_organization_profile,
                    null);
            name1 = (TextViewCustom) row
                    .findViewById(R.id.item_organization_name);
            desc1 = (TextViewCustom) row
                    .findViewById(R.id.item_organization_desc);
            name1.setText(co.ResponceBody);
            mLinearListView.addView(row);
        }
    }
}
