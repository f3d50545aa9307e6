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
import android.widget.ListAdapter;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.Content;
import egov.ac.e_gov.fragment.ContentFragment;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

/**
 * Shows transaction rows with fixed placeholder texts. When clickable is true, tapping a row
 * opens a ContentFragment for its item.
 */
public class ContentAdapter implements ListAdapter {

    /**
     * The element type is not fixed, but a tap casts the element to Content. Any other element
     * type throws ClassCastException on click.
     */
    ArrayList<?> listOfContent;
    Activity activity;
    private LayoutInflater mInflater;
    Fragment hostFragment;
    int mLastPosition = 0;
    /**
     * A click opens the content only while this is true.
     */
    Boolean clickable = true;


    // Ittialize Adapter to set listOfContent in List and take Activity to use
    // In requires listOfContent To Set it in List, Act to get LayoutInflater
    public ContentAdapter(Activity act, ArrayList<?> listOfContent, Fragment HostFragment) {
        try {
            this.listOfContent = listOfContent;
            clickable = true;
        } catch (Exception e) {
            this.listOfContent = listOfContent;
        }
        this.activity = act;
        this.hostFragment = HostFragment;

        mInflater = LayoutInflater.from(act);

    }

    // Get Size of listOfContent (Number of Objects)
    @Override
    public int getCount() {
        return listOfContent.size();
    }

    // get selected item
    @Override
    public Object getItem(int position) {
        return listOfContent.get(position);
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
            convertView = mInflater.inflate(R.layout.item_list_transactions, null);

            // set textView, Layout, ImageView
            holder = new ViewHolder();
            holder.name = (TextViewCustom) convertView.findViewById(R.id.item_transaction_name);
            holder.date = (TextViewCustom) convertView.findViewById(R.id.item_transaction_date);

            // Apply everything in Holder
            convertView.setTag(holder);
        }
        // if not first time to inflate Layout then get Holder
        else holder = (ViewHolder) convertView.getTag();

        // set placeholder texts
        holder.name.setText("00");
        holder.date.setText("oo");
        // type is never bound to a view of the layout
        if (holder.type != null) {
            holder.type.setText("pp");
        }

        // Listener for Layout item when it clicked
        convertView.setOnClickListener(new View.OnClickListener() {

            // add listener to Layout of ONE Element
            @Override
            public void onClick(View v) {
                if (clickable) {
                    // open the content of the clicked item
                    fragmentCaller(new ContentFragment(), (Content) listOfContent.get(position));
                }
            }
        });

        // A row reached at or past the last bound position starts 400 px lower and slides up. A
        // lower position gives a 0 offset, so there is no visible slide.
        float translate = mLastPosition <= position ? 400f : 0f;
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, translate, 0f);
        // The previous slide of a recycled row is cancelled first so two animations don't overlap.
        convertView.clearAnimation();
        animation.setDuration(700);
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
        return false;
    }

    // Call New Fragment and pass it the given content
    public void fragmentCaller(Fragment frg, Content content) {
        if (frg != null) {
            // hostFragment must still be attached, because its fragment manager runs the
            // transaction.
            FragmentTransaction ft = hostFragment.getFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            // The Content goes under the key "services", the same key CategoryAdapter uses for an
            // EGovService. ContentFragment must read it under that name.
            args.putSerializable("services", content);
            frg.setArguments(args);
            ft.add(R.id.container_body, frg);
            // The fragment is added over the host, and this back-stack entry lets Back remove it.
            ft.addToBackStack("aa");
            ft.commit();
        }
    }

    /**
     * Only name and date are looked up in getView. type and color stay null on every holder built
     * here.
     */
    class ViewHolder {
        TextViewCustom name;
        TextViewCustom date;
        TextViewCustom type;
        TextViewCustom color;
    }
}
