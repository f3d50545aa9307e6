package egov.ac.e_gov.utility;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

/**
 * Gives the tabs of a TabLayout the app font.
 */
public class TabLayoutCustom {

    /**
     * Must follow tabs.setupWithViewPager(pager). Each tab gets a fonted text view with the pager's
     * page title as its custom view. The id text1 lets the tab keep the view's text in step with
     * the tab, and the tab's text colours keep the selected tab marked.
     */
    public static void applyFontedTab(Activity activity, ViewPager pager, TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextViewCustom tv = new TextViewCustom(activity);
            tv.setId(android.R.id.text1);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(tabs.getTabTextColors());
            tv.setText(pager.getAdapter().getPageTitle(i));
            tabs.getTabAt(i).setCustomView(tv);
        }
    }
}
