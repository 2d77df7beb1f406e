/*
 * Shows reviews in a paged list where each row can update or delete its reply comment. State comes
 * from a view model scoped to the host activity, so it is shared with the other fragments of that
 * activity. The first page is requested when the view is created, more are requested on scroll,
 * and each batch from reviewData is appended to the adapter. Reply actions show the spinner and
 * call the view model, whose one-shot events hide the spinner and refresh the affected row.
 */
package com.zenribex.ads.gmb.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.event.EventObserver
import com.zenribex.core.view.HorizontalSpacerDecoration
import com.zenribex.core.view.InfiniteScrollListener
import com.zenribex.databinding.GmbReviewsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GmbReviewsFragment : Hilt_GmbReviewsFragment() {

    private val binding by FragmentViewBindingDelegate(GmbReviewsFragmentBinding::class.java, this)

    private val viewModel: GmbManagementToolViewModel by activityViewModels()

    companion object {
        fun newInstance(): GmbReviewsFragment {
            return GmbReviewsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gmb_reviews_fragment, container, false)
    }

    private fun showHideLoading(isLoading: Boolean) = with(binding) {
        progress.isVisible = isLoading
    }

    /**
     * Switches between the empty state and the list; the list's request button is hidden along
     * with the list because the empty view has its own button.
     */
    private fun showHideViews(isViewHidden: Boolean) = with(binding) {
        emptyView.isVisible = isViewHidden
        reviewsRecyclerView.isVisible = !isViewHidden
        requestReviewsBtn.isGone = isViewHidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = GmbRequestReviewsAdapter {
            // The spinner stays until the matching deleteReviewReply or updateReviewReply event
            // arrives.
            showHideLoading(true)
            if (it.isDeletion) {
                viewModel.deleteReplyComment(it.review)
            } else {
                viewModel.updateReview(it.review, it.response)
            }
        }

        val manager = LinearLayoutManager(context)
        with(binding.reviewsRecyclerView) {
            layoutManager = manager
            addItemDecoration(HorizontalSpacerDecoration())
            this.adapter = adapter
            isNestedScrollingEnabled = false
            addOnScrollListener(InfiniteScrollListener(manager) {
                // The current item count tells the view model how many reviews are already shown.
                viewModel.loadMore(adapter.itemCount)
            })
        }
        showHideLoading(true)
        viewModel.populateReviewList()

        viewModel.reviewData.observe(viewLifecycleOwner) {
            // Null values are ignored, so the spinner keeps showing.
            it?.let {
                showHideLoading(false)
                // The empty view appears only for an empty first result; for example, with 10
                // reviews shown, an empty next page keeps the list visible and adds nothing.
                if (it.isEmpty() && adapter.itemCount == 0) {
                    showHideViews(true)
                } else {
                    showHideViews(false)
                    adapter.addAll(it)
                }
            }
        }
        binding.requestReviewsBtn.setOnClickListener {
            context?.startActivity(RequestReviewsActivity.getIntent(context, "Reviews List"))
        }

        binding.requestReviewsEmptyBtn.setOnClickListener {
            context?.startActivity(RequestReviewsActivity.getIntent(context, "Reviews List"))
        }

        viewModel.deleteReviewReply.observe(viewLifecycleOwner, EventObserver {
            showHideLoading(false)
            // The reply is cleared on a copy of the returned review, so the row stops showing it.
            adapter.updateItem(it.copy(replyComment = null))
        })

        viewModel.updateReviewReply.observe(viewLifecycleOwner, EventObserver {
            showHideLoading(false)
            adapter.updateItem(it)
        })
    }
}
