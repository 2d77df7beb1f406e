/*
 * Shows either one image or two for a who-viewed entry, inside a ConstraintLayout that inflates
 * its own child views. setPhotoViews chooses the layout from the list size: one URL fills
 * singularImage, two URLs fill firstImage and secondImage, and an empty list shows the incognito
 * drawable. Before loading, any "{size}" placeholder is replaced with
 * WhoViewedSizeEnum.Medium.value.
 */
package com.zenribex.user.whoviewed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.MultipleIconViewBinding
import com.zenribex.shared_res.R

class WVMPMultipleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: MultipleIconViewBinding

    init {
        // Passing this as the parent attaches the inflated views to this layout.
        binding = MultipleIconViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {}
    }

    /**
     * Lists with more than two entries match no branch, so the views keep their current state.
     */
    fun setPhotoViews(photoViewList: List<String>) {
        binding.apply {
            when (photoViewList.size) {
                1 -> {
                    singularImage.visibility = VISIBLE
                    var imageUrl = photoViewList[0]
                    // For example, "a/{size}/b" becomes "a/" + Medium.value + "/b".
                    if (imageUrl.contains("{size}")) {
                        imageUrl = imageUrl.replace("{size}", WhoViewedSizeEnum.Medium.value)
                    }
                    // A URL containing "noimage" shows the incognito drawable instead of being
                    // loaded.
                    if (imageUrl.contains("noimage")) {
                        singularImage.setImageResource(R.drawable.private_incognito_view)
                    } else {
                        singularImage.loadUrl(imageUrl)
                    }
                    firstImage.visibility = GONE
                    secondImage.visibility = GONE
                }
                2 -> {
                    var firstImageUrl = photoViewList[0]
                    var secondImageUrl = photoViewList[1]
                    if (firstImageUrl.contains("{size}")) {
                        firstImageUrl = firstImageUrl.replace("{size}", WhoViewedSizeEnum.Medium.value)
                    }
                    if (secondImageUrl.contains("{size}")) {
                        secondImageUrl = secondImageUrl.replace("{size}", WhoViewedSizeEnum.Medium.value)
                    }
                    secondImage.loadUrl(firstImageUrl)
                    firstImage.loadUrl(secondImageUrl)
                    firstImage.visibility = VISIBLE
                    secondImage.visibility = VISIBLE
                    singularImage.visibility = GONE
                }
                // With no URLs, only the single view is shown, using the incognito drawable.
                0 -> {
                    firstImage.visibility = GONE
                    secondImage.visibility = GONE
                    singularImage.visibility = VISIBLE
                    singularImage.setImageResource(R.drawable.private_incognito_view)
                }
            }
        }
    }

}
