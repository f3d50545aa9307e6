/*
 * Binds a list of Tourism entries to rows showing a title, body text and a Glide-loaded thumbnail,
 * and slides each row in when the list moves forward. getView fills a reused or newly inflated row
 * through ViewHolder, sizes the image from the current screen, animates the row and attaches a
 * click listener. A click clears the action bar title and calls fragmentCaller, which opens
 * TourismDetailsFragment with the entry as its argument. mLastPosition is the one value carried
 * from one getView call to the next.
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Tourism;
import egov.ac.e_gov.fragment.TourismDetailsFragment;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.TextViewCustom;

import java.io.File;
import java.util.ArrayList;

public class TourismAdapter implements ListAdapter {
    ArrayList<Tourism> listOfTourism;
    Activity activity;
    Fragment hostFragment;
    MyApplication app;
    private LayoutInflater mInflater;
    /**
     * Position bound by the previous getView call; it is compared with the next position to tell
     * forward scrolling from backward.
     */
    int mLastPosition = 0;

    public TourismAdapter(Activity activity, ArrayList<Tourism> listOfTourism, Fragment fragment) {
        this.listOfTourism = listOfTourism;
        this.activity = activity;
        this.hostFragment = fragment;
        // The application context is cast to MyApplication, so the app must declare that class as
        // its Application or this cast throws ClassCastException.
        app = ((MyApplication) activity.getApplicationContext());
        mInflater = LayoutInflater.from(activity);
        displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    /**
     * Observers are dropped, so nothing here tells the list when listOfTourism changes; the list
     * sees changes only when it asks for rows again.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return listOfTourism.size();
    }

    @Override
    public Object getItem(int position) {
        return listOfTourism.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    DisplayMetrics displaymetrics;

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        if (convertView == null) {
            vi = mInflater.inflate(R.layout.item_list_home_page_big, null);
            holder = new ViewHolder();
            holder.name = (TextViewCustom) vi.findViewById(R.id.item_touism_name);
            holder.desc = (TextViewCustom) vi.findViewById(R.id.item_touism_desc);
            holder.thumb = (ImageView) vi.findViewById(R.id.item_touism_thumb);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(listOfTourism.get(position).Title);
        holder.desc.setText(listOfTourism.get(position).Body);

        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Images/" + listOfTourism.get(position).Image.replace(".png", ".jpg")));

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Scale that fits a 1280 by 320 box into the full screen width and a third of its height;
        // on a 1080x1920 screen densityX is 0.84375 and densityY is 2.0, so density is 0.84375 and
        // the override below is 1080 by 500 pixels.
        double densityX = (metrics.widthPixels) / 1280.0;
        double densityY = (metrics.heightPixels) / 3.0 / 320.0;
        double density = Math.min(densityX, densityY);
       // The image name has .png swapped for .jpg and is read from the assets' Images folder; if
       // it fails to load, the logo drawable is shown.
       Glide.with(activity).load("file:///android_asset/Images/" + listOfTourism.get(position).Image.replace(".png", ".jpg")).override((int) (1280.0 * density), (int) (593 * density)).error(activity.getResources().getDrawable(R.drawable.logo)).into(holder.thumb);

        //=====================================Animation=====================================

       /*
        * If the position of the object is at or after the last shown
        * position, the object slides in from below. Otherwise it
        * appears without sliding.
        */
        float translate=400;
        if(mLastPosition <= position){
            translate=400;
        }else{
            translate=0;
        }
        // translate is the starting downward offset in pixels, so the row moves from translate below
        // up to its place.
        TranslateAnimation anim = new TranslateAnimation(0,0,translate,0);
        // Stops any animation still running on a recycled row before the new one starts.
        vi.clearAnimation();
        anim.setDuration(700);
        // Applies the starting offset before the animation begins, so the row is not first drawn
        // at its final place.
        anim.setFillBefore(true);
        anim.setInterpolator(new DecelerateInterpolator(1.5f));
        vi.startAnimation(anim);

        //=====================================Animation=====================================
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app.setActionBarTitle("");
                fragmentCaller(new TourismDetailsFragment(), listOfTourism.get(position));

            }
        });
        // Set after the comparison above, so the next call compares against this row.
        mLastPosition = position;
        return vi;
    }

    /**
     * Adds rather than replaces, so the host's view stays beneath the details fragment, and the
     * back stack entry lets Back remove it. The receiving fragment must read the entry under the
     * key tour. A null fragment does nothing.
     */
    public void fragmentCaller(Fragment fragment, Tourism bundledObject) {
        if (fragment != null) {
            FragmentTransaction ft = hostFragment.getFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("tour", bundledObject);
            fragment.setArguments(bundle);
            ft.add(R.id.container_body, fragment);
            ft.addToBackStack("aa");
            // Complete the changes added above
            ft.commit();

        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Every row reports itself disabled, so clicks are handled by the listener getView sets on
     * each row view.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    class ViewHolder {
        TextViewCustom name, desc;
        ImageView thumb;
    }
}
