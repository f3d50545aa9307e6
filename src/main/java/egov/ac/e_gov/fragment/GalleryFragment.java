/*
 * Loads gallery images for the current screen size and lists them. onCreate keeps the activity and
 * the fragment itself, and onCreateView inflates the gallery layout and starts GetToursThread.
 * That task measures the display on the UI thread and fetches the gallery from Engine in the
 * background. It then hides the progress bar and shows an error dialog, a no-images dialog or the
 * filled list. The running task is kept in tours so onDetach can cancel it.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.GalleryAdapter;
import egov.ac.e_gov.classes.GalleryClass;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;

import java.util.ArrayList;

public class GalleryFragment extends Fragment {

    View rootView;

    Activity activity;
    Fragment thisFragment;
    ProgressBar progressBar;
    private PrefManager pref;
    /**
     * Starts as an empty list; the task replaces it with the engine's result, or with null when
     * the call throws.
     */
    ArrayList<GalleryClass> listOfGallery = new ArrayList<>();
    ListView list;
    GetToursThread tours;

    public static GalleryFragment newInstance() {
        GalleryFragment fragment = new GalleryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so getActivity is non-null here; the task and PrefManager
        // use this reference.
        activity = getActivity();
        thisFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.gallery_layout, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        pref = new PrefManager(activity);
        tours = new GetToursThread();
        tours.execute();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A load still running would show its dialog on the activity being left.
        if (tours != null)
            tours.cancel(true);
    }


    public class GetToursThread extends AsyncTask<Integer, Void, Void> {
        /**
         * Cleared only for a non-null result, so an exception or a null result ends in the error
         * dialog.
         */
        Boolean error;
        DisplayMetrics d;
        Engine eng;

        public GetToursThread() {
            error = true;
        }

        @Override
        protected void onPreExecute() {
            d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            eng = new Engine(activity);
            try {
                // Width and height are passed as ints, unlike the text values the search fragment
                // sends.
                listOfGallery = eng.GetGallery(d.widthPixels, d.heightPixels);
            } catch (Exception e) {
                listOfGallery = null;
            }
            if (listOfGallery != null) {
                error = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressBar.setVisibility(View.GONE);
            if (error) {
                new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
            } else {
                // An empty gallery shows only the warning; the list is not made visible and gets
                // no adapter.
                if (listOfGallery.size() == 0) {
                    new DialogWarning(activity, activity.getResources().getString(R.string.no_images), 0).show();
                } else {

                    list = (ListView) rootView.findViewById(R.id.list_images);
                    list.setVisibility(View.VISIBLE);

                    list.setAdapter(new GalleryAdapter(activity, listOfGallery));
                }
            }
        }
    }
}
