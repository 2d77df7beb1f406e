/*
 * Binds a viewed-by row to its inflated view: a header sets its title on the HeaderSectionLayout,
 * and a user row hands its user to the root StoryViewerRowView. Any other row, such as the empty
 * placeholder, falls to nonExhaustive.
 */
package com.zenribex.stories.view.stats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.util.nonExhaustive
import kotlinx.android.extensions.LayoutContainer

class ViewedByViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
  fun bind(item: StoryViewedByRowItem) {
    when (item) {
      is StoryViewedByRowItem.Header -> containerView.findViewById<HeaderSectionLayout>(R.id.viewedByHeader).title = item.title
      is StoryViewedByRowItem.User ->(containerView as StoryViewerRowView).setUserItem(item.user)
      else -> nonExhaustive()
    }
  }
}
