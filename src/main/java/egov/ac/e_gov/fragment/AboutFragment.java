/*
 * Shows a static about screen: onCreateView inflates the about layout and fills its custom text
 * view with the mshHTML string resource, so all of its text comes from resources.
 */
package egov.ac.e_gov.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import egov.ac.e_gov.R;
import egov.ac.e_gov.utility.TextViewCustom;

public class AboutFragment extends Fragment {
    View rootView;

    public static AboutFragment newInstance(){
        return new AboutFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_about, container, false);
        TextViewCustom about = (TextViewCustom) rootView.findViewById(R.id.about_text);
        // getString resolves through the attached host, and onCreateView runs only once the
        // fragment is attached.
        about.setText(getString(R.string.mshHTML));
        return rootView;
    }

}
