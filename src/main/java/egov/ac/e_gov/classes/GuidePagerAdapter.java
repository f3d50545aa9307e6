/*
 * Pager adapter for a two-page guide. Each page is a fresh TabGuide fragment given a 1-based guide
 * type. Because getItemPosition returns POSITION_NONE, the pager treats every shown page as
 * removed on a data change and rebuilds it through getItem.
 */
package egov.ac.e_gov.classes;

import android.app.Activity;
import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import egov.ac.e_gov.tabs.TabGuide;

public class GuidePagerAdapter extends FragmentStatePagerAdapter {

	CharSequence Titles[];
	int NumbOfTabs;
	Activity activity;
	private long baseId = 0;

	public GuidePagerAdapter(Activity activity, FragmentManager fm,
			CharSequence mTitles[], int mNumbOfTabs) {
		super(fm);
		this.activity = activity;
		this.Titles = mTitles;
		this.NumbOfTabs = mNumbOfTabs;

	}

	@Override
	public Fragment getItem(int position) {

		TabGuide tabGuide = new TabGuide();
		// Pager positions are 0-based but guide types are 1-based: position 0 gives type 1,
		// position 1 gives type 2. g_type is assigned after newInstance returns, so the returned
		// fragment holds position + 1.
		tabGuide = tabGuide.newInstance(position + 1);
		tabGuide.g_type = position + 1;
		return tabGuide;
	}

	public void notifyChangeInPosition(int n) {
		// Adds the page count plus n, so with getCount at 2 and n = 1 the value grows by 3 per
		// call.
		baseId += getCount() + n;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return Titles[position];
	}

	@Override
	public int getCount() {
		// Fixed at two pages, so getPageTitle only reads Titles[0] and Titles[1]. The array must
		// hold at least two entries.
		return 2;
	}

	@Override
	public int getItemPosition(Object object) {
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
