/*
 * Renders a ListingMediaState as a circular media bubble, and all the work happens in the setter
 * of state. Each assignment hides the optional overlays first, then draws the foreground media,
 * the loading indicator, the background media and the subcard indicator, and finally applies
 * changes for each subtype. Remote foreground images load asynchronously and are made circular
 * once they arrive. The default value set by the property initializer does not run the custom
 * setter, so nothing is drawn until state is first assigned.
 */
package com.zenribex.listingmedia.view.mediabar

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.toPx
import com.zenribex.core.view.Media
import com.zenribex.databinding.ListingMediaBubbleViewBinding
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.shared_res.R
import com.zenribex.util.nonExhaustive
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlin.math.max

class ListingMediaBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's children directly to this
     * ConstraintLayout, which the ConstraintSet clone later relies on. This field is declared
     * before state, so it is initialised before any setter call.
     */
    private val binding = ListingMediaBubbleViewBinding.inflate(LayoutInflater.from(context), this, true)

    var state: ListingMediaState = ListingMediaState.Generic(
        "Maps",
        Media.Resource(R.drawable.ic_map),
        mediaItemEnum = ListingMediaItemEnum.MAP,
    )
        set(value) {
            field = value

            binding.mediaName.text = value.name

            // Overlays from the previous state are hidden here, so that only the branches below
            // decide what becomes visible again.
            binding.mediaIcon.isVisible = false
            binding.mediaInitials.isVisible = false
            binding.virtualTourIcon.isVisible = false
            binding.proPlusLabel.isVisible = false

            when (val riconMedia = value.foregroundMedia) {
                is Media.Resource -> {
                    // For TOUR_3D the dedicated virtual tour view is shown instead, and the
                    // resource's resID is not used.
                    if (value.mediaItemEnum == ListingMediaItemEnum.TOUR_3D) {
                        binding.virtualTourIcon.isVisible = true
                    } else {
                        binding.mediaIcon.isVisible = true
                        binding.mediaIcon.setImageDrawable(ContextCompat.getDrawable(context, riconMedia.resID))

                        DivergentTargetLogic.executeForCitysnapOnly {
                            // Calling mutate() before tinting keeps the tint off other drawables
                            // that share the same resource's constant state.
                            val drawable = DrawableCompat.wrap(binding.mediaIcon.drawable.mutate())
                            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, ContextExtensions.getThemedAttribute(context, com.facebook.R.attr.colorPrimary)))
                        }
                    }
                }
                is Media.Url ->  {
                    binding.mediaIcon.isVisible = true
                    // The 52 in resize is converted to pixels. Picasso finishes the load later,
                    // and the callback then replaces the loaded image.
                    Picasso.with(context)
                        .load(riconMedia.url)
                        .resize(52.toPx, 52.toPx)
                        .into(binding.mediaIcon, object : Callback.EmptyCallback() {
                            override fun onSuccess() {
                                val imageBitmap = (binding.mediaIcon.drawable as BitmapDrawable).bitmap
                                // The same bitmap is wrapped as a circular drawable. For a 52x40
                                // bitmap the corner radius is max(52, 40) / 2 = 26.
                                val imageDrawable = RoundedBitmapDrawableFactory.create(resources, imageBitmap)
                                imageDrawable.isCircular = true
                                imageDrawable.cornerRadius = max(imageBitmap.width, imageBitmap.height) / 2.0f

                                binding.mediaIcon.setImageDrawable(imageDrawable)
                                binding.mediaIcon.requestLayout()
                            }
                        })
                }
                is Media.Image -> {
                    binding.mediaIcon.isVisible = true
                    binding.mediaIcon.setImageBitmap(riconMedia.bitmap)
                }
                is Media.Text -> {
                    binding.mediaInitials.isVisible = true
                    binding.mediaInitials.text = riconMedia.text
                    binding.mediaInitials.setTextColor(ContextCompat.getColor(context, ContextExtensions.getThemedAttribute(context, com.facebook.R.attr.colorPrimary)))
                }
            }

            binding.loadingIndicator.isVisible = value.isLoading

            // The default background is set before the media branch, so an image from the previous
            // state does not stay behind it.
            binding.backgroundImage.setImageResource(R.drawable.bg_without_icon)

            when (val forMedia = value.backgroundMedia) {
                is Media.Resource -> binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(context, forMedia.resID))
                is Media.Url -> binding.backgroundImage.loadUrl(forMedia.url)
                is Media.Image -> binding.backgroundImage.setImageBitmap(forMedia.bitmap)
                else -> nonExhaustive()
            }

            if (value is ListingMediaState.OpenHouse) {
                // OpenHouse hides this indicator because its subcardText is shown in the live
                // badge instead.
                binding.indicatorWrapper.isVisible = false
            } else {
                // shown only when there is subcard text to display
                binding.indicatorWrapper.isVisible = value.subcardText?.let {
                    binding.indicatorText.text = it
                    true
                } ?: false
            }

            when (value) {
                is ListingMediaState.Flashback -> {
                    // Flashback is the only subtype here that turns the pro plus label back on.
                    binding.proPlusLabel.isVisible = true
                }
                is ListingMediaState.Generic -> {
                    if (value.mediaItemEnum == ListingMediaItemEnum.STORIES || value.mediaItemEnum == ListingMediaItemEnum.TEASER || value.mediaItemEnum == ListingMediaItemEnum.OPEN_HOUSE){
                        // For these items the default background moves to the view's background
                        // layer, and the gradient ring replaces whatever the background media drew
                        // as the image.
                        binding.backgroundImage.background = ContextCompat.getDrawable(context, R.drawable.bg_without_icon)
                        binding.backgroundImage.setImageResource(R.drawable.circle_gradient_border)
                    }
                }
                is ListingMediaState.AddStory -> {
                    // Auto-sizing is switched off first, because while it is enabled the fixed
                    // textSize set on the next line would not take effect.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.indicatorText, 0 /*none*/)
                    binding.indicatorText.textSize = 16.0f
                }
                is ListingMediaState.OpenHouse -> {
                    // These flags override what the foreground branch turned on, because the open
                    // house illustration replaces the media icon.
                    binding.mediaIcon.isVisible = false
                    binding.virtualTourIcon.isVisible = false
                    binding.backgroundImage.setImageResource(R.drawable.ic_open_house_media_bubble)
                    // The badge shows either the live label or the subcard text, so it is visible
                    // when either one is present.
                    binding.liveNowBadge.isVisible = value.isLiveNow || value.subcardText != null

                    ConstraintSet().apply {
                        val parentConstConstraintSetLayout = this@ListingMediaBubbleView

                        // Cloning copies every current constraint of this layout, so applyTo
                        // changes only the badge's circle constraint.
                        clone(parentConstConstraintSetLayout)

                        if (value.isLiveNow) {
                            // The badge centre sits 24dp from the background image centre at 180
                            // degrees, measured clockwise from the top, which places it straight
                            // below.
                            constrainCircle(com.zenribex.R.id.live_now_badge, com.zenribex.R.id.background_image, 24.toPx, 180.0f)
                            binding.liveNowBadge.setText(R.string.live_now)
                        } else {
                            // At 135 degrees and 30dp the badge sits at the lower right of the
                            // bubble instead.
                            constrainCircle(com.zenribex.R.id.live_now_badge, com.zenribex.R.id.background_image, 30.toPx, 135.0f)
                            binding.liveNowBadge.text = value.subcardText
                        }

                        applyTo(parentConstConstraintSetLayout)
                    }
                }
                else -> nonExhaustive()
            }
        }
}
