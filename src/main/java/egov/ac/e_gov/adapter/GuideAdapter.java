/*
 * Fills one contact-card row for each DalilEntityApp with up to eight text fields: box, fax, mail,
 * phone, place, site, title and web. Each field has its own LinearLayout. A field's layout is made
 * visible with its text only when the getter returns a non-empty string; otherwise the layout is
 * set to GONE, so rows vary in height. Fax and phone values are split onto separate lines wherever
 * a separator character or an escaped newline appears. Rows have no click handler and no
 * animation.
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.DalilEntityApp;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class GuideAdapter implements ListAdapter {

    private LayoutInflater mInflater;
    ArrayList<DalilEntityApp> listOfGuide;
    Activity activity;
    int mLastPosition = 0;


    /**
     * The caller's list is kept by reference; getCount and getItem read it directly, so later
     * changes to that list show up in the counts the list view asks for.
     */
    public GuideAdapter(Activity activity, ArrayList<DalilEntityApp> listOfGuide) {
        this.activity = activity;
        this.listOfGuide = listOfGuide;

        mInflater = LayoutInflater.from(activity);

    }

    @Override
    public int getCount() {
        return listOfGuide.size();
    }

    @Override
    public Object getItem(int position) {
        return listOfGuide.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // On inflate, all eight TextViews and their eight enclosing layouts are looked up once and
        // cached in the holder. A recycled row reuses that holder from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_guide, null);
            holder = new ViewHolder();
            holder.Box = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_box);
            holder.Fax = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_fax);
            holder.Mail = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_mail);
            holder.Phone = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_phone);
            holder.Place = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_place);
            holder.Site = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_site);
            holder.Title = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_title);
            holder.Web = (TextViewCustom) convertView.findViewById(R.id.itm_list_guide_web);
            holder.lytBox = (LinearLayout) convertView.findViewById(R.id.lytBox);
            holder.lytFax = (LinearLayout) convertView.findViewById(R.id.lytFax);
            holder.lytMail = (LinearLayout) convertView.findViewById(R.id.lytMail);
            holder.lytPhone = (LinearLayout) convertView.findViewById(R.id.lytPhone);
            holder.lytPlace = (LinearLayout) convertView.findViewById(R.id.lytPlace);
            holder.lytSite = (LinearLayout) convertView.findViewById(R.id.lytSite);
            holder.lytTitle = (LinearLayout) convertView.findViewById(R.id.lytTitle);
            holder.lytWeb = (LinearLayout) convertView.findViewById(R.id.lytWeb);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Each field sets visibility in both branches. A recycled row may have hidden this layout
        // for a previous item, and without the VISIBLE call the field would stay hidden. Every
        // getter must return a non-null string, since length() is called on it.
        if (listOfGuide.get(position).getBox().length() > 0) {
            holder.Box.setText(listOfGuide.get(position).getBox());
            holder.lytBox.setVisibility(View.VISIBLE);
        } else {
            holder.lytBox.setVisibility(View.GONE);
        }

        // ';', ',', a literal backslash followed by 'N', and a literal backslash followed by 'n'
        // each become the system line separator. For example, "111;222,333" is shown as three
        // lines.
        if (listOfGuide.get(position).getFax().length() > 0) {
            holder.Fax.setText(listOfGuide.get(position).getFax().replace(";", System.getProperty("line.separator")).replace("\\N", System.getProperty("line.separator")).replace("\\n", System.getProperty("line.separator")).replace(",", System.getProperty("line.separator")));
            holder.lytFax.setVisibility(View.VISIBLE);
        } else {
            holder.lytFax.setVisibility(View.GONE);
        }

        // Mail is shown exactly as stored; unlike fax and phone, its separators are not split.
        if (listOfGuide.get(position).getMail().length() > 0) {
            holder.Mail.setText(listOfGuide.get(position).getMail());
            holder.lytMail.setVisibility(View.VISIBLE);
        } else {
            holder.lytMail.setVisibility(View.GONE);
        }

        if (listOfGuide.get(position).getPhone().length() > 0) {
            // Phone gets the same four replacements as fax, so several numbers stored in one
            // string appear one per line.
            holder.Phone.setText(listOfGuide.get(position).getPhone().replace(";", System.getProperty("line.separator")).replace("\\N", System.getProperty("line.separator")).replace("\\n", System.getProperty("line.separator")).replace(",", System.getProperty("line.separator")));
            holder.lytPhone.setVisibility(View.VISIBLE);
        } else {
            holder.lytPhone.setVisibility(View.GONE);
        }

        if (listOfGuide.get(position).getPlace().length() > 0) {
            holder.Place.setText(listOfGuide.get(position).getPlace());
            holder.lytPlace.setVisibility(View.VISIBLE);
        } else {
            holder.lytPlace.setVisibility(View.GONE);
        }

        if (listOfGuide.get(position).getSite().length() > 0) {
            holder.Site.setText(listOfGuide.get(position).getSite());
            holder.lytSite.setVisibility(View.VISIBLE);
        } else {
            holder.lytSite.setVisibility(View.GONE);
        }

        // An empty title hides its layout too, so a row can appear without a heading.
        if (listOfGuide.get(position).getTitle().length() > 0) {
            holder.Title.setText(listOfGuide.get(position).getTitle());
            holder.lytTitle.setVisibility(View.VISIBLE);
        } else {
            holder.lytTitle.setVisibility(View.GONE);
        }

        // Web is the last of the eight fields; any field left empty leaves no gap, because GONE
        // removes its layout from the row's measurement.
        if (listOfGuide.get(position).getWeb().length() > 0) {
            holder.Web.setText(listOfGuide.get(position).getWeb());
            holder.lytWeb.setVisibility(View.VISIBLE);
        } else {
            holder.lytWeb.setVisibility(View.GONE);
        }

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

    /**
     * Each TextView receives the text, while visibility is toggled on its paired layout so the
     * whole block for that field appears or disappears together.
     */
    class ViewHolder {
        TextViewCustom Box, Fax, Mail, Phone, Place, Site, Title, Web;
        LinearLayout lytBox, lytFax, lytMail, lytPhone, lytPlace, lytSite, lytTitle, lytWeb;
    }

}
