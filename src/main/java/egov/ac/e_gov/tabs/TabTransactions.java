/*
 * Shows the user's transaction messages in list_main from one of three sources. ThreadCaller binds
 * a list supplied by the caller. Otherwise, when a client is stored, GetExpatsContent fetches the
 * client's messages from Engine in the background, converts them to Messages and caches them in
 * PrefManager; with no client, the local list from engine.getMessage() is used. Every path ends in
 * loadAdapter, which shows the list or the empty-state text. All views and lists are static, so
 * calls act on the last created tab, and onCreate and onCreateView must have run first.
 */
package egov.ac.e_gov.tabs;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;
import egov.ac.e_gov.adapter.TransactionsAdapter;
import egov.ac.e_gov.classes.EGovService;
import egov.ac.e_gov.classes.Messages;
import egov.ac.e_gov.classes.Messages_online;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;
import egov.ac.e_gov.utility.TextViewCustom;

import java.util.ArrayList;

public class TabTransactions extends Fragment {
    static Engine engine ;
    static ArrayList<Messages> listOfMessages;
    static ArrayList<Messages_online> listOfMessagesOnline;
    static ListView list;
    static Fragment fragment;
    View rootView;
    static Activity activity;
    static ProgressBar progressBar;
    static TextViewCustom text_message;

    public static TabTransactions newInstance() {
        return new TabTransactions();
    }

    /**
     * Lets other code push an already loaded list into the shown tab without any fetch; it is
     * bound with isFromLocal false.
     */
    public static void ThreadCaller(ArrayList<Messages> messages) {
        callAllMessagesGetter(messages);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        fragment = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_trans, container, false);
        list = (ListView) rootView.findViewById(R.id.list_main);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_service_tab) ;
        text_message = (TextViewCustom) rootView.findViewById(R.id.text_service_tab) ;

        // Null selects the server or the local source, depending on whether a client is stored.
        callAllMessagesGetter(null);
        return rootView;
    }


    private static void callAllMessagesGetter(ArrayList<Messages> messages_local){
        if(messages_local!=null){
            listOfMessages = messages_local;
            loadAdapter(false);
        }else {
            if (new PrefManager(activity).getClient() != null) {
                new GetExpatsContent().execute(String.valueOf(new PrefManager(activity).getClient().ID));
            } else {
                engine = new Engine(activity);
                listOfMessages = engine.getMessage();
                loadAdapter(true);
            }
        }
    }

    /**
     * Hides the progress bar in every case. isFromLocal is passed unchanged to TransactionsAdapter
     * along with the progress bar.
     */
    public static void loadAdapter(boolean isFromLocal){
        progressBar.setVisibility(View.GONE);

            if(listOfMessages.size()>0){
                list.setVisibility(View.VISIBLE);
                text_message.setVisibility(View.GONE);
                list.invalidateViews();
                TransactionsAdapter adapter = new TransactionsAdapter(activity, listOfMessages, fragment,isFromLocal, progressBar);
                adapter.notifyDataSetChanged();
                list.setAdapter(adapter);
            }else {
                list.setVisibility(View.GONE);
                text_message.setVisibility(View.VISIBLE);
            }
    }
    @SuppressWarnings("unused")
    private static class GetExpatsContent extends AsyncTask<String, Void, Void> {

        Boolean error = true;
        Engine engine ;

        @Override
        protected Void doInBackground(String... id) {
            engine = new Engine(activity);
            try {
                listOfMessagesOnline = engine.getMessage(id[0]);
                // A null server list makes the conversion loop throw, and the catch sets error, so
                // a null reply also ends in the error state.
                listOfMessages = getMessagesFromOnlineList(listOfMessagesOnline);
                if (listOfMessagesOnline != null)
                    error = false;
            } catch (Exception e) {
                error = true;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            list.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            progressBar.setVisibility(View.GONE);
            // On error only the message text is shown; the list stays hidden from onPreExecute.
            if (error) {
                text_message.setVisibility(View.VISIBLE);
            } else {
                boolean isFromLocal = false;
                // The cache is replaced only when the server returned messages. An empty reply
                // keeps it and shows the local list from Engine instead, bound as local.
                if (listOfMessagesOnline.size() > 0) {
                    if(listOfMessages.size()>0) {
                        new PrefManager(activity).deleteAllSMSMessagesByID();
                        new PrefManager(activity).setListOfSMSMessages(listOfMessages);
                    }
                }else {
                    isFromLocal = true;
                    engine = new Engine(activity);
                    listOfMessages = engine.getMessage();
                }

              loadAdapter(isFromLocal);
            }
        }

        /**
         * Copies each server item field by field. An item with no subscribe/unsubscribe string
         * gets "-----", so that field is never null.
         */
        private  ArrayList<Messages> getMessagesFromOnlineList(ArrayList<Messages_online> listOfMessagesOnline) {
        ArrayList<Messages> messages = new ArrayList<Messages>();
        Messages messages_instance;
        for (Messages_online item : listOfMessagesOnline
             ) {
                messages_instance = new Messages();
                messages_instance.setMType(item.getCType());
                messages_instance.setServiceName(item.getServiceName());
                messages_instance.setMessageDate(item.getMSGDate());
                messages_instance.setID(item.getTransID());
                messages_instance.setBody(item.getMessageBody());
                messages_instance.setMessageStringSubUnSub(item.getMessageStringSubUnSub() != null ? item.getMessageStringSubUnSub(): "-----");
                messages.add(messages_instance);
            }
            return  messages;
        }
        /**
         * Parses the ID as an integer, so a non-numeric ID throws NumberFormatException; a null
         * service name becomes an empty string.
         */
        String getServiceNameById(String id){
                engine = new Engine(activity);
                EGovService eGovService = engine.GetServiceByID(Integer.parseInt(id));
                return eGovService.getName() == null ? "" : eGovService.getName();
            }
    }
}
