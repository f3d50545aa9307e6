/*
 * Shows one row per Organization with only its name and description, recycling rows through the
 * ViewHolder kept in the view tag. Each bind plays a slide-in animation as the list moves forward.
 * It also sets a click listener that, through fragmentCaller, adds an OrganizationProfileFragment
 * carrying that organization over the container and onto the back stack. No logo is loaded and the
 * action bar title is left unchanged.
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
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

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Organization;
import egov.ac.e_gov.fragment.OrganizationProfileFragment;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class OrganizationProfileAdapter implements ListAdapter {

    private LayoutInflater mInflater;
    ArrayList<Organization> listOfOrganization;
    Activity activity;
    Fragment thisFragment;
    DisplayMetrics displaymetrics;
    int mLastPosition = 0;

    MyApplication app;

    public OrganizationProfileAdapter(Activity activity, ArrayList<Organization> listOfOrganization,Fragment thisFragment) {
        this.listOfOrganization = listOfOrganization;
        this.activity = activity;
        this.thisFragment = thisFragment;
        app = (MyApplication) activity.getApplicationContext();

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
        // Positions serve as ids, so they are not stable across list changes, as hasStableIds
        // says.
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
     * Rows are reported disabled; navigation happens only through the click listener set on each
     * row view.
     */
    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    /**
     * No observer is stored, so list edits are never pushed to the list view by this adapter.
     */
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

            // A new row is inflated only when nothing is recycled; a recycled row must carry the
            // ViewHolder tag set here.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.item_list_organization_profile, null);
                holder = new ViewHolder();
                holder.name = (TextViewCustom) convertView.findViewById(R.id.item_organization_name);
                holder.desc = (TextViewCustom) convertView.findViewById(R.id.item_organization_desc);
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(listOfOrganization.get(i).getName());
            holder.desc.setText(listOfOrganization.get(i).getDescription());

            // The row starts 400 px below when i is not behind the last bound position, otherwise
            // at 0; after position 7, row 8 slides in and row 6 does not move.
            float translate = mLastPosition <= i ? 400.0f : 0.0f;
            TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, translate, 0.0f);
            convertView.clearAnimation();
            anim.setDuration(700);
            anim.setFillBefore(true);
            anim.setInterpolator(new DecelerateInterpolator(1.5f));
            convertView.startAnimation(anim);
            // The listener is re-set on each bind, so a recycled row opens the organization now at
            // position i.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fragmentCaller(new OrganizationProfileFragment(), listOfOrganization.get(i) );
                }
            });
            mLastPosition = i;
        }
        return convertView;
    }

    /**
     * The fragment is added on top through the host fragment's manager, keeping this list beneath
     * it, and Back pops the "aa" entry; nothing happens for a null fragment.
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
