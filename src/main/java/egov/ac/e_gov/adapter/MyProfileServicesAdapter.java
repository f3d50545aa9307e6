/*
 * Supplies the rows for a list of EGovService entries: each row has a title, the service's message
 * body, a thumbnail and an unsubscribe control. getView reuses a recycled row through the
 * ViewHolder kept in its tag and fills in the texts. It gives the control a listener that sends an
 * unsubscribe request through an Engine and shows the returned message in a DialogWarning. Glide
 * loads the thumbnail from the app assets at a square size derived from the screen metrics.
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.dialog.DialogWarning;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.io.File;
import java.util.ArrayList;

public class MyProfileServicesAdapter implements ListAdapter {

    private LayoutInflater mInflater;
    ArrayList<EGovService> listOfApps;
    Activity activity;
    Fragment thisFragment;
    Engine engine;
    private static final int MY_PERMISSIONS_REQUEST_READ_SMS = 211;
    int mLastPosition = 0;

    public MyProfileServicesAdapter(Activity activity, ArrayList<EGovService> listOfApps,Fragment thisFragment) {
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

    /**
     * Ids are plain positions, which move when the list changes, so hasStableIds reports false.
     */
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
     * No row counts as enabled, so the list view does not treat row taps as item clicks; the only
     * action is the unsubscribe control's own listener.
     */
    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    /**
     * No observer is stored, so edits to listOfApps are never announced to the list view by this
     * adapter.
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
        TextViewCustom unsub;
        ImageView thumb;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {

        // A row is inflated only when none is recycled; the ViewHolder stored as its tag spares
        // repeated findViewById calls on reuse.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_my_profile_services, null);
            holder = new ViewHolder();
            holder.name = (TextViewCustom) convertView.findViewById(R.id.item_home_small_name);
            holder.desc = (TextViewCustom) convertView.findViewById(R.id.item_home_small_desc);
            holder.unsub = (TextViewCustom) convertView.findViewById(R.id.fragment_service_btn_sub);
            holder.thumb = (ImageView) convertView.findViewById(R.id.item_home_small_thumb);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // The title gets the third space-separated word of MesssageBody appended: for body "A B C
        // D" and name "N" it becomes "N - C". A null body or one with fewer than three words
        // throws, the exception is swallowed, and the plain name stays.
        String nameService = listOfApps.get(i).getName();
        try {
            nameService += " - "+listOfApps.get(i).MesssageBody.split(" ")[2];
        } catch (Exception e){}
        holder.name.setText(nameService);
        holder.desc.setText(listOfApps.get(i).MesssageBody);
        // The listener is set anew on every bind, so a recycled row acts on the entry at its
        // current position i.
        holder.unsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Engine is built per click. Any exception, such as a failed send that
                // returns no result, is printed and shown as the error dialog.
                engine = new Engine(activity);
                if (checkPermissionSMS()) {
                    try {
                        // The request carries the stored client's ID, the service ID and its
                        // message body; the dialog shows the Message field of the result.
                        new DialogWarning(activity,
                                engine.UnSubClientToServiceSMS(new PrefManager(activity).getClient().ID, listOfApps.get(i).getID(),
                                        listOfApps.get(i).MesssageBody).Message
                                , 0).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        new DialogWarning(activity, activity.getResources().getString(R.string.msg_error), 0).show();
                    }
                }
            }
        });
        // The metrics are filled only if the logo lookup in the try succeeds; otherwise getView
        // returns early, so the size maths below always sees real screen values.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        try {
            // The URI result is discarded. If getOrganization() or getLogo() throws here, the row
            // is returned with its thumbnail cleared and without starting a thumbnail load.
            Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Images/OrgLogo/" + listOfApps.get(i).getOrganization().getLogo().replace(".png",".jpg")));
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        } catch (Exception e){
            Glide.clear(holder.thumb);
            mLastPosition = i;
            return convertView;
        }
        int width = displaymetrics.widthPixels;
        // The thumbnail side is a fifth of the smaller screen dimension, relative to a 320 base.
        // For 1080x1920: widthRatio = 0.675, heightRatio = 1.2, min 0.675, so 216 px.
        double widthRatio = (double) width / 5.0 / 320.0;
        int maxHeight = displaymetrics.heightPixels;
        double heightRatio = (double) maxHeight / 5.0 / 320;
        double ratio = Math.min(widthRatio, heightRatio);

        try {
            // Width and height share one value, giving Glide a square target.
            int newWidth = (int) (320.0 * ratio);
            int newHeight = (int) (320.0 * ratio);

            // The logo is read from the bundled assets, not from the external storage path built
            // above, with .png swapped for .jpg; an exception while building the request is
            // ignored.
            Glide.with(activity).load("file:///android_asset/Images/OrgLogo/" + listOfApps.get(i).getOrganization().getLogo().replace(".png", ".jpg")).override(newWidth, newHeight).into(holder.thumb);
        } catch (Exception e) {
        }
        mLastPosition = i;
        return convertView;
    }

    private boolean checkPermissionSMS() {
        return true;
    }
}
