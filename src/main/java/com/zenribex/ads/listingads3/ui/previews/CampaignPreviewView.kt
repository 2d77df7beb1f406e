package com.zenribex.ads.listingads3.ui.previews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.ads.listingads3.ui.CampaignPreviewsAdapter
import com.zenribex.ads.listingads3.ui.PreviewViewState
import com.zenribex.databinding.CampaignPreviewBinding

/**
 * Pages through the ad previews of a campaign's placements, one at a time, with the placement
 * names in a strip above them.
 */
class CampaignPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CampaignPreviewBinding.inflate(LayoutInflater.from(context), this)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val nameAdapter = CampaignPreviewNameAdapter(0, R.layout.campaign_preview_name, mutableListOf()) { (_, position) ->
        smoothScrollToPosition(position)
    }
    val adapter: CampaignPreviewsAdapter

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CampaignPreviewView)
        val showInfoOnClick = attributes.getBoolean(R.styleable.CampaignPreviewView_showInfoOnClick, false)
        attributes.getResourceId(R.styleable.CampaignPreviewView_titleRes, 0).takeIf { it != 0 }?.let {
            binding.tapToPreview.setText(it)
        }
        attributes.recycle()
        adapter = CampaignPreviewsAdapter(0, R.layout.campaign_preview_image, mutableListOf(), showInfoOnClick) { (_, position) ->
            smoothScrollToPosition(position)
        }
        binding.previews.layoutManager = layoutManager
        binding.previews.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.previews)
        binding.previewTitles.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.previewTitles.adapter = nameAdapter
        binding.previews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentItemIndex != -1) {
                    binding.previewTitles.smoothScrollToPosition(currentItemIndex)
                }
            }
        })
    }

    /** Position of the preview in full view, -1 while none is. */
    val currentItemIndex: Int
        get() = layoutManager.findFirstCompletelyVisibleItemPosition()

    val currentItem: PreviewViewState
        get() = adapter.items[currentItemIndex]

    /** Adds a placement's preview, or replaces the one shown for the same placement. */
    fun addPreview(preview: PreviewViewState) {
        adapter.addItem(preview)
        if (adapter.itemCount > nameAdapter.itemCount) {
            nameAdapter.addItem(preview.placementTitle)
        }
    }

    fun smoothScrollToPosition(position: Int) {
        binding.previews.smoothScrollToPosition(position)
    }

    fun setOnScrollChangeListener(listener: RecyclerView.OnScrollListener) {
        binding.previews.addOnScrollListener(listener)
    }
}
