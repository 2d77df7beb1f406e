/*
 * Models the rows of the viewed-by list as a closed set: an empty placeholder, a section header,
 * or a user row. Each kind exposes a Type whose int value serves as the adapter's view type.
 */
package com.zenribex.stories.view.stats

import com.zenribex.user.api.model.HsUserItem

sealed class StoryViewedByRowItem {
  class Empty : StoryViewedByRowItem() {
    override val type = Type.EMPTY_STORY
  }

  data class Header(val title: String) : StoryViewedByRowItem() {
    override val type = Type.HEADER
  }

  data class User(val user: HsUserItem) : StoryViewedByRowItem() {
    /**
     * A user is an agent exactly when agentDetails is non-null.
     */
    override val type =
        if (user.agentDetails == null) Type.CLIENT else Type.AGENT
  }

  enum class Type(val value: Int) {
    HEADER(0), CLIENT(1), AGENT(2), EMPTY_STORY(3)
  }

  abstract val type: Type
}
