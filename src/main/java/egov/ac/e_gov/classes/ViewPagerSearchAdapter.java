/*
 * Two-page search pager: page 0 is a TabSearchServiceFragment and page 1 a TabSearchDalilFragment.
 * Both are built with the query string fixed at construction. Each getItem call makes a new
 * fragment. POSITION_NONE makes the pager rebuild both pages on any data change. Because search
 * has no setter, a different query needs a new adapter.
 */
package egov.ac.e_gov.classes;

import android.app.Activity;
import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import egov.ac.e_gov.tabs.TabSearchDalilFragment;
import egov.ac.e_gov.tabs.TabSearchServiceFragment;

public class ViewPagerSearchAdapter extends FragmentStatePagerAdapter{
	  
    CharSequence Titles[]; 
    int NumbOfTabs;

    Activity activity;
    
    /**
     * Held for the adapter's whole life and handed to every fragment getItem creates.
     */
    String search;
    
    public ViewPagerSearchAdapter(Activity activity, FragmentManager fm,CharSequence mTitles[], int mNumbOfTabs,String search) {
        super(fm);
        this.activity = activity;
        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
        this.search = search;
    }
  
    @Override
    public Fragment getItem(int position) {
          
        // Any position other than 0 yields the Dalil fragment; with two pages only positions 0 and
        // 1 occur.
        if(position == 0) 
        {
        	
           return new TabSearchServiceFragment(search);
        }
        else 
        {
        	
           return new TabSearchDalilFragment(search);
        }
  
    }
 
	@Override
	public CharSequence getPageTitle(int position) {
	    // Titles needs at least two entries, or position 1 throws ArrayIndexOutOfBoundsException.
	    return Titles[position];
	}
	
	 @Override
	    public int getCount() {
	        return 2;
	    }
	 @Override
	    public int getItemPosition(Object object) {
	        // Forces the pager to treat existing pages as gone on a data change. Rebuilt pages get
	        // the same fixed search string.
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
