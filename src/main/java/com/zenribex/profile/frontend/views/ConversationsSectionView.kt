/*
 * Shows up to five of a user's conversations in a profile section, with a shimmer placeholder
 * while loading. render picks the layout for each view state, and the visible state stores the
 * items and user fields and then rebuilds the rows. Otto bus events for updated conversations move
 * the matching item to the front of the stored list and rebuild the rows, but only while the view
 * is registered between a lifecycle's resume and pause. Clicks on rows and on see-more become
 * profile actions passed to clickHandler.
 */
package com.zenribex.profile.frontend.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenribex.R
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.pusher.event.ConversationUpdatedEvent
import com.zenribex.core.pusher.event.ConversationUpdatedWithNotifyEvent
import com.zenribex.databinding.ProfileConversationsBinding
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.messaging.view.ConversationRowView
import com.zenribex.profile.frontend.viewmodel.OpenConversationAction
import com.zenribex.profile.frontend.viewmodel.ProfileAction
import com.zenribex.profile.frontend.viewmodel.SeeMoreConversationsAction
import com.zenribex.user.UserManager
import com.zenribex.util.BusDriver
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlin.math.min

/**
 * Caps the number of rows drawn; the see-more button appears only when the list is longer than
 * this.
 */
private const val MAX_CONVERSATIONS: Int = 5

class ConversationsSectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes), LifecycleObserver {
    var clickHandler: (ProfileAction) -> Unit = {}
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var bus: Bus

    /**
     * Holds the full list from the last visible state, not just the drawn rows, so bus updates can
     * reorder it and see-more can judge its size.
     */
    private val conversations: MutableList<HsConversationItem> = mutableListOf()
    private val binding: ProfileConversationsBinding

    private var viewSource: Int = 0
    private var userId: Int = 0
    private var firstName: String? = null
    private var userProfileUrl: String? = null

    init {
        // Injection right after inflating fills userManager and bus before onResume can register
        // this view on the bus.
        binding = ProfileConversationsBinding.inflate(LayoutInflater.from(context), this)

        (context.applicationContext as ZenriBexApplication).component.inject(this)

        binding.seeMore.setOnClickListener {
            // Uses the userId and firstName stored by the latest visible state, so a click before
            // any render sends zero and null.
            clickHandler(SeeMoreConversationsAction(userId, UserManager.EntityTypeEnum.USER.byte.toInt(), firstName))
        }
    }

    fun render(newState: ProfileConversationsViewState) {
        when (newState) {
            is ProfileConversationsLoading -> {
                binding.conversationsShimmer.visibility = View.VISIBLE
                binding.conversationSectionHeader.visibility = View.GONE
                showShimmer(true)
                visibility = View.VISIBLE
            }
            is ProfileConversationsVisible -> {
                binding.conversationSectionHeader.visibility = View.VISIBLE
                binding.conversationsShimmer.visibility = View.GONE
                hideShimmer()
                bind(newState.viewSource, newState.userId, newState.firstName, newState.items, newState.userProfileUrl)
                visibility = View.VISIBLE
            }
            is ProfileConversationsGone -> {
                // Gone hides the whole section but keeps the stored list, so bus updates still
                // rebuild the hidden rows.
                hideShimmer()
                visibility = View.GONE
            }
        }
    }

    private fun bind(viewSource: Int, userId: Int, firstName: String?, items: List<HsConversationItem>, userProfileUrl: String? = null) {
        conversations.clear()
        conversations.addAll(items)
        this.viewSource = viewSource
        this.userId = userId
        this.firstName = firstName
        this.userProfileUrl = userProfileUrl
        populateView()
    }

    private fun populateView() {
        // With seven conversations, five rows are drawn and see-more shows; with exactly five it
        // stays hidden.
        binding.seeMore.visibility = if (conversations.size > MAX_CONVERSATIONS) View.VISIBLE else View.GONE

        // Drop the previously added rows, keeping only the last child
        if (binding.conversationsContainer.childCount > 1) {
            binding.conversationsContainer.removeViews(0, binding.conversationsContainer.childCount - 1)
        }

        val inflater = LayoutInflater.from(context)

        // Each row is added at index 0, so the drawn rows end up in reverse list order above the
        // kept last child: items A, B, C read C, B, A, then that child.
        for (conversationItem in conversations.subList(0, min(MAX_CONVERSATIONS, conversations.size))) {
            val conversationView = inflater.inflate(R.layout.conversation_row_view, this, false) as ConversationRowView
            if (conversationItem.members.size != 0) {
                conversationView.setModel(conversationItem.members, conversationItem.recentMessage, conversationItem.createMembersTitle())
            } else {
                // A conversation with no members is shown as the user's own, titled with the
                // shared 'me' string and the stored profile picture URL.
                conversationView.setModel(null, conversationItem.recentMessage, context.getString(com.zenribex.shared_res.R.string.me), userProfileUrl)
            }
            conversationView.boldMessage(conversationItem.hasNewMessage())
            conversationView.setOnClickListener { clickHandler(OpenConversationAction(conversationItem, viewSource)) }
            binding.conversationsContainer.addView(conversationView, 0)
        }
    }

    @Subscribe
    fun onConversationUpdateWithNotify(event: ConversationUpdatedWithNotifyEvent?) {
        // Nothing happens when the event carries no item or no list is stored yet.
        if (event?.conversationItem == null) return
        if (conversations.isEmpty()) return

        for (i in 0 until conversations.size) {
            // A matching entry is taken out and the event's item put at index 0, so the updated
            // copy replaces the stored one.
            if (event.conversationItem.conversationID == conversations[i].conversationID) {
                conversations.removeAt(i)
                conversations.add(0, event.conversationItem)
            }
        }
        populateView()
    }

    @Subscribe
    fun onConversationUpdate(event: ConversationUpdatedEvent?) {
        if (event?.conversationItem == null) return
        if (conversations.isEmpty()) return

        for (i in 0 until conversations.size) {
            if (event.conversationItem.conversationID == conversations[i].conversationID) {
                conversations.removeAt(i)
                conversations.add(0, event.conversationItem)
                // Stops at the first match, once the updated item is at the front.
                break
            }
        }

        populateView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Registering on resume and dropping on pause means updates sent while paused never reach
        // this list.
        BusDriver.tryBusRegister("", bus, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        BusDriver.tryBusUnregister("", bus, this)
    }
}
