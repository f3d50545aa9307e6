/*
 * Shows one tourism place from the Tourism stored in the arguments under "tour". Its title and
 * body go into the news layout's text views, and its picture is loaded from the app's assets into
 * the cover image. The layout's share button is hidden. Screen metrics are read once in onCreate
 * and used to size the picture.
 */
package egov.ac.e_gov.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Tourism;
import egov.ac.e_gov.utility.TextViewCustom;

import java.io.File;

public class TourismDetailsFragment extends Fragment {

    //// Local Variables ////
    View rootView;
    Activity activity;
    ImageView cover, share;

    TextViewCustom title, desc;

    Fragment thisFragment;

    Tourism tour;

    DisplayMetrics displaymetrics;

    //// End Of Local Variables ////

    // Mandatory Empty Constructor
    public TourismDetailsFragment() {
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TourismDetailsFragment.
     */
    public static TourismDetailsFragment newInstance() {
        TourismDetailsFragment fragment = new TourismDetailsFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        thisFragment = this;
        displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_news, container, false);

        // newInstance sets no arguments, so the caller must supply a bundle with a Tourism under
        // "tour"; its Image, Title and Body fields are read directly.
        tour = (Tourism) this.getArguments().getSerializable("tour");

        title = ((TextViewCustom) rootView.findViewById(R.id.activity_news_title));
        desc = ((TextViewCustom) rootView.findViewById(R.id.activity_news_decs));
        cover = ((ImageView) rootView.findViewById(R.id.activity_news_cover));
        share = ((ImageView) rootView.findViewById(R.id.activity_news_share));
        // The news layout's share button is hidden here, and its click listener does nothing.
        share.setVisibility(View.GONE);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });




        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Images/" + tour.Image.replace(".png", ".jpg")));



        // s fits a 1280x593 picture within the screen width and within height/3/320. On 1080x1920,
        // s = min(1080/1280, 1920/3/320) = min(0.84375, 2.0) = 0.84375, giving w = 1080 and h =
        // (int) 500.34 = 500, which keeps the 1280:593 shape.
        Double s =Math.min(((double) displaymetrics.widthPixels / 1280), ((double) displaymetrics.heightPixels / 3 / 320));
        int w = (int) ( 1280 * s);
        int h = (int) ( 593 * s);
        // The .png name in Image is swapped for .jpg to match the asset file. The logo drawable
        // stands in while loading and if the asset is missing.
        Glide.with(activity)
                .load("file:///android_asset/Images/" + tour.Image.replace(".png", ".jpg"))
                .placeholder(getResources().getDrawable(R.drawable.logo))
                .override(w , h)
                .error(getResources().getDrawable(R.drawable.logo))
                .into(cover);


        title.setText(tour.Title);
        desc.setText(tour.Body);

        return rootView;
    }




}
