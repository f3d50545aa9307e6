/*
 * Adapts a list of strings to a spinner, using the item_spinner layout both for the closed view
 * and for each drop-down row. getView reuses rows through ViewHolder, while getDropDownView
 * inflates a fresh view on every call.
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import egov.ac.e_gov.R;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.List;

public class spinnerAdapter implements SpinnerAdapter {
    /**
     * Holds only the text view from the most recent getDropDownView call; each call overwrites it.
     */
    TextViewCustom name;
    Activity activity;
    List<String>listOfString;
    private LayoutInflater mInflater;

    public spinnerAdapter(Activity activity,List<String>listOfString) {
        this.listOfString=listOfString;
        this.activity=activity;
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Observers are dropped, so the spinner is not told when listOfString changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return listOfString.size();
    }

    @Override
    public Object getItem(int position) {
        return listOfString.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which is why hasStableIds is false: an id follows the slot, not the
        // string.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        if (convertView == null) {
            vi = mInflater.inflate(R.layout.item_spinner, null);
            holder = new ViewHolder();
            holder.name = (TextViewCustom) vi.findViewById(R.id.item_spinner_name);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(listOfString.get(position));

        return vi;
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

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every drop-down row is inflated anew rather than reused.
        View vi=View.inflate(activity,R.layout.item_spinner,null);
        name=(TextViewCustom)vi.findViewById(R.id.item_spinner_name);
        name.setText(listOfString.get(position));
        return vi;
    }

    class ViewHolder {
        TextViewCustom name;
    }
}
