/*
 * Fills one lead-page template card. It loads the image and shows the name and description, then
 * styles the select button by selection state. Whether destinationUrl is present picks one of two
 * modes: a website-entry button, or a tappable image preview. Clicks in either mode pass the
 * template and the clicked view's id to the listener.
 */
package com.zenribex.ads.gmb.ui

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.zenribex.ads.GenericViewHolder
import com.zenribex.ads.gmb.model.HsGmbLeadPageTemplate
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.LeadPageTemplateLayoutBinding
import com.zenribex.shared_res.R

internal class TemplateViewHolder(override val containerView: View) :
    GenericViewHolder<HsGmbLeadPageTemplate>(containerView) {

    private val binding: LeadPageTemplateLayoutBinding = LeadPageTemplateLayoutBinding.bind(containerView)

    /**
     * The first three lines reset views that an earlier bind of a recycled holder may have left
     * hidden.
     */
    override fun bind(item: HsGmbLeadPageTemplate, listener: (Pair<HsGmbLeadPageTemplate, Int>) -> Unit) = binding.run {
        progressBar.isVisible = false
        templateImage.isVisible = true
        templateDescription.isVisible = true
        templateImage.loadUrl(item.url)
        templateDescription.text = item.description
        templateName.text = item.name

        // A selected card gets an overlay and a filled blue button; an unselected card gets a
        // bordered button with blue text.
        if (item.isSelected) {
            selectedOverlay.isVisible = true
            selectTemplate.setTextColor(ContextCompat.getColor(containerView.context, R.color.White))
            selectTemplate.setBackgroundResource(R.drawable.flat_blue_button_background)
            selectTemplate.text = binding.root.context.getString(coil.compose.base.R.string.selected)
        } else {
            selectedOverlay.isGone = true
            selectTemplate.setTextColor(ContextCompat.getColor(containerView.context, R.color.zenribex_blue))
            selectTemplate.setBackgroundResource(R.drawable.selected_border)
            selectTemplate.text = binding.root.context.getString(R.string.select_text)
        }

        // With no destinationUrl, the description is blanked and the image click listener is
        // removed, so only enterWebsite reaches the listener. Its label shows customWebsiteUrl, or
        // the prompt string when that is null.
        if (item.destinationUrl == null) {
            enterWebsite.isVisible = true
            templateDescription.text = ""
            tapToPreview.isGone = true
            templateImage.setOnClickListener(null)
            // The listener gets the clicked view's id, so the caller can tell enterWebsite clicks
            // from templateImage clicks.
            enterWebsite.setOnClickListener { listener(item to it.id) }
            enterWebsite.text = item.customWebsiteUrl ?: binding.root.context.getString(R.string.enter_own_website)
        } else {
            // isInvisible hides the button but keeps its layout space, unlike the isGone used for
            // the overlay and preview hint.
            enterWebsite.isInvisible = true
            tapToPreview.isVisible = true
            templateImage.setOnClickListener { listener(item to it.id) }
        }
    }
}
