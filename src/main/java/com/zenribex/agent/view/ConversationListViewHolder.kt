/*
 * Renders one conversation row in a RecyclerView. bind fills the row with the members title, an
 * avatar, a preview of the most recent message and a formatted creation time, and sends row taps
 * to the caller's callback. getRecentMessage builds the preview text differently for each message
 * subtype, and getTimeFrom formats the timestamp.
 */
package com.zenribex.agent.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenribex.databinding.FollowUpRowViewBinding
import com.zenribex.messaging.DateFormatter
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.messaging.model.HsConversationMessageEntityItem
import com.zenribex.messaging.model.HsConversationMessageImageItem
import com.zenribex.messaging.model.HsConversationMessageItem
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsEntity
import com.zenribex.user.api.model.HsUserItem

import java.util.Date

import kotlinx.android.extensions.LayoutContainer

class ConversationListViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        itemState: HsConversationItem,
        userManager: UserManager,
        listener: (item: HsConversationItem) -> Unit
    ) {
        // The binding is rebuilt from containerView on every bind call and is not kept in the
        // holder.
        val binding = FollowUpRowViewBinding.bind(containerView)
        containerView.run {
            binding.name.text = itemState.createMembersTitle()
            // Without members, the icon shows the current user
            binding.userIcon.setModel(
                when {
                    itemState.members.isNotEmpty() -> itemState.members
                    else -> listOf(HsEntity().apply {
                        // This cast requires myUserDetails to be an HsUserItem at this point.
                        user = userManager.myUserDetails as HsUserItem
                        type = "HSUserItem"
                    })
                }
            )
            binding.description.text = getRecentMessage(
                itemState.recentMessage,
                userManager
            )
            binding.date.text = getTimeFrom(itemState.createTimestamp)
            // The listener is replaced on each bind, so a recycled row reports only the item it
            // was last bound to.
            binding.root.setOnClickListener { listener(itemState) }
        }
    }

    private fun getTimeFrom(date: Date): String {
        return DateFormatter(date).timeFormatted
    }

    private fun getRecentMessage(
        recentMessage: HsConversationMessageItem,
        userManager: UserManager
    ): String {
        // A trailing space is added so a bracketed tag can follow the text. For example, text "Hi"
        // on an image message gives "Hi [Image Attachment]", while null text gives just "[Image
        // Attachment]".
        var message = recentMessage.text?.let {
            "$it "
        } ?: ""

        when (recentMessage) {
            is HsConversationMessageEntityItem -> {
                val userName = when (recentMessage.entity) {
                    null -> "null"
                    else -> recentMessage.entity.user.displayName
                }
                // An entity message appends the entity user's display name in brackets after any
                // text.
                message = "$message[$userName]"
            }
            is HsConversationMessagePropertyAddressItem -> {
                val propertyAddress = when (recentMessage.propertyAddress) {
                    null -> "null"
                    else -> recentMessage.propertyAddress.delegate().fullStreetAddress
                }
                // A property address message appends the full street address in brackets.
                message = "$message[$propertyAddress]"
            }
            is HsConversationMessageImageItem -> {
                message = "$message[Image Attachment]"
            }
            else -> {
                // For any other message type, userManager checks whether entityID and entityType
                // identify the current user. If so, the preview becomes "You: " plus the text, for
                // example "You: Hi". Otherwise the text keeps its trailing space.
                message = if (userManager.isMe(0, recentMessage.entityID.toInt(), recentMessage.entityType)) {
                    "You: ${recentMessage.text}"
                } else {
                    message
                }
            }
        }

        return message
    }
}
