/*
 * Turns a list of story viewers into RecyclerView rows: clients under one header, then agents
 * under another, or a single empty row when nobody viewed. Each row's Type value is also its view
 * type, which selects the layout to inflate, and every row is bound through ViewedByViewHolder.
 */
package com.zenribex.stories.view.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.user.api.model.HsUserItem

class StoryViewedByAdapter(viewedBy: List<HsUserItem>) : RecyclerView.Adapter<ViewedByViewHolder>() {
  private val items: List<StoryViewedByRowItem>

  init {
    // Example: viewers [agent A, client B, client C] become Header(clients), B, C, Header(agents),
    // A. Filtering keeps the input order, and a section with no members gets no header.
    items = if (viewedBy.isNotEmpty()) {
      val finalList = mutableListOf<StoryViewedByRowItem>()
      val users = viewedBy.map { StoryViewedByRowItem.User(it) }
      val clients = users.filter { it.type == StoryViewedByRowItem.Type.CLIENT }
      val agents = users.filter { it.type == StoryViewedByRowItem.Type.AGENT }
      if (clients.isNotEmpty()) {
        finalList.add(StoryViewedByRowItem.Header("Clients who viewed your story"))
        finalList.addAll(clients)
      }

      if (agents.isNotEmpty()) {
        finalList.add(StoryViewedByRowItem.Header("Agents who viewed your story"))
        finalList.addAll(agents)
      }

      finalList.toList()
    } else {
      // A single placeholder row, so the list shows the empty layout instead of nothing.
      listOf(StoryViewedByRowItem.Empty())
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedByViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Client and agent rows share one layout, and any value outside the four Type values throws.
    val layout = when (viewType) {
      StoryViewedByRowItem.Type.HEADER.value -> R.layout.viewed_by_header_view
      StoryViewedByRowItem.Type.CLIENT.value,
      StoryViewedByRowItem.Type.AGENT.value -> R.layout.story_viewer_row_view

      StoryViewedByRowItem.Type.EMPTY_STORY.value -> R.layout.story_viewer_empty_view

      else -> throw IllegalStateException()
    }

    val view = inflater.inflate(layout, parent, false)
    return ViewedByViewHolder(view)
  }

  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return item.type.value
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ViewedByViewHolder, listPosition: Int) {
    holder.bind(items[listPosition])
  }
}
