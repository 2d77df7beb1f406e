/*
 * Supplies a two-row grid of watch cards for one property. Row 0 holds the information cards and
 * row 1 the favorite, comment and deep-link actions. getColumnCount sizes row 0 from the remarks
 * and details flags of the current WearPropertyInfo, and getFragment must agree with it so that
 * missing cards are skipped rather than left blank. The column last shown in each row is kept in
 * mColumnForRow, and setPropertyInfo resets it to zero when new data arrives.
 */
package com.zenribex.wear.views;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.wear.fragments.DeepLinkToPropertyActionFragment;
import com.zenribex.wear.fragments.PropertyActionCommentFragment;
import com.zenribex.wear.fragments.PropertyActionFavoriteFragment;
import com.zenribex.wear.fragments.PropertyBlurbFragment;
import com.zenribex.wear.fragments.PropertyDetailsFragment;
import com.zenribex.wear.fragments.PropertySummaryFragment;

public class PropertyInfoPagerAdapter extends FragmentGridPagerAdapter {

  private static final String LOG_TAG = PropertyInfoPagerAdapter.class.getSimpleName();
  private WearPropertyInfo mPropertyInfo;
  private int[] mColumnForRow;

  public PropertyInfoPagerAdapter(FragmentManager fm, WearPropertyInfo propertyInfo) {
    super(fm);
    mPropertyInfo = propertyInfo;

    // Holds one remembered column per row, all starting at 0. It is sized from getRowCount, so it
    // must grow if rows are added.
    mColumnForRow = new int[getRowCount()];
  }

  @Override
  public int getCurrentColumnForRow(int row, int currentColumn) {
    // Ignores the pager's proposed column and returns the one stored by setCurrentColumnForRow.
    return mColumnForRow[row];
  }

  @Override
  public void setCurrentColumnForRow(int row, int currentColumn) {
    mColumnForRow[row] = currentColumn;
  }

  @Override
  public Fragment getFragment(int row, int column) {
    Fragment fragment = null;
    switch (row) {
      case 0: {
        switch (column) {
          case 0: {
            fragment = new PropertyBlurbFragment();
            break;
          }
          // When there are no remarks, this case has no break and falls into case 2, so column 1
          // shows the details card. For example, no remarks but details gives 2 columns: the blurb
          // at 0 and details at 1.
          case 1: {
            if (mPropertyInfo.hasRemarks()) {
              fragment = new PropertySummaryFragment();
              break;
            }
          }
          case 2: {
            if (mPropertyInfo.hasPropertyDetails()) {
              fragment = new PropertyDetailsFragment();
            }
            break;
          }
        }
        break;
      }
      case 1: {
        switch (column) {
          case 0: {
            fragment = new PropertyActionFavoriteFragment();
            break;
          }
          case 1: {
            fragment = new PropertyActionCommentFragment();
            break;
          }
          case 2: {
            fragment = new DeepLinkToPropertyActionFragment();
            break;
          }
        }
        break;
      }
    }
    // Stays null for a row or column outside the counts.
    return fragment;
  }

  @Override
  public int getRowCount() {
    return 2;
  }

  @Override
  public int getColumnCount(int row) {
    int columnCount = 0;
    switch (row) {
      case 0: {
        columnCount = 1;
        if (mPropertyInfo.hasRemarks()) {
          columnCount++;
        }
        if (mPropertyInfo.hasPropertyDetails()) {
          columnCount++;
        }
        break;
      }
      case 1: {
        // Favorite, comment, deep link
        columnCount = 3;
        break;
      }
    }
    return columnCount;
  }

  public void setPropertyInfo(WearPropertyInfo propertyInfo) {
    // A null info is ignored, which keeps the current cards and remembered columns.
    if (propertyInfo != null) {
      mPropertyInfo = propertyInfo;
      notifyDataSetChanged();
      mColumnForRow = new int[getRowCount()];
    }
  }
}
