/*
 * Two-page pager adapter: page 0 is a new TabTransactions and page 1 a new TabServices. Each page
 * is created fresh on every getItem call. Returning POSITION_NONE from getItemPosition makes the
 * pager drop and recreate both pages on each data-set change. Page titles come straight from the
 * array given to the constructor.
 */
package egov.ac.e_gov.classes;

import android.app.Activity;
import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import egov.ac.e_gov.tabs.TabServices;
import egov.ac.e_gov.tabs.TabTransactions;

public class ViewPagerAdapter extends FragmentStatePagerAdapter{
	  
    CharSequence Titles[]; 
    int NumbOfTabs;
    Activity activity;
    public ViewPagerAdapter(Activity activity, FragmentManager fm,CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);
        this.activity = activity;
        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
  
    }
  
    @Override
    public Fragment getItem(int position) {
          
        // Any position other than 0, even an out-of-range one, falls to the services tab. With
        // getCount fixed at 2, the pager only asks for 0 and 1.
        if(position == 0) 
        {
        	
           return new TabTransactions();
        }
        else 
        {
        	
           return new TabServices();
        }
  
    }
 
	@Override
	public CharSequence getPageTitle(int position) {
	    // Titles needs at least two entries; a one-entry array throws
	    // ArrayIndexOutOfBoundsException for position 1.
	    return Titles[position];
	}
	
	 @Override
	    public int getCount() {
	        // Always two pages.
	        return 2;
	    }
	 @Override
	    public int getItemPosition(Object object) {
	        // POSITION_NONE tells the pager no old page keeps its place, so each one is destroyed
	        // and rebuilt rather than reused.
	        return POSITION_NONE;
	    }
	 

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			// observers are deliberately not registered
		}
		
		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			// observers are deliberately not unregistered
		}
		
	 
}
