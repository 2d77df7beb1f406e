/*
 * Binds one landing-page destination option to a template card in a list, showing its name, image,
 * description and selection state. `bind` first sets shared state from the item's flags (logo,
 * "new" badge, selected styling and the "tap to preview" hint), then branches on the destination's
 * runtime class to fill in the text and click handlers. Clicks are reported through the caller's
 * listener as the item paired with the clicked view's id, so one callback can tell the image, the
 * select button and the website field apart.
 */
package com.zenribex.ads.listingAd.ui.picklandingpage

import android.animation.ObjectAnimator
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.zenribex.ads.GenericViewHolder
import com.zenribex.ads.listingads3.model.destination.HsAdDestinationType
import com.zenribex.ads.listingads3.model.destination.HsLeadAdFormTemplate
import com.zenribex.ads.listingads3.model.destination.HsLeadPageTemplate
import com.zenribex.ads.listingads3.model.destination.HsListingAdCustomUrlDestination
import com.zenribex.ads.listingads3.model.destination.HsListingAdDefaultDestination
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.LeadPageTemplateLayoutBinding
import com.zenribex.shared_res.R

/**
 * Each holder is reused for many items, so `bind` has to set every view it uses on every call, or
 * a card would keep state from an earlier item.
 */
class ViewHolder(override val containerView: View) : GenericViewHolder<ListingAdDestination>(containerView){
    /**
     * Bound once per holder and reused on every rebind, so the view lookups happen only once.
     */
    private val binding = LeadPageTemplateLayoutBinding.bind(containerView)

    /**
     * Fades in the "tap to preview" hint from fully transparent to opaque.
     */
    private fun animateTapToPreview(){
        // Alpha starts at 0 so the fade begins from invisible even when a recycled view was left
        // fully opaque.
        binding.tapToPreview.alpha = 0.0f
        binding.tapToPreview.visibility = View.VISIBLE
        // Animate it to fade in over 1 second.
        val fadeIn = ObjectAnimator.ofFloat(binding.tapToPreview, "alpha", 1f)
        fadeIn.duration = 1000
        fadeIn.start()
    }

    /**
     * The listener gets a pair of the bound item and the id of the view that was tapped.
     */
    override fun bind(item : ListingAdDestination, listener: (Pair<ListingAdDestination, Int>) -> Unit) {

        // We always hide progress bar
        binding.progressBar.visibility = View.GONE
        binding.selectTemplate.text = "Free"

        // The logo shows only for the LeadAdForm destination type and is hidden for every other
        // type.
        binding.fbLogo.isVisible = item.destination.destinationType == HsAdDestinationType.LeadAdForm
        binding.badgeNew.isVisible = item.destination.isNew

        // If the template is selected, we display tap to preview (except for custom URLs) and the selected overlay
        if(item.destination.selected) {
            // When the item asks for animation, the hint fades in; otherwise it is shown at once.
            // The CustomURL type skips both paths and never shows the hint.
            if (item.animate && item.destination.destinationType != HsAdDestinationType.CustomURL){
                animateTapToPreview()
            }
            else if (item.destination.destinationType != HsAdDestinationType.CustomURL){
                // Alpha is set back to 1 because a recycled view may still carry a partly run or
                // zero alpha from an earlier fade.
                binding.tapToPreview.alpha = 1.00f
                binding.tapToPreview.visibility = View.VISIBLE
            }
            // For a selected card, the overlay is shown and the button is restyled as filled blue
            // with white "Selected" text.
            binding.selectedOverlay.visibility = View.VISIBLE
            binding.selectTemplate.setTextColor(ContextCompat.getColor(binding.root.context,R.color.White))
            binding.selectTemplate.setBackgroundResource(R.drawable.flat_blue_button_background)
            binding.selectTemplate.text = "Selected"
        }
        // else we hide tap to preview and the selected overlay
        else if(!item.destination.selected){
            // For an unselected card, the hint and overlay are hidden and the button is restyled
            // as a bordered "Select" button in blue text.
            binding.tapToPreview.visibility = View.GONE
            binding.selectedOverlay.visibility = View.GONE
            binding.selectTemplate.setTextColor(ContextCompat.getColor(binding.root.context,R.color.zenribex_blue))
            binding.selectTemplate.setBackgroundResource(R.drawable.selected_border)
            binding.selectTemplate.text = "Select"
        }

        // Chosen by the destination's runtime class; each branch casts `item.destination` to that
        // class to read its fields.
        when (item.destination) {
            is HsLeadAdFormTemplate -> {
                binding.templateName.text = (item.destination as HsLeadAdFormTemplate).name
                binding.templateDescription.isVisible = true
                binding.enterWebsite.isVisible = false
                binding.templateDescription.text = (item.destination as HsLeadAdFormTemplate).description
                binding.templateImage.loadUrl((item.destination as HsLeadAdFormTemplate).url)
                // Both the image and the select button report taps, and the listener tells them
                // apart by view id.
                binding.templateImage.setOnClickListener {
                    listener.invoke(Pair(item, it.id))
                }
                binding.selectTemplate.setOnClickListener {
                    listener.invoke(Pair(item, it.id))
                }
            }
            is HsLeadPageTemplate -> {
                binding.templateName.text = (item.destination as HsLeadPageTemplate).name
                binding.templateDescription.isVisible = true
                binding.enterWebsite.isVisible = false
                binding.templateDescription.text = (item.destination as HsLeadPageTemplate).description
                binding.templateImage.loadUrl((item.destination as HsLeadPageTemplate).url)
                binding.templateImage.setOnClickListener {
                    listener.invoke(Pair(item, it.id))
                }
                binding.selectTemplate.setOnClickListener {
                    listener.invoke(Pair(item, it.id))
                }
            }
            is HsListingAdDefaultDestination -> {
                binding.templateName.text = (item.destination as HsListingAdDefaultDestination).name
                binding.templateDescription.isVisible = true
                binding.enterWebsite.isVisible = false
                binding.templateDescription.text = (item.destination as HsListingAdDefaultDestination).description
                binding.templateImage.loadUrl((item.destination as HsListingAdDefaultDestination).url)
                // The image listener is cleared so a recycled card does not keep the tap handler
                // of the item it showed before.
                binding.templateImage.setOnClickListener(null)
                binding.selectTemplate.setOnClickListener {
                    listener.invoke(Pair(item, it.id))
                }
            }
            is HsListingAdCustomUrlDestination -> {
                binding.templateName.text = (item.destination as HsListingAdCustomUrlDestination).name
                // Hidden here as well, so this card never shows the hint even if the selection
                // branch above made it visible.
                binding.tapToPreview.visibility = View.GONE
                // Invisible rather than gone, so the description still takes up its space in the
                // layout.
                binding.templateDescription.isInvisible = true
                binding.templateImage.loadUrl((item.destination as HsListingAdCustomUrlDestination).url)
                binding.templateImage.setOnClickListener(null)
                binding.enterWebsite.visibility = View.VISIBLE
                // When no destination URL is set yet, the field shows the "Enter Own Website"
                // prompt instead.
                binding.enterWebsite.text =
                    (item.destination as HsListingAdCustomUrlDestination).destinationUrl
                        ?: "Enter Own Website"
                binding.enterWebsite.setOnClickListener {
                    listener.invoke(Pair(item, it.id))
                }
            }
        }
    }
}
