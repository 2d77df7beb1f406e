/*
 * Binds one row of a who-viewed list to its view, choosing the work by the row's AgentRowViewType
 * and, for most types, also by the concrete class of the held view. A profile-viewer row is filled
 * through a view binding. It shows either the viewer's photo, name, location and view date or,
 * when Pro Plus is locked, a lock prompt. Summary and listing rows fill their custom views,
 * see-more rows only take clicks, and video rows set themselves up. Each branch except the video
 * one forwards taps to the supplied listener with its AgentRowHolder.
 */
package com.zenribex.user.whoviewed.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.view.WhoViewedPropertyCell
import com.zenribex.core.view.WhoViewedPropertyCellData
import com.zenribex.core.view.WhoViewedVideoView
import com.zenribex.databinding.WhoViewedProfileUserRowViewBinding
import com.zenribex.shared_res.R
import com.zenribex.user.whoviewed.view.AgentRowViewType.AGENT_ROW
import com.zenribex.user.whoviewed.view.AgentRowViewType.SEE_MORE_LISTINGS_BUTTON
import com.zenribex.user.whoviewed.view.AgentRowViewType.WHO_VIEWED_PROFILE_CROSS_LINK
import com.zenribex.user.whoviewed.view.AgentRowViewType.WHO_VIEWED_VIDEO
import com.zenribex.user.whoviewed.view.AgentRowViewType.WVML_LISTINGS

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

class WhoViewedViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Shared by every bind of this holder, so each view date in its rows shows as two-digit month,
     * two-digit day and four-digit year, in US form.
     */
    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    fun bind(itemState: AgentRowHolder, listener: (AgentRowHolder) -> Unit) {
        // A row typed as an agent row but lacking profileView matches no branch, so nothing is
        // bound and no click listener is set.
        if (itemState.viewType == AGENT_ROW && itemState.profileView != null) {

            val binding = WhoViewedProfileUserRowViewBinding.bind(containerView)
            binding.sendMessageText.setVisibility(
                if(!itemState.profileView.isIncognito && itemState.hasProPlusAvailable)
                    View.VISIBLE
                else
                    View.GONE)

            // Both branches reset the background, photo, texts and click listener, because a
            // recycled holder would otherwise keep the previous row's values.
            if (!itemState.unlockProPlus) {
                binding.parentLayer.setBackgroundColor(
                    ContextCompat.getColor(
                        containerView.context, R.color.transparent
                    )
                )
                var imageUrl = itemState.profileView.profileImageUrl
                // Each {size} placeholder in the URL is replaced with WhoViewedSizeEnum.Medium's
                // value; URLs without one load unchanged.
                if (imageUrl.contains("{size}")) {
                    imageUrl = imageUrl.replace("{size}",
                        WhoViewedSizeEnum.Medium.value)
                }

                binding.profilePhoto.loadUrl(imageUrl)

                binding.sendMessageText.setOnClickListener {
                    // Passes a copy with isFromSendMessage set, so the listener can tell this tap
                    // from a plain row tap, which passes the holder unchanged.
                    listener(itemState.copy(isFromSendMessage = true))
                }

                binding.agentName.text = itemState.profileView.fullName
                binding.mlsName.text = itemState.profileView.location
                binding.date.text = simpleDateFormat.format(itemState.profileView.viewDate)

                containerView.setOnClickListener {
                    listener(itemState)
                }
            } else {  //show the unlock ProPlus prompt
                // Overrides the visibility set above, so the send-message action stays hidden on
                // locked rows.
                binding.sendMessageText.visibility = View.GONE

                binding.profilePhoto.setImageDrawable(
                    ContextCompat.getDrawable(containerView.context, R.drawable.lock))
                binding.parentLayer.setBackgroundColor(ContextCompat.getColor(containerView.context,
                    R.color.gray_background))
                binding.agentName.text = containerView.context.getString(R.string.unlock_who_viewed_text)
                binding.mlsName.text = containerView.context.getString(R.string.upgrade_pro_plus)
                binding.date.text = ""

                containerView.setOnClickListener {
                    listener(itemState)
                }
            }
        } else if (itemState.viewType == WHO_VIEWED_PROFILE_CROSS_LINK && containerView is WhoViewedRowView) {
            // With no summary the row keeps whatever count and photos it showed before, but it
            // still gets a click listener.
            itemState.summary?.let { state ->

                containerView.setViewsPast90Days(state.viewsPast90Days)
                containerView.setProfilePhotos(state.lastViewerPhotos)

            }

            containerView.setOnClickListener {
                listener(itemState)
            }

        } else if (itemState.viewType == WVML_LISTINGS && containerView is WhoViewedPropertyCell) {
            itemState.listing?.let {

                val data = WhoViewedPropertyCellData(propertyAddressItemDelegate = it.delegate())

                containerView.state = data
            }

            containerView.setOnClickListener {
                listener(itemState)
            }
        } else if (itemState.viewType == SEE_MORE_LISTINGS_BUTTON) {
            containerView.setOnClickListener {
                listener(itemState)
            }
        } else if (itemState.viewType == WHO_VIEWED_VIDEO && containerView is WhoViewedVideoView) {
            containerView.setupState()
        }
    }

}
