/*
 * Shows request-review contacts, or an empty state, in a RecyclerView. Each item's layoutResId
 * serves as its view type and also selects the holder to inflate. The list type is held by the
 * adapter and set through updateList. It is read when a button is tapped and passed to the click
 * callback.
 */
package com.zenribex.ads.gmb.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.ads.gmb.ui.viewmodels.BaseContactItem
import com.zenribex.ads.gmb.ui.viewmodels.ContactItem
import com.zenribex.ads.gmb.ui.viewmodels.ContactItem.RequestReviewState
import com.zenribex.ads.gmb.ui.viewmodels.EmptyContactItem
import com.zenribex.ads.gmb.ui.viewmodels.ListType
import com.zenribex.ads.gmb.ui.viewmodels.ListType.MY_OFFICE
import com.zenribex.ads.gmb.ui.viewmodels.ListType.SEARCH
import com.zenribex.ads.gmb.ui.viewmodels.ListType.SENT
import com.zenribex.core.extensions.context
import com.zenribex.databinding.RequestReviewsEmptyStateBinding
import com.zenribex.databinding.RequestReviewsListItemBinding
import com.zenribex.shared_res.R as SharedR

internal class RequestReviewsListAdapter(
    private val onRequestItemClicked: (ContactItem, ListType) -> Unit
) : ListAdapter<BaseContactItem, RequestReviewsListAdapter.ViewHolder>(
    RequestReviewsListDiffCallback()
) {
    /**
     * The click lambda reads this field at tap time, not at bind time. A row still on screen after
     * updateList therefore reports the newest list type.
     */
    private var listType: ListType = MY_OFFICE

    fun updateList(
        newListType: ListType,
        newList: List<BaseContactItem>,
        commitCallback: Runnable? = null
    ) {
        // Set before submitList so that rows bound during the new diff already see the new type.
        this.listType = newListType
        submitList(newList, commitCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType; any other layout id throws.
        return when (viewType) {
            R.layout.request_reviews_empty_state -> {
                EmptyContactItemVH(RequestReviewsEmptyStateBinding.inflate(inflater, parent, false))
            }
            R.layout.request_reviews_list_item -> {
                ContactItemVH(RequestReviewsListItemBinding.inflate(inflater, parent, false))
            }
            else -> throw UnsupportedOperationException("Unsupported viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Holder and item kinds must agree. That holds only while each item class reports its own
        // matching layoutResId; otherwise binding throws.
        when {
            holder is ContactItemVH && item is ContactItem -> holder.setup(item)
            holder is EmptyContactItemVH && item is EmptyContactItem -> holder.setup(item)
            else -> {
                throw UnsupportedOperationException(
                    "Unsupported holder $holder or unsupported item type $item"
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    private fun getLayoutIdForPosition(position: Int) = getItem(position).layoutResId

    abstract inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)

    inner class ContactItemVH(private val binding: RequestReviewsListItemBinding) :
        ViewHolder(binding.root) {
        fun setup(item: ContactItem) {
            val context = binding.context
            //Verify initials - might hold a phone number due to bad data, in which case no initials are shown
            val initialsFirstCharacter = item.upperInitials.getOrNull(0)
            val initials: String = when {
                item.upperInitials.isNotEmpty()
                        && (initialsFirstCharacter?.isDigit() == true
                        || initialsFirstCharacter == '(') -> ""
                else -> item.upperInitials
            }

            //Configure the user icon
            when {
                // A null or empty photo URI shows the text initials; otherwise the image loads,
                // with the initials passed along.
                item.photoUri.isNullOrEmpty() -> binding.userIcon.setText(initials)
                else -> binding.userIcon.loadImageUrl(item.photoUri, initials)
            }

            binding.primaryLabel.setText(item.primaryLabel)
            binding.secondaryLabel.setText(
                when {
                    // A null or empty secondary label falls back to the no_contact_info string.
                    TextUtils.isEmpty(item.secondaryLabel) -> {
                        context.resources.getString(SharedR.string.no_contact_info)
                    }
                    else -> item.secondaryLabel
                }
            )
            binding.requestReviewsBtn.setOnClickListener { onRequestItemClicked(item, listType) }
            binding.requestReviewsBtn.setText(
                context.getString(
                    when (item.listType) {
                        SENT -> SharedR.string.send_again
                        else -> SharedR.string.request_review
                    }
                )
            )

            //Whether to show the sent label or "Send again"
            binding.sentTv.setText(
                context.getString(
                    when (item.requestState) {
                        RequestReviewState.SENDING -> SharedR.string.sending
                        else -> SharedR.string.sent
                    }
                )
            )

            // When this is true the button is hidden and sentTv is shown. A contact without
            // contact info is always true. NO_REQUEST gives false. A SENT-list item in SENT_ONCE
            // gives false, which shows "Send again". Every other state shows the sent or sending
            // label.
            val shouldHideSentLabel = !item.hasContactInfo || when {
                item.requestState == RequestReviewState.NO_REQUEST -> false
                item.listType == SENT && item.requestState == RequestReviewState.SENT_ONCE -> false
                else -> true
            }

            binding.requestReviewsBtn.isVisible = !shouldHideSentLabel
            binding.sentTv.isVisible = shouldHideSentLabel
            binding.sentTimestamp.setText(
                context.getString(
                    SharedR.string.review_sent_timestamp_label,
                    item.sentTimestamp
                )
            )
            // The timestamp string is always set but only shown in the SENT list.
            binding.sentTimestamp.isVisible = item.listType == SENT
        }
    }

    inner class EmptyContactItemVH(private val binding: RequestReviewsEmptyStateBinding) :
        ViewHolder(binding.root) {
        fun setup(item: EmptyContactItem) {
            // The illustration is hidden in the SENT and SEARCH lists and shown in all others.
            binding.sadHouse.isVisible = !(item.listType == SENT || item.listType == SEARCH)
            binding.emptyStateLabel.setText(item.getEmptyLabel(binding.context))
            binding.getStartedTv.isVisible = item.showGetStarted
            // The listener is attached even when the link is hidden, so the tap is guarded by
            // showGetStarted on the same item.
            binding.getStartedTv.setOnClickListener {
                if (item.showGetStarted) {
                    item.onGetStartedClick()
                }
            }
        }
    }

    class RequestReviewsListDiffCallback : DiffUtil.ItemCallback<BaseContactItem>() {
        override fun areItemsTheSame(
            oldItem: BaseContactItem,
            newItem: BaseContactItem
        ): Boolean {
            return when {
                // Contacts with the same uuid count as one item, so an edited contact animates as
                // a change rather than a remove and insert. Non-contact items use full equality,
                // so an empty state with any changed field counts as a new item.
                oldItem is ContactItem && newItem is ContactItem -> oldItem.uuid == newItem.uuid || oldItem == newItem
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: BaseContactItem,
            newItem: BaseContactItem
        ): Boolean {
            // Uses equals; a contact whose state changes (e.g. SENDING to SENT_ONCE) is rebound.
            return oldItem == newItem
        }
    }
}
