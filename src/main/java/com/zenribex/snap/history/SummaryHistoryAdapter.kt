/*
 * Builds a horizontal list of summary cards for one property history group: related agents, a card
 * for the past listing, then either flashback photos or an upsell card. getModel rebuilds the card
 * contents on every count and bind call, from agent and image lists that the update methods
 * replace. getItemViewType must follow the same ordering as getModel, because view types are enum
 * ordinals that onCreateViewHolder turns back into a card layout. Each layout root must be a
 * SummaryCardView, whose bind receives the untyped model item.
 */
package com.zenribex.snap.history

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.snap.api.model.HistoryGroupStatus
import com.zenribex.snap.api.model.HsPropertyHistoryGroup
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem

class SummaryHistoryAdapter(
    private val historyGroup: HsPropertyHistoryGroup,
    private val historyGroupAction: (HsPropertyHistoryGroup) -> Unit,
    userManager: UserManager
) :
    RecyclerView.Adapter<SummaryHistoryAdapter.SummaryCardViewHolder>() {
    abstract class SummaryCardView @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : CardView(context, attrs, defStyle) {
        // item is one getModel entry: an HsUserItem, a pair of the first image URL (or null) and
        // the group, a pair of all URLs and an index, or the group itself.
        abstract fun bind(item: Any, actionListener: (HsPropertyHistoryGroup) -> Unit)
    }

    private var imageUrls = emptyList<String>()
    private var agents = emptyList<HsUserItem>()
    private val isCurrentListing = historyGroup.status.contains(HistoryGroupStatus.IsCurrentListing)
    /**
     * Fixed at construction: photos show for a Pro Plus subscriber, or for the current listing
     * when the group lets the user view it.
     */
    private val isShowingFlashbackPhotos =
        userManager.myUserDetails.hasRunningProPlusSubscription() || (isCurrentListing && historyGroup.status.contains(
            HistoryGroupStatus.CurrentUserCanViewListing
        ))

    class SummaryCardViewHolder(val view: SummaryCardView) : RecyclerView.ViewHolder(view) {
        fun bindTo(item: Any, actionListener: (HsPropertyHistoryGroup) -> Unit) {
            view.bind(item, actionListener)
        }
    }

    private enum class ViewType {
        Agent,
        Listing,
        Photo,
        Upsell;

        companion object {
            fun fromOrdinal(index: Int) = values().firstOrNull { it.ordinal == index }
        }
    }

    /**
     * A null list is ignored and the previous URLs stay; otherwise every card is rebound.
     */
    fun updateFlashbackPhotos(imageUrls: List<String>?) {
        if (imageUrls != null) {
            this.imageUrls = imageUrls
            notifyDataSetChanged()
        }
    }

    fun updateRelatedAgents(agents: List<HsUserItem>?) {
        if (agents != null) {
            this.agents = agents
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SummaryCardViewHolder(
        parent.inflate(
            when (ViewType.fromOrdinal(viewType)) {
                ViewType.Agent -> R.layout.historical_agent_card
                ViewType.Listing -> R.layout.historical_listing_card
                ViewType.Photo -> R.layout.flashback_photo_card
                ViewType.Upsell -> R.layout.pro_plus_card
                // Reached only for an ordinal outside ViewType.
                null -> throw IllegalStateException()
            }
        ) as SummaryCardView
    )

    /**
     * The full set of data to be shown must be derived on the fly because details like
     * how many photo cards to display are unavailable when constructing the Adapter.
     */
    private fun getModel(): List<Any> {
        val data = mutableListOf<Any>().apply {
            // Agents
            addAll(agents)

            // Listing if not currently viewing that listing, which allows comparison.
            if (!isCurrentListing) {
                add(imageUrls.firstOrNull() to historyGroup)
            }

            // Flashback photos
            if (isShowingFlashbackPhotos) {
                // One entry per photo, each pairing the whole URL list with its index; for
                // example, three URLs give (urls, 0), (urls, 1) and (urls, 2).
                val flashbackPhotos = imageUrls.mapIndexed { index, _ -> imageUrls to index }
                addAll(flashbackPhotos)
            } else {
                if (!isCurrentListing) {
                    // Upsell card
                    add(historyGroup)
                }
            }
        }

        return data.toList()
    }

    override fun getItemCount() = getModel().size

    override fun onBindViewHolder(holder: SummaryCardViewHolder, position: Int) {
        holder.bindTo(getModel()[position], historyGroupAction)
    }

    /**
     * Example: with two agents, not the current listing, photos shown and three URLs, getModel has
     * six items, and positions 0–1 are Agent, 2 is Listing and 3–5 are Photo. For the current
     * listing there is no Listing card, so position agents.size falls through to the photo or
     * upsell branch.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = with(agents.size) {
            when {
                position < this -> ViewType.Agent
                position == this && !isCurrentListing -> ViewType.Listing
                position >= this -> {
                    if (isShowingFlashbackPhotos) {
                        ViewType.Photo
                    } else {
                        ViewType.Upsell
                    }
                }
                else -> throw IllegalStateException()
            }
        }
        return viewType.ordinal
    }
}
