/*
 * Binds one creative template into a card of the picker list. Image-based templates show their
 * example or carousel image. Entity-content templates instead show a video surface attached to the
 * ExoPlayer passed in, so every video card uses that one player. The isSelected flag, set by the
 * presenter, drives the overlay and the look of the select button. Tapping the button hands the
 * item and its type ordinal to the listener.
 */
package com.zenribex.ads.listingAd.ui.choosetemplate

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.zenribex.ads.GenericViewHolder
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplate
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.creative.HsDefaultCreativeTemplate
import com.zenribex.ads.listingads3.model.creative.HsEntityContentTemplate
import com.zenribex.ads.listingads3.model.creative.HsStaticImageCreativeTemplate
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.ListingAdsTemplateLayoutBinding
import com.zenribex.shared_res.R

class ViewHolder(
    private val exoPlayer: ExoPlayer,
    override val containerView: View
) : GenericViewHolder<HsCreativeTemplateBase>(containerView) {

    private val binding = ListingAdsTemplateLayoutBinding.bind(containerView)

    override fun bind(
        item: HsCreativeTemplateBase,
        listener: (Pair<HsCreativeTemplateBase, Int>) -> Unit
    ) {
        with(binding) {
            // Each branch sets both visibility flags because views are recycled. A card that last
            // showed video must hide it when it is rebound to an image template, and the reverse.
            if (item is HsCreativeTemplate) {
                templateImage.visibility = View.VISIBLE
                templateVideo.visibility = View.GONE
                templateImage.loadUrl(item.exampleImageUrl)
                templateDescription.text = item.description
                templateName.text = item.name
            } else if (item is HsDefaultCreativeTemplate) {
                templateImage.visibility = View.VISIBLE
                templateVideo.visibility = View.GONE
                templateImage.loadUrl(item.carouselImageUrl)
                templateDescription.text = item.description
                templateName.text = item.name
            } else if (item is HsStaticImageCreativeTemplate) {
                templateImage.visibility = View.VISIBLE
                templateVideo.visibility = View.GONE
                templateImage.loadUrl(item.exampleImageUrl)
                templateDescription.text = item.description
                templateName.text = item.name
            } else if (item is HsEntityContentTemplate) {
                templateImage.visibility = View.GONE
                templateVideo.visibility = View.VISIBLE
                // The player is not created per card: the same instance given to the constructor
                // is attached to each video card bound.
                templateVideo.player = exoPlayer
                templateDescription.text = item.description
                templateName.text = item.name
            }

            // Selected cards get the overlay, a white label on the blue button background and the
            // text Selected. Unselected cards get a dark blue label on the bordered background and
            // the text Select.
            if (item.isSelected) {
                selectedOverlay.visibility = View.VISIBLE
                templateSelect.setTextColor(ContextCompat.getColor(containerView.context, R.color.white))
                templateSelect.setBackgroundResource(R.drawable.flat_blue_button_background)
                templateSelect.text = "Selected"
            } else if(!item.isSelected){
                selectedOverlay.visibility = View.GONE
                templateSelect.setTextColor(ContextCompat.getColor(containerView.context, R.color.darkBlue))
                templateSelect.setBackgroundResource(R.drawable.selected_border)
                templateSelect.text = "Select"
            }

            templateSelect.setOnClickListener {
                // This sends the enum ordinal, not the numeric value that the presenter puts into
                // CreativeData.
                listener(item to item.creativeType.ordinal)
            }
        }
    }
}
