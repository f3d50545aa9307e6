package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import egov.ac.e_gov.classes.Tourism;
import egov.ac.e_gov.fragment.ServiceFragment;
import egov.ac.e_gov.utility.MyApplication;
import egov.ac.e_gov.utility.TextViewCustom;
import egov.ac.e_gov.utility.TextViewCustomBold;

import java.util.ArrayList;

/**
 * Shows EGovService entries as small home-page rows, and tapping a row opens a ServiceFragment for
 * that entry. Observers are not kept, so later changes to listOfApps are not signalled to the list
 * view.
 */
public class CategoryAdapter implements ListAdapter {

    ArrayList<EGovService> listOfApps;
    Activity activity;
    MyApplication app;
    private LayoutInflater mInflater;
    Fragment hostFragment;
    int mLastPosition = 0;
    int[] colored = {R.color.org_blue, R.color.org_green, R.color.org_orange , R.color.org_perp};


    // Ittialize Adapter to set ListOfApps in List and take Activity to use
    // In requires ListOfApps To Set it in List, Act to get LayoutInflater
    public CategoryAdapter(Activity act, ArrayList<EGovService> ListOfApps, Fragment HostFragment) {
        this.listOfApps = ListOfApps;
        this.activity = act;
        this.hostFragment = HostFragment;

        // The application object must be a MyApplication, or this cast throws ClassCastException
        // when the adapter is built.
        app = (MyApplication) activity.getApplicationContext();
        mInflater = LayoutInflater.from(act);

    }

    // Get Size of ListOfApps (Number of Objects)
    @Override
    public int getCount() {
        return listOfApps.size();
    }

    // get selected item
    @Override
    public Object getItem(int position) {
        return listOfApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // Get and Fill Views in Layout
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // if first time to call Adapter (Time to inflate)
        final ViewHolder holder;
        if (convertView == null) {
            // get layout in interface

            convertView = mInflater.inflate(R.layout.item_list_home_page_small, null);

            // set textView, Layout, ImageView
            holder = new ViewHolder();
            holder.name = (TextViewCustomBold) convertView.findViewById(R.id.item_home_small_name);
            holder.desc = (TextViewCustom) convertView.findViewById(R.id.item_home_small_desc);
            holder.thumb = (ImageView) convertView.findViewById(R.id.item_home_small_thumb);


            // Apply everything in Holder
            convertView.setTag(holder);
        }
        // if not first time to inflate Layout then get Holder
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // set name and description of app
        holder.name.setText(listOfApps.get(position).getName());
        holder.desc.setText(listOfApps.get(position).getDescription());

        // load the organization logo (as .jpg) from the assets
        try {
            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/"+listOfApps.get(position).getOrganization().getLogo().replace(".png",".jpg")).into(holder.thumb);
        }
        catch (Exception e) {
            e.printStackTrace();
            Glide.clear(holder.thumb);
        }

        // Listener for Layout item when it clicked
        convertView.setOnClickListener(new View.OnClickListener() {

            // add listener to Layout of ONE Element
            @Override
            public void onClick(View v) {
                // declare application and set title of action bar empty
                app = (MyApplication) activity.getApplicationContext();
                // The title is cleared before the ServiceFragment is added on top.
                app.setActionBarTitle("");

                // open the service of the clicked item
                fragmentCaller(new ServiceFragment(), listOfApps.get(position));
            }
        });

        // A row reached at or past the last bound position starts 400 px lower and slides up. With
        // last 5 and position 6, the row starts 400 px down. A lower position gives a 0 offset, so
        // there is no visible slide.
        float translate = mLastPosition <= position ? 400f : 0f;
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, translate, 0f);
        // A recycled row may still be running its previous slide, so that slide is cancelled
        // before the new one starts.
        convertView.clearAnimation();
        animation.setDuration(700);
        // This holds the row at its start offset until the animation begins.
        animation.setFillBefore(true);
        animation.setInterpolator(new DecelerateInterpolator(1.5f));
        convertView.startAnimation(animation);
        // The next getView call compares against this to tell the scroll direction.
        mLastPosition = position;

        // return view (layout) to show it
        return convertView;
    }

    // check every item in list enabled or not
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    // Call New Fragment and pass it the given item
    public void fragmentCaller(Fragment frg, Tourism news) {
        if (frg != null) {
            // hostFragment must still be attached, because its fragment manager is used for the
            // transaction.
            FragmentTransaction ft = hostFragment.getFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            // The Tourism item goes under the key "news", while the EGovService overload uses
            // "services". The receiving fragment must read the same key.
            args.putSerializable("news",news);
            frg.setArguments(args);
            // The new fragment is added over the host rather than replacing it. The back-stack
            // entry lets Back remove it and show the host again.
            ft.add(R.id.container_body, frg);
            ft.addToBackStack("aa");
            ft.commit();
        }
    }

    public void fragmentCaller(Fragment frg, EGovService service) {
        if (frg != null) {
            FragmentTransaction ft = hostFragment.getFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putSerializable("services",service);
            frg.setArguments(args);
            ft.add(R.id.container_body, frg);
            ft.addToBackStack("aa");
            ft.commit();
        }
    }

    /**
     * Holds the row's views so a recycled row skips findViewById. It is stored as the row's tag.
     */
    class ViewHolder {
        TextViewCustomBold name;
        TextViewCustom desc;
        ImageView thumb;
    }
}
