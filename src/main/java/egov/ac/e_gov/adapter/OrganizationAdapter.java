/*
 * Builds one row per Organization with its name, description and logo, plus a background colour
 * picked from four by position and a slide-in animation as the list moves forward. getView
 * inflates a fresh row on every call and ignores convertView, so the ViewHolder only groups the
 * looked-up views. A row tap clears the action bar title through MyApplication. fragmentCaller
 * then adds an OrganizationProfileFragment carrying that organization over the container and onto
 * the back stack. The logo size comes from the width and height handed to the constructor.
 */
package egov.ac.e_gov.adapter;

import android.database.DataSetObserver;
import android.os.Bundle;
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
import egov.ac.e_gov.classes.Organization;
import egov.ac.e_gov.fragment.OrganizationProfileFragment;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.TextViewCustom;
import egov.ac.e_gov.utility.TextViewCustomBold;

import java.util.ArrayList;

public class OrganizationAdapter implements ListAdapter {

    private LayoutInflater mInflater;
    ArrayList<Organization> listOfOrganization;
    AppCompatActivity activity;
    Fragment thisFragment;
    /**
     * Sizes supplied by the caller, read only to compute the logo's square size.
     */
    int width ,height;
    /**
     * colored and images are parallel four-entry tables indexed by i % 4, so row 5 uses entry 1 of
     * both: org_green and its matching drawable.
     */
    int[] colored = {
            R.color.org_blue, R.color.org_green, R.color.org_orange, R.color.org_perp
    };

    int[] images = {
            R.drawable.org_blue, R.drawable.org_green, R.drawable.org_orange, R.drawable.org_violet
    };
    /**
     * Last position bound, compared in getView to pick the animation's start offset.
     */
    int mLastPosition = 0;

    MyApplication app;
    DisplayMetrics displaymetrics;

    public OrganizationAdapter(AppCompatActivity activity, ArrayList<Organization> listOfOrganization,Fragment thisFragment, int width, int height) {
        this.listOfOrganization = listOfOrganization;
        this.activity = activity;
        this.thisFragment = thisFragment;
        this.width = width;
        app = (MyApplication) activity.getApplicationContext();
        this.height = height;

        mInflater = LayoutInflater.from(activity);
        displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    @Override
    public int getCount() {
        return listOfOrganization.size();
    }

    @Override
    public Object getItem(int i) {
        return listOfOrganization.get(i);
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
        TextViewCustomBold name;
        TextViewCustom desc;
        ImageView thumb;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {

        {
            getItemViewType(i);
            ViewHolder holder;

            // No recycling: each call inflates a new row, so every row gets its own fresh listener
            // and animation state.
            convertView = mInflater.inflate(R.layout.item_list_organization, null);
            holder = new ViewHolder();
            holder.name = (TextViewCustomBold) convertView.findViewById(R.id.item_organization_name);
            holder.desc = (TextViewCustom) convertView.findViewById(R.id.item_organization_desc);
            holder.thumb = (ImageView) convertView.findViewById(R.id.item_organization_thumb);
            holder.name.setText(listOfOrganization.get(i).getName());
            holder.desc.setText(listOfOrganization.get(i).getDescription());
            holder.name.setSelected(true);
            // The logo side is a quarter of the smaller given dimension against a 400 base; for
            // 1080 by 1920 the ratios are 0.675 and 1.2, so the logo is 270 px square.
            Double ratio = Math.min((((double) width / 4) / 400), (((double) height / 4) / 400));
            int newWidth = (int) (400 * ratio);
            int newHeight = (int) (400 * ratio);

            // When the asset cannot be loaded, Glide shows R.drawable.logo instead.
            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/" + listOfOrganization.get(i).getLogo().replace(".png",".jpg")).override(newWidth, newHeight).error(activity.getResources().getDrawable(R.drawable.logo)).into(holder.thumb);


            convertView.setBackgroundColor(activity.getResources().getColor(colored[i % 4]));
            // The cover is stored as the drawable resource id's decimal string and is chosen by
            // row position rather than by the organization.
            listOfOrganization.get(i).setCoverImage(images[i % 4] + "");

            // Binding at or past the last position starts the row 400 px below and slides it up
            // over 700 ms. For example, after position 3, row 4 slides in, while row 2 gets offset
            // 0 and does not visibly move.
            float translate = mLastPosition <= i ? 400.0f : 0.0f;
            TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, translate, 0.0f);
            // Any running animation on the view is stopped before the new one starts.
            convertView.clearAnimation();
            anim.setDuration(700);
            anim.setFillBefore(true);
            anim.setInterpolator(new DecelerateInterpolator(1.5f));
            convertView.startAnimation(anim);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    app.setActionBarTitle("");
                    fragmentCaller(new OrganizationProfileFragment(), listOfOrganization.get(i));
                }
            });
            mLastPosition = i;
        }
        return convertView;
    }

    /**
     * Adds the fragment through the host fragment's manager instead of replacing, so the list
     * stays beneath it, and the back stack entry lets Back remove it; a null fragment is ignored.
     */
    public void fragmentCaller(Fragment fragment, Organization org) {
        if (fragment != null) {
            FragmentTransaction ft = thisFragment.getFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putSerializable("org", org);
            fragment.setArguments(args);
            ft.add(R.id.container_body, fragment);
            ft.addToBackStack("aa");

            ft.commit();

        }
    }


}
