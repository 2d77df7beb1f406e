/*
 * Adapter for a profile tab's row of story tiles that shows shimmer placeholders until story data
 * is assigned. Each entry in data.list supplies a view type, which picks one of four holder
 * classes. All four inflate the same item layout and differ only in which views they show and what
 * text and images they set. The holders are inner classes that read the adapter's shared data both
 * when binding and when clicked, looking the story up by adapterPosition. Every click is turned
 * into a StoryClick value and passed to the onItemClicked callback.
 */
package com.zenribex.profile.frontend.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.ShimmerAdapter
import com.zenribex.common.ShimmerViewHolder
import com.zenribex.core.api.ImageSize
import com.zenribex.databinding.MeTabStoryItemBinding
import com.zenribex.user.UserManager
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer

/**
 * defaultShimmerItems sets how many placeholder rows appear while loading; onItemClicked receives
 * one StoryClick per tapped tile.
 */
class ProfileStoriesAdapter(
    private val defaultShimmerItems: Int = DEFAULT_SHIMMER_ITEMS,
    private val onItemClicked: (StoryClick) -> Unit,
) :
    ShimmerAdapter() {

    /**
     * Assigning data always switches the shimmer off and refreshes the whole list, so the first
     * assignment after loading notifies twice: once from the shimmer setter and once here.
     */
    var data: StoriesData = StoriesData()
        set(value) {
            field = value
            showShimmer = false
            notifyDataSetChanged()
        }

    /**
     * Starts true so placeholders appear before any data arrives; the setter refreshes only when
     * the value actually changes.
     */
    override var showShimmer = true
        set(isShowShimmer) {
            if (field != isShowShimmer) {
                field = isShowShimmer
                notifyDataSetChanged()
            }
        }

    /**
     * The real item count is the size of data.list, while the placeholder count comes from the
     * constructor argument.
     */
    override fun getDataCount() = data.list.size

    override fun getShimmerItemsCount() = defaultShimmerItems

    override fun getShimmerLayoutId() = R.layout.stories_shimmer_item

    /**
     * Dispatches on the holder's class, so each class built in getViewHolder needs a branch here;
     * any other holder throws.
     */
    override fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is NewTeaserStoryViewHolder -> holder.setupNewTeaserStory()
        is ListingStoryViewHolder -> holder.setupListingStory()
        is AddStoryViewHolder -> holder.setupAddStory()
        is ProfileStoryViewHolder -> holder.setupProfileStory()
        else -> throw UnsupportedOperationException("unsupported viewHolder ${holder}")
    }

    /**
     * Only the first placeholder shows the shimmer_pill image; the rest keep the layout's own
     * visibility for it.
     */
    override fun onBindViewShimmerHolderCallback(holder: ShimmerViewHolder, position: Int) {
        if (position == 0) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.shimmer_pill)
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Every type inflates me_tab_story_item, and the when over StoryViewType covers each type with
     * no fallback.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.me_tab_story_item, parent, false)

        return when (StoryViewType.from(viewType)) {
            StoryViewType.NEW_TEASER -> NewTeaserStoryViewHolder(view)
            StoryViewType.LISTING -> ListingStoryViewHolder(view)
            StoryViewType.ADD_STORY -> AddStoryViewHolder(view)
            StoryViewType.PROFILE -> ProfileStoryViewHolder(view)
        }
    }

    /**
     * The integer view type round-trips through StoryViewType.from in getViewHolder, so it must
     * match one of that enum's types.
     */
    override fun getViewType(position: Int): Int {
        return data.list[position].viewType.type
    }

    /**
     * Binding is created once per inflated view and reused on every rebind; being inner gives the
     * holders access to the adapter's data and callback.
     */
    private abstract inner class StoryViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        override val containerView: View = itemView
        protected val binding = MeTabStoryItemBinding.bind(containerView)

        // Shows the user's photo when one is available, otherwise the initials of the display name.
        fun downloadUserProfileImage() {
            val userProfileImageUrl = data.userProfileImageUrl
            val userDisplayName = data.displayName
            with(binding) {
                // For the user's own profile, a UserManager.userImagePath is preferred over data's
                // URL. Another user's profile always shows initials, even when a URL is present.
                if (data.isMe) {
                    if (UserManager.userImagePath != null) {
                        meTabStoriesInitials.visibility = View.GONE
                        foregroundImage.visibility = View.VISIBLE
                        val imagePath = UserManager.userImagePath
                        Picasso.with(itemView.context).load(imagePath).into(foregroundImage)
                    } else {
                        if (!userProfileImageUrl.isNullOrEmpty()) {
                            meTabStoriesInitials.visibility = View.GONE
                            foregroundImage.visibility = View.VISIBLE
                            Picasso.with(itemView.context).load(userProfileImageUrl).into(foregroundImage)
                        } else {
                            foregroundImage.visibility = View.GONE
                            meTabStoriesInitials.visibility = View.VISIBLE
                            if (userDisplayName != null && userDisplayName.isNotBlank()) {
                                // Splitting on single spaces and dropping empty pieces lets "Ada
                                // Lovelace" with a double space still yield two words; the
                                // initials format string receives 'A' and 'L'.
                                val split = userDisplayName.split(" ").filter { it.isNotEmpty() }
                                if (split.size > 1) {
                                    meTabStoriesInitials.text = String.format(
                                        itemView.context.getString(com.zenribex.shared_res.R.string.initials),
                                        split[0][0],
                                        split[1][0]
                                    )
                                } else {
                                    // With a single word such as "Ada", only its first letter "A"
                                    // is shown.
                                    meTabStoriesInitials.text = split[0][0].toString()
                                }
                            } else {
                                // A null or blank name leaves the initials view visible but empty.
                                meTabStoriesInitials.text = ""
                            }
                        }
                    }
                } else {
                    foregroundImage.visibility = View.GONE
                    meTabStoriesInitials.visibility = View.VISIBLE
                    if (userDisplayName != null && userDisplayName.isNotBlank()) {
                        val split = userDisplayName.split(" ").filter { it.isNotEmpty() }
                        if (split.size > 1) {
                            meTabStoriesInitials.text = String.format(
                                itemView.context.getString(com.zenribex.shared_res.R.string.initials),
                                split[0][0],
                                split[1][0]
                            )
                        } else {
                            meTabStoriesInitials.text = split[0][0].toString()
                        }
                    } else {
                        meTabStoriesInitials.text = ""
                    }
                }
            }
        }
    }

    /**
     * Tile that asks the user to add a story; its click sends the fixed AddStoryClick value.
     */
    private inner class AddStoryViewHolder(containerView: View) : StoryViewHolder(containerView), View.OnClickListener {

        override fun onClick(view: View) {
            onItemClicked(AddStoryClick)
        }

        fun setupAddStory() {
            containerView.setOnClickListener(this)
            // Safe cast: if the entry is not an AddStory, the arrow and empty-label views keep
            // whatever visibility the view already had.
            val story = data.list[adapterPosition] as? AddStory
            with(binding) {
                if (story != null) {
                    if (story.showEmptyState) {
                        meTabStoriesArrow.visibility = View.VISIBLE
                        meTabStoriesEmptyLabel.visibility = View.VISIBLE
                    } else {
                        meTabStoriesArrow.visibility = View.GONE
                        meTabStoriesEmptyLabel.visibility = View.GONE
                    }
                }
                mediaName.text = itemView.context.getString(com.zenribex.shared_res.R.string.meTabAddStory)
                // Of the four tile types, only this one shows the indicator wrapper.
                indicatorWrapper.visibility = View.VISIBLE
                backgroundImage.background =
                    ContextCompat.getDrawable(itemView.context, com.zenribex.shared_res.R.drawable.bg_without_icon)
            }
            // Runs after the layout setup so the avatar or initials overwrite the foreground and
            // initials views.
            downloadUserProfileImage()
        }
    }

    private inner class ListingStoryViewHolder(containerView: View) : StoryViewHolder(containerView),
        View.OnClickListener {
        override fun onClick(view: View) {
            // Hard cast at click time, using the position current when the tap happens rather than
            // at bind time.
            val story = data.list[adapterPosition] as ListingStory
            onItemClicked(ListingStoryClick(story.stories, story.hsPropertyItem.delegate()))
        }

        fun setupListingStory() {
            containerView.setOnClickListener(this)
            with(binding) {
                meTabStoriesInitials.visibility = View.GONE
                foregroundImage.visibility = View.VISIBLE
                meTabStoriesArrow.visibility = View.GONE
                meTabStoriesEmptyLabel.visibility = View.GONE
                indicatorWrapper.visibility = View.GONE
                backgroundImage.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.zenribex.shared_res.R.drawable.circle_gradient_border
                )
                // Address text and image are set only when the cast succeeds, and no load is
                // started when the property has no medium-size image URL.
                val story = data.list[adapterPosition] as? ListingStory
                story?.let {
                    mediaName.text = it.hsPropertyItem.delegate().fullStreetAddress
                    val url = it.hsPropertyItem.delegate().getImageUrl(ImageSize.MEDIUM)
                    if (url != null) {
                        Picasso.with(itemView.context).load(url).into(foregroundImage)
                    }
                }
            }
        }
    }

    private inner class NewTeaserStoryViewHolder(containerView: View) : StoryViewHolder(containerView),
        View.OnClickListener {

        override fun onClick(view: View?) {
            onItemClicked(NewTeaserClick)
        }

        /**
         * Tile announcing new content; its click sends the fixed NewTeaserClick value.
         */
        fun setupNewTeaserStory() {
            containerView.setOnClickListener(this)
            with(binding) {
                meTabStoriesInitials.visibility = View.GONE
                foregroundImage.visibility = View.VISIBLE
                meTabStoriesArrow.visibility = View.GONE
                meTabStoriesEmptyLabel.visibility = View.GONE
                indicatorWrapper.visibility = View.GONE
                mediaName.text = itemView.context.getString(com.zenribex.shared_res.R.string.meTabNewStory)
                // In the Citysnap target the default image is drawn as the background image and
                // the foreground is hidden. Otherwise a gradient border surrounds the app icon in
                // the foreground.
                if (DivergentTargetLogic.isCitysnap()) {
                    binding.foregroundImage.visibility = View.GONE
                    binding.backgroundImage.setImageResource(com.zenribex.shared_res.R.drawable.ic_whats_new_default)
                } else {
                    binding.backgroundImage.background = ContextCompat.getDrawable(
                        itemView.context,
                        com.zenribex.shared_res.R.drawable.circle_gradient_border
                    )
                    binding.foregroundImage.setImageResource(com.zenribex.shared_res.R.drawable.app_icon)
                }
            }
        }
    }

    private inner class ProfileStoryViewHolder(containerView: View) : StoryViewHolder(containerView),
        View.OnClickListener {

        override fun onClick(view: View?) {
            // Passes the stories held by the ProfileStory at the tapped position.
            onItemClicked(ProfileStoryClick((data.list[adapterPosition] as ProfileStory).stories))
        }

        /**
         * Leaves the initials and foreground visibility to downloadUserProfileImage, which picks
         * between photo and initials.
         */
        fun setupProfileStory() {
            containerView.setOnClickListener(this)
            with(binding) {
                meTabStoriesArrow.visibility = View.GONE
                meTabStoriesEmptyLabel.visibility = View.GONE
                indicatorWrapper.visibility = View.GONE
                mediaName.text = itemView.context.getString(com.zenribex.shared_res.R.string.meTabProfileStory)
                backgroundImage.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.zenribex.shared_res.R.drawable.circle_gradient_border
                )
            }
            downloadUserProfileImage()
        }
    }

    /**
     * Snapshot of everything the tiles need. The defaults give an empty list for a non-own profile
     * with no name or image URL.
     */
    data class StoriesData(
        val userProfileImageUrl: String? = null,
        val isMe: Boolean = false,
        val displayName: String? = null,
        val list: List<Story> = emptyList(),
    )

    companion object {
        /**
         * Number of placeholder tiles used when the constructor gets no count.
         */
        const val DEFAULT_SHIMMER_ITEMS = 5
    }
}
