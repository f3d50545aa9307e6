/*
 * Shows a list of Messages as transaction rows and lets the user delete a message or ask for more
 * by SMS. getView binds each row's body, date, type colour and service name, and shows or hides
 * the more button by looking for a marker text in the body. Delete runs DeleteGetExpatsContent,
 * which shows the progress bar, calls Engine.deleteMessage off the UI thread into the shared
 * static listOfMessagesOnline, and on success converts that list with getMessagesFromOnlineList
 * and passes it to TabTransactions.ThreadCaller. The adapter never reassigns listOfMessages after
 * construction; the rebuilt list goes to TabTransactions.
 */
package egov.ac.e_gov.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.Messages;
import egov.ac.e_gov.classes.Messages_online;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.tabs.TabTransactions;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class TransactionsAdapter extends BaseAdapter {

    private ArrayList<Messages> listOfMessages;
    Activity activity;
    private Fragment hostFragment;
    private boolean isOffline;
    private LayoutInflater mInflater;
    /**
     * Static, so one copy is shared by every adapter instance and every running delete task; a
     * task writes it in the background and reads it back in onPostExecute.
     */
    private static ArrayList<Messages_online> listOfMessagesOnline;
    private ProgressBar progressBar;

    /**
     * The caller's progress bar is shown while a delete runs and hidden when it ends.
     */
    public TransactionsAdapter(Activity activity, ArrayList<Messages> listOfMessages, Fragment fragment, boolean isOffline, ProgressBar progressBar) {
        this.listOfMessages = listOfMessages;
        this.activity = activity;
        this.hostFragment = fragment;
        this.isOffline = isOffline;
        mInflater = LayoutInflater.from(activity);
        this.progressBar = progressBar;
    }

    @Override
    public int getCount() {
        return listOfMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return listOfMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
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
            vi = mInflater.inflate(R.layout.item_list_transactions, null);
            holder = new ViewHolder();
            holder.name = (TextViewCustom) vi.findViewById(R.id.item_transaction_name);
            holder.date = (TextViewCustom) vi.findViewById(R.id.item_transaction_date);
            holder.service_name = (TextViewCustom) vi.findViewById(R.id.item_transaction_service_name);
            holder.delete = (TextViewCustom) vi.findViewById(R.id.item_list_transactions_delete);
            holder.more = (TextViewCustom) vi.findViewById(R.id.item_list_transactions_more);
            holder.color = (ImageView) vi.findViewById(R.id.item_transaction_color);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(listOfMessages.get(position).getBody());
        holder.date.setText(listOfMessages.get(position).getMessageDate());
        // A body holding one of the two marker texts has the marker cut from the displayed text
        // and gets the more button; each marker here must match the one checked in the more
        // listener below. Because rows are recycled, the GONE branch is needed to hide a button
        // left visible by an earlier row.
        if (listOfMessages.get(position).getBody().contains("للمزيد أرسل 333")) {
            holder.name.setText(listOfMessages.get(position).getBody().replace("للمزيد أرسل 333", ""));
            holder.more.setVisibility(View.VISIBLE);
        } else if (listOfMessages.get(position).getBody().contains("للمزيد أرسل 444")) {
            holder.name.setText(listOfMessages.get(position).getBody().replace("للمزيد أرسل 444", ""));
            holder.more.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the signed-in client's ID from PrefManager and this message's ID; position
                // is captured from this getView call, so the listener acts on the message bound
                // here.
                new DeleteGetExpatsContent().execute(String.valueOf(new PrefManager(activity).getClient().ID), String.valueOf(listOfMessages.get(position).getID()));
            }
        });

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the SMS text that goes with whichever marker the body holds; a body with
                // neither marker sends nothing.
                if (listOfMessages.get(position).getBody().contains("للمزيد أرسل 333")) {
                    Engine eng = new Engine(activity);
                    eng.sendSMS("94444", "555 333");
                } else if (listOfMessages.get(position).getBody().contains("للمزيد أرسل 444")) {
                    Engine eng = new Engine(activity);
                    eng.sendSMS("94444", "555 444");

                }

            }
        });

        Log.d("TAGTAGTAG", "+" + listOfMessages.get(position).getMType());
        // Types 1, 2 and 4 get orange and a service name, and their name text is replaced by
        // getMessageStringSubUnSub when the message has one (the server's messages); messages
        // stored on the device keep the body set above. All other types are green.
        if (listOfMessages.get(position).getMType() == 1 || listOfMessages.get(position).getMType() == 2 || listOfMessages.get(position).getMType() == 4) {
            Log.d("++++++++", "Yellow");
            holder.color.setBackgroundResource(R.color.trans_orange);
            holder.service_name.setText(listOfMessages.get(position).getServiceName());
            // Visibility is set in both branches since a recycled row may carry the other state.
            holder.service_name.setVisibility(View.VISIBLE);
            if (listOfMessages.get(position).getMessageStringSubUnSub() != null)
                holder.name.setText(listOfMessages.get(position).getMessageStringSubUnSub());
        } else {
            Log.d("++++++++", "Green");
            holder.color.setBackgroundResource(R.color.trans_green);
            holder.service_name.setVisibility(View.GONE);

        }

        mLastPosition = position;
        return vi;
    }

    /**
     * Adds the fragment over container_body with a back stack entry, passing the service under the
     * key services, which the receiving fragment must read.
     */
    public void fragmentCaller(Fragment fragment, EGovService bundledObject) {
        if (fragment != null) {
            FragmentTransaction ft = hostFragment.getFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("services", bundledObject);
            fragment.setArguments(bundle);
            ft.add(R.id.container_body, fragment);
            ft.addToBackStack("aa");
            // Complete the changes added above
            ft.commit();

        }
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

    /**
     * Overriding these with empty bodies keeps observers out of BaseAdapter, so
     * notifyDataSetChanged on this adapter reaches no list.
     */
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

    int mLastPosition = 0;

    class ViewHolder {
        TextViewCustom name, date, service_name;
        TextViewCustom delete;
        TextViewCustom more;
        ImageView color;
    }


    /**
     * Builds one Messages per online message in the same order, and an empty input gives an empty
     * list. A missing sub/unsub string becomes -----, so for types 1, 2 and 4 getView then shows
     * ----- as the row text instead of the body. Each message costs one Engine service lookup on
     * the calling thread, which is the UI thread when called from onPostExecute.
     */
    private ArrayList<Messages> getMessagesFromOnlineList(ArrayList<Messages_online> listMessagesOnline) {

        ArrayList<Messages> list = new ArrayList<Messages>();

        for (Messages_online messageOnline : listMessagesOnline) {
            Messages message = new Messages();
            message.setMType(messageOnline.getCType());
            message.setServiceName(getServiceNameById(messageOnline.getServiceID()));
            message.setMessageDate(messageOnline.getMSGDate());
            message.setID(messageOnline.getTransID());
            message.setBody(messageOnline.getMessageBody());
            message.setMessageStringSubUnSub(messageOnline.getMessageStringSubUnSub() != null ? messageOnline.getMessageStringSubUnSub() : "-----");
            list.add(message);
        }

        return list;
    }

    private String getServiceNameById(String serviceID) {
        Engine eng = new Engine(activity);
        // Integer.parseInt throws NumberFormatException on a non-numeric service ID and nothing
        // here catches it; a null name becomes an empty string.
        EGovService service = eng.GetServiceByID(Integer.parseInt(serviceID));
        if (service.getName() == null) return "";
        return service.getName();
    }

    //------------------------------------------AsyncTask------------------------------------------
    private class DeleteGetExpatsContent extends AsyncTask<String, Void, Void> {

        Engine eng;
        /**
         * Starts true so that a task which never gets a non-null result counts as failed.
         */
        Boolean error = true;

        /**
         * params[0] is the client ID and params[1] the message ID. This runs off the UI thread. If
         * the call throws, listOfMessagesOnline keeps its previous value and error stays true.
         */
        @Override
        protected Void doInBackground(String... params) {
            eng = new Engine(activity);
            try {
                listOfMessagesOnline = eng.deleteMessage(params[0], params[1]);
                if (listOfMessagesOnline != null)
                    error = false;
            } catch (Exception e) {
                error = true;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void result) {
            progressBar.setVisibility(View.GONE);
            // Runs on the UI thread after the delete and hands the rebuilt list to
            // TabTransactions. After a failed delete the shown list is left as it is.
            if (!error)
                TabTransactions.ThreadCaller(getMessagesFromOnlineList(listOfMessagesOnline));
        }
    }
    //------------------------------------------AsyncTask------------------------------------------
}
