// Stand-in for the Wearable Support Library's FragmentGridPagerAdapter (com.google.android.support:wearable), which Maven Central does not serve.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

/** Hands a GridViewPager the fragment of each page of a grid whose rows may differ in length. */
public abstract class FragmentGridPagerAdapter {
    private final FragmentManager mFragmentManager;
    private GridViewPager mPager;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /** The fragment of the page at (row, column), or null for an empty page. */
    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** The column to show on entering row from currentColumn; by default the same column. */
    public int getCurrentColumnForRow(int row, int currentColumn) {
        return currentColumn;
    }

    public void setCurrentColumnForRow(int row, int currentColumn) {
    }

    /** Shows the current page again, from the adapter's present data. */
    public void notifyDataSetChanged() {
        if (mPager != null) {
            mPager.showPage();
        }
    }

    FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    void setPager(GridViewPager pager) {
        mPager = pager;
    }
}
