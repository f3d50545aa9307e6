/*
 * Lists the services of one category, taken from the "catID" argument, with a button that switches
 * between sorting by name and by most use. onCreateView shows the sort bar, wires that button and
 * loads the list sorted by name through GetHome. GetHome measures the screen, asks
 * Engine.GetServicesByCatID for the services and binds them to the ListView through a
 * CategoryAdapter, or shows a warning dialog if the call fails. The inner getCurrencyThread task
 * is created in onCreateView and can be cancelled with cancelCurrencyThread; it shows an error
 * dialog when its IsError flag is still set after the background step.
 */
package egov.ac.e_gov.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.CategoryAdapter;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.NetworkConnection;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class CategoryFragment extends Fragment{

    View rootView;
    /**
     * The activity this fragment is attached to: set by newInstance and again in onAttach, also
     * for a fragment the system restores. onCreateView uses it for PrefManager and GetHome.
     */
    AppCompatActivity activity;
    ListView list;
    /**
     * Holds the category sent to the engine; a Bundle without the "catID" key gives 0 from getInt,
     * not this -1.
     */
    int catId = -1;
    ArrayList<EGovService> listOfServices;
    TextViewCustom btnSort;
    LinearLayout Lsort;
    /**
     * cancelCurrencyThread calls cancel on this task, so that method works only once onCreateView
     * has created it.
     */
    getCurrencyThread th;
    private PrefManager pref;
    public CategoryFragment(){

    }
    /**
     * No arguments are set here, yet onCreate reads "catID" from getArguments, so the caller must
     * call setArguments on the result before the fragment is created.
     */
    public static CategoryFragment newInstance(AppCompatActivity a) {
        CategoryFragment frag = new CategoryFragment();
        frag.activity = a;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        catId = getArguments().getInt("catID");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        btnSort = (TextViewCustom) rootView.findViewById(R.id.item_Sort);
        Lsort = (LinearLayout) rootView.findViewById(R.id.lyoutSortBy);
        Lsort.setVisibility(View.VISIBLE);
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label names the order this tap applies and then flips to the other order.
                // With the label SortByName the list loads with sort 1 and the label becomes
                // SortByMostUse, so the next tap loads with sort 2.
                if (btnSort.getText().equals(getResources().getString(R.string.SortByName))) {
                    GetHome(0, catId,1);
                    btnSort.setText(getResources().getString(R.string.SortByMostUse));

                }
                else {
                    GetHome(0, catId,2);
                    btnSort.setText(getResources().getString(R.string.SortByName));

                }
            }
        });
        pref = new PrefManager(activity);
        // First load: language 0, sorted by name (sort 1).
        GetHome(0, catId,1);
        th = new getCurrencyThread();
        return rootView;
    }

    public void cancelCurrencyThread(){
        // Passing true lets AsyncTask interrupt the worker thread if doInBackground is already
        // running.
        th.cancel(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*
    *for all facility according to catergory
    * languageId=0
    * sort =1 sort by name
    * sort =2 sort by mostUse
    * */

    public void GetHome(int languageId, final int CatId, int sort) {
        Boolean isPatern1=true;
        Boolean isAsc=true;
        // The screen's pixel width and height go to the engine along with the language, category
        // and sort.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Engine eng = new Engine(activity);
        listOfServices = new ArrayList<>();
        try {
            listOfServices =eng.GetServicesByCatID(languageId, CatId,
                    metrics.widthPixels, metrics.heightPixels,sort);

        } catch (Exception e) {
            // On any failure the list is null: the error is shown below and no adapter is built.
            listOfServices = null;
            isPatern1 =true;
        }
        if(listOfServices!=null)
        {
            isPatern1=true;
        }
        else {
            new DialogWarning(activity,activity.getResources().getString(R.string.msg_error), 0).show();
            return;
        }
        // Every call builds a new adapter from a freshly fetched list, so a sort toggle reloads
        // the whole list from the engine instead of reordering rows locally.
        list = (ListView) rootView.findViewById(R.id.list_main);
        list.setVisibility(View.VISIBLE);
        try {
            CategoryAdapter categoryAdapter = new CategoryAdapter(activity, listOfServices,this);
            list.setAdapter(categoryAdapter);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public class getCurrencyThread extends AsyncTask<Integer,Void,Void> {

        Engine eng;
        /**
         * Starts true and is cleared only after the try body finishes, so onPostExecute shows the
         * warning exactly when that body threw.
         */
        boolean IsError =true;
        boolean IsOnline = false;
        String r;


        @Override
        protected void onPreExecute() {


        }

        @Override
        protected Void doInBackground(Integer... params) {
            eng = new Engine(activity);
            IsOnline = new NetworkConnection(activity).checkNetworkConnection();
            try {


                int x = catId;


                IsError = false;

            } catch (Exception ex) {
                IsError = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void a) {
            // onPostExecute runs on the UI thread, so the dialog can be shown directly here.
            if(IsError){
                new DialogWarning(activity,activity.getResources().getString(R.string.msg_error), 0).show();

            }
        }
    }
}
