/*
 * Shows search results as rows of EGovService entries with name, description and a thumbnail,
 * recycling rows through the ViewHolder in the view tag. The thumbnail is a file under the
 * external storage Images/OrgLogo folder named after the entry's organization logo. Glide loads it
 * at a square size derived from the screen metrics. Each bind plays a slide-in animation when
 * moving forward and sets a click listener that, via fragmentCaller, adds a ServiceFragment
 * carrying the entry as "services" onto the back stack.
 */
package egov.ac.e_gov.adapter;

import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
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
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.fragment.ServiceFragment;
import egov.ac.e_gov.utility.TextViewCustom;

import java.io.File;
import java.util.ArrayList;

public class SearchAdapter implements ListAdapter {

    private LayoutInflater mInflater;
    ArrayList<EGovService> listOfApps;
    AppCompatActivity activity;
    Fragment thisFragment;
    int mLastPosition = 0;


    public SearchAdapter(AppCompatActivity activity, ArrayList<EGovService> listOfApps,Fragment thisFragment) {
        this.listOfApps = listOfApps;
        this.activity = activity;
        this.thisFragment = thisFragment;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return listOfApps.size();
    }

    @Override
    public Object getItem(int i) {
        return listOfApps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Rows report disabled, so taps arrive only through each row's own click listener.
     */
    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    static class ViewHolder {
        TextViewCustom name;
        TextViewCustom desc;
        ImageView thumb;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {

        {
            getItemViewType(i);
            ViewHolder holder;

            // A row is inflated only when none is recycled; otherwise the stored ViewHolder is
            // reused.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_list_home_page_small, null);
                holder = new ViewHolder();
                holder.name = (TextViewCustom) convertView.findViewById(R.id.item_home_small_name);
                holder.desc = (TextViewCustom) convertView.findViewById(R.id.item_home_small_desc);
                holder.thumb = (ImageView) convertView.findViewById(R.id.item_home_small_thumb);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(listOfApps.get(i).getName());
            holder.desc.setText(listOfApps.get(i).getDescription());
            Uri uri;
            DisplayMetrics displaymetrics = new DisplayMetrics();
            try {
                // For a logo named "abc.png" the path ends in /Images/OrgLogo/abc.jpg. If the
                // organization or logo lookup throws, uri becomes null and the display metrics are
                // never read.
                uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Images/OrgLogo/" + listOfApps.get(i).getOrganization().getLogo().replace(".png",".jpg")));
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            } catch (Exception e){
                uri = null;
            }
            // without a logo path the thumbnail is cleared, so a recycled row keeps no other logo
            if (uri != null) {
                int width = displaymetrics.widthPixels;
                // The side is a fifth of the smaller screen dimension against a 320 base: 1080 by
                // 1920 gives ratios of 0.675 and 1.2, so a 216 px square.
                Double ratio = (((double) width / 5) / 320);
                int maxHeight = displaymetrics.heightPixels;
                Double heightRatio = (((double) maxHeight / 5) / 320);
                ratio = Math.min(ratio, heightRatio);

                try {
                    int newWidth = (int) (320 * ratio);
                    int newHeight = (int) (320 * ratio);

                    // An exception while building the Glide request is ignored, and the row is
                    // still returned.
                    Glide.with(activity).load(uri).override(newWidth, newHeight).into(holder.thumb);
                } catch (Exception e) {
                }
            } else {
                Glide.clear(holder.thumb);
            }

            // The slide starts 400 px below when i is at or past mLastPosition, else at 0; the
            // offset must be chosen before mLastPosition is updated just after.
            float translate = mLastPosition <= i ? 400.0f : 0.0f;
            TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, translate, 0.0f);
            convertView.clearAnimation();
            anim.setDuration(700);
            anim.setFillBefore(true);
            anim.setInterpolator(new DecelerateInterpolator(1.5f));
            convertView.startAnimation(anim);
            mLastPosition = i;
            // The listener is re-set on each bind, so a recycled row opens the entry now at
            // position i.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fragmentCaller(new ServiceFragment(), listOfApps.get(i) );
                }
            });
        }
        return convertView;
    }

    /**
     * Uses the activity's support fragment manager, not thisFragment's, and adds rather than
     * replaces, so the results list stays beneath and Back removes the service screen; a null
     * fragment does nothing.
     */
    public void fragmentCaller(Fragment fragment, EGovService org) {
        if (fragment != null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putSerializable("services", org);
            fragment.setArguments(args);
            ft.add(R.id.container_body, fragment);
            ft.addToBackStack("aa");
            ft.commit();
        }
    }


}
