/*
 * Builds one StoryStatsPageFragment per entry of the view model's ordered stats and passes each
 * entry as a parcelable "STATS" argument. The adapter also records the view of whichever fragment
 * the pager makes primary in currentView. Pages are always treated as stale, so the pager rebuilds
 * them from the view model rather than keeping them.
 */
package com.zenribex.stories.view.stats

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel

class StoryStatsPagerAdapter(fragmentManager: FragmentManager,
                             val viewModel: ListingMediaStoriesViewModel) : FragmentStatePagerAdapter(fragmentManager),
    CurrentViewHolder {
  override var currentView: View? = null

  /**
   * The list is read again on each call, so getItem indexes into whatever the view model returns
   * at that moment.
   */
  override fun getCount(): Int = viewModel.getOrderedStats().size

  override fun getItem(position: Int): StoryStatsPageFragment {
    val args = Bundle()
    args.putParcelable("STATS", viewModel.getOrderedStats()[position])
    return StoryStatsPageFragment.newInstance(args)
  }

  override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
    val fragment = `object` as? Fragment
    // Null when the object is not a Fragment or its view has not been created yet.
    currentView = fragment?.view
    super.setPrimaryItem(container, position, `object`)
  }

  // Page state is neither saved nor restored; pages are rebuilt from the view model.
  override fun saveState(): Parcelable? = null

  /**
   * POSITION_NONE marks every page as changed, so notifyDataSetChanged recreates all pages.
   */
  override fun getItemPosition(`object`: Any): Int = FragmentStatePagerAdapter.POSITION_NONE

  /**
   * Left empty to match saveState returning null.
   */
  override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

  }
}
