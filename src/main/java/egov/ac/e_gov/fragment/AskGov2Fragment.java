/*
 * Embeds a government web page in a WebView and shows a spinner until that page has loaded.
 * initView finds the views, installs the inner client, turns on JavaScript and DOM storage and
 * then starts the load. The client and the fragment share the string flag
 * ShowOrHideWebViewInitialUse. When a page starts, the client hides the WebView only while the
 * flag reads "show". The first finished page sets the flag to "hide", removes the spinner and
 * reveals the view.
 */
package egov.ac.e_gov.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import egov.ac.e_gov.R;

public class AskGov2Fragment extends Fragment {
    View mView;
    WebView mWebView;

    private ProgressBar spinner;
    /**
     * Once this reads "hide", later navigations keep the WebView visible while they load.
     */
    String ShowOrHideWebViewInitialUse = "show";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView= inflater.inflate(R.layout.fragment_ask_gov2, container, false);
        initView();
        return mView;
    }

    private void initView() {
        mWebView = (WebView) mView.findViewById(R.id.ask_gov2_fragment_webview);
        spinner = (ProgressBar) mView.findViewById(R.id.ask_gov2_fragment_pb);


        // Installed before loadUrl so the first page already goes through onPageStarted.
        mWebView.setWebViewClient(new CustomWebViewClient());

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mWebView.loadUrl("https://jordan.gov.jo/wps/portal/Home/CMU");

    }

    //Web view Client :
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Hide the web view until the first page has finished loading
            if (ShowOrHideWebViewInitialUse.equals("show")) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            ShowOrHideWebViewInitialUse = "hide";
            spinner.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }

}
