/*
 * Shows a list of images, loading each item's imgURL through Glide into one cached ImageView per
 * row and falling back to the launcher icon when loading fails. getView binds the row and starts a
 * slide-in animation whose offset depends on mLastPosition, the position bound just before. It
 * then installs a click listener that opens WebActivity with the image URL under the extra key
 * "theImageIs".
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;

import egov.ac.e_gov.R;
import egov.ac.e_gov.activity.WebActivity;
import egov.ac.e_gov.classes.GalleryClass;

import java.util.ArrayList;

public class GalleryAdapter implements ListAdapter {

    private LayoutInflater mInflater;
    ArrayList<GalleryClass> listOfGallery;
    Activity activity;
    int mLastPosition = 0;


    public GalleryAdapter(Activity activity, ArrayList<GalleryClass> listOfGallery) {
        this.activity = activity;
        this.listOfGallery = listOfGallery;

        mInflater = LayoutInflater.from(activity);

    }

    @Override
    public int getCount() {
        return listOfGallery.size();
    }

    @Override
    public Object getItem(int position) {
        return listOfGallery.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // A null convertView is inflated and its ImageView cached in a holder stored as the view's
        // tag. A recycled view reuses that tag, so findViewById runs only once per inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_image, null);
            holder = new ViewHolder();
            holder.thumb = (ImageView) convertView.findViewById(R.id.item_list_image_id);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // The URL is read again for every bind, so a recycled row always shows the image of its
        // current position.
        Glide.with(activity).load(listOfGallery.get(position).imgURL).error(activity.getResources().getDrawable(R.drawable.ic_launcher)).into(holder.thumb);

        // The offset is chosen by scroll direction. If mLastPosition is 3 and position is 4, the
        // row starts 400 pixels lower and slides up over 700 ms. If position is 2 after 3,
        // translate is 0 and the row does not move.
        float translate = mLastPosition <= position ? 400f : 0f;
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, translate, 0f);
        // Clearing first stops an animation still running on a recycled view before the new one
        // starts. setFillBefore applies the starting offset before the first frame is drawn.
        convertView.clearAnimation();
        animation.setDuration(700);
        animation.setFillBefore(true);
        animation.setInterpolator(new DecelerateInterpolator(1.5f));
        convertView.startAnimation(animation);


        // The listener is replaced on every bind so it captures this call's position, not the
        // position the recycled view first showed.
        convertView.setOnClickListener(new View.OnClickListener() {

            // add listener to Layout of ONE Element
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("theImageIs", listOfGallery.get(position).imgURL);
                activity.startActivity(intent);
            }
        });

        // Stored after animating, so the next getView call compares its position against this one.
        mLastPosition = position;

        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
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

    class ViewHolder {
        ImageView thumb;
    }

}
