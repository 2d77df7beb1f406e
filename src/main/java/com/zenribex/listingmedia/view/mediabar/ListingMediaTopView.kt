/*
 * Renders the circular media bubble from its state setter. The setter fills in the name, the
 * foreground icon, the loading spinner, the background and the subcard indicator in turn. It then
 * applies overrides for some state subtypes, which can replace what earlier steps drew. For
 * example, certain Generic items get a new background, and OpenHouse gets a new icon area and
 * badge layout. Icons can come from a resource, a URL loaded through Picasso, a bitmap or text
 * initials.
 */
package com.zenribex.listingmedia.view.mediabar

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.airbnb.lottie.LottieAnimationView
import com.zenribex.R
import com.zenribex.core.toPx
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.view.Media
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.view.ListingMediaState
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ListingMediaTopView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ListingMediaView(context, attrs, defStyleAttr) {

    /**
     * As in the card view, this default goes straight into the field, so nothing is drawn until
     * the first assignment.
     */
    override var state: ListingMediaState = ListingMediaState.Generic(
            name = "Maps",
            foregroundMedia = Media.Resource(R.drawable.ic_map),
            mediaItemEnum = ListingMediaItemEnum.MAP
    )
        set(value) {
            field = value

            findViewById<TextView>(R.id.media_name).text = value.name

            val foregroundMedia = value.foregroundMedia
            if (foregroundMedia is Media.Resource) {
                // A 3D tour shows the Lottie animation in place of the icon, so its resource id is
                // not used.
                if (value.mediaItemEnum == ListingMediaItemEnum.TOUR_3D) {
                    findViewById<ImageView>(R.id.media_icon).visibility = View.GONE
                    findViewById<LottieAnimationView>(R.id.virtual_tour_icon).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.media_icon).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.virtual_tour_icon).visibility = View.GONE
                    findViewById<ImageView>(R.id.media_icon).setImageDrawable(ContextCompat.getDrawable(context, foregroundMedia.resID))
                }
            } else if (foregroundMedia is Media.Url) {
                findViewById<LottieAnimationView>(R.id.virtual_tour_icon).visibility = View.GONE
                findViewById<ImageView>(R.id.media_icon).visibility = View.VISIBLE
                // The image is resized to a 52dp square in pixels; once Picasso has placed it in
                // media_icon, the callback swaps it for a circular version.
                Picasso.with(context).load(foregroundMedia.url).resize(52.toPx, 52.toPx).into(
                        findViewById<ImageView>(R.id.media_icon), object : Callback.EmptyCallback() {
                    override fun onSuccess() {
                        // The bitmap Picasso just displayed is read back from the ImageView, so
                        // this only works after a successful load.
                        val bitmap = (findViewById<ImageView>(R.id.media_icon).drawable as BitmapDrawable).bitmap
                        val roundedBitmap = RoundedBitmapDrawableFactory.create(resources, bitmap)
                        roundedBitmap.isCircular = true
                        // Half the longer side: a 156 by 156 pixel bitmap gets a radius of 78,
                        // which makes a full circle.
                        roundedBitmap.cornerRadius = Math.max(bitmap.width, bitmap.height) / 2.0f
                        findViewById<ImageView>(R.id.media_icon).setImageDrawable(roundedBitmap)
                        findViewById<ImageView>(R.id.media_icon).requestLayout()
                    }
                })
            } else if (foregroundMedia is Media.Image) {
                findViewById<LottieAnimationView>(R.id.virtual_tour_icon).visibility = View.GONE
                findViewById<ImageView>(R.id.media_icon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.media_icon).setImageBitmap(foregroundMedia.bitmap)
            } else if (foregroundMedia is Media.Text) {
                // Initials replace the icon image entirely; the Lottie view's visibility is left
                // as it was.
                findViewById<ImageView>(R.id.media_icon).visibility = View.GONE
                findViewById<TextView>(R.id.media_initials).visibility = View.VISIBLE
                findViewById<TextView>(R.id.media_initials).text = foregroundMedia.text
            }

            // The spinner follows isLoading on every assignment, so it also clears when the state
            // stops loading.
            findViewById<ProgressBar>(R.id.loading_indicator).visibility = if (value.isLoading) View.VISIBLE else View.GONE

            val backgroundMedia = value.backgroundMedia
            if (backgroundMedia is Media.Resource) {
                findViewById<ImageView>(R.id.background_image).setImageDrawable(ContextCompat.getDrawable(context, backgroundMedia.resID))
            } else if (backgroundMedia is Media.Url) {
                findViewById<ImageView>(R.id.background_image).loadUrl(backgroundMedia.url)
            } else if (backgroundMedia is Media.Image) {
                findViewById<ImageView>(R.id.background_image).setImageBitmap(backgroundMedia.bitmap)
            } else {
                findViewById<ImageView>(R.id.background_image).setImageResource(R.drawable.bg_without_icon)
            }

            // OpenHouse never uses the indicator, because its subcardText is shown in
            // live_now_badge further down.
            if (value !is ListingMediaState.OpenHouse) {
                val indicator = findViewById<FrameLayout>(R.id.indicator_wrapper)
                val foregroundSplash = value.subcardText
                // A null subcardText hides the whole indicator wrapper, not just the text.
                if (foregroundSplash == null) {
                    indicator.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.indicator_text).text = foregroundSplash
                    indicator.visibility = View.VISIBLE
                }
            } else {
                findViewById<FrameLayout>(R.id.indicator_wrapper).visibility = View.GONE
            }

            // Only the first matching branch runs; each one adjusts what the generic steps above
            // already drew.
            if (value is ListingMediaState.Flashback) {
                findViewById<ImageView>(R.id.pro_plus_label).visibility = View.VISIBLE
            } else if (value is ListingMediaState.Generic
                    && (value.mediaItemEnum == ListingMediaItemEnum.STORIES
                            || value.mediaItemEnum == ListingMediaItemEnum.TEASER
                            || value.mediaItemEnum == ListingMediaItemEnum.OPEN_HOUSE)) {
                // Overwrites the background chosen earlier, so backgroundMedia has no effect for
                // these three Generic kinds.
                findViewById<ImageView>(R.id.background_image).setImageResource(R.drawable.blue_circle)
            } else if (value is ListingMediaState.AddStory) {
                // setTextSize with a plain float uses sp units.
                findViewById<TextView>(R.id.indicator_text).textSize = 16f
            } else if (value is ListingMediaState.OpenHouse) {
                findViewById<ImageView>(R.id.media_icon).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.virtual_tour_icon)
                        .visibility = View.GONE

                findViewById<ImageView>(R.id.background_image)
                        .setImageResource(R.drawable.ic_open_house_media_bubble)
                // The badge appears when the open house is live or has subcard text, and is hidden
                // otherwise.
                findViewById<TextView>(R.id.live_now_badge).visibility = if (value.isLiveNow || value.subcardText != null) View.VISIBLE else View.GONE
                // Clones this layout's current constraints so only the badge's circular position
                // changes.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                if (value.isLiveNow == true) {
                    // Circle angles start at the top and run clockwise, so live badges sit 24dp
                    // directly below the background image's centre; other open houses sit 30dp
                    // away at the lower right (135°).
                    constraintSet.constrainCircle(R.id.live_now_badge, R.id.background_image, 24.toPx, 180f)
                    findViewById<TextView>(R.id.live_now_badge).setText(R.string.live_now)
                } else {
                    constraintSet.constrainCircle(R.id.live_now_badge, R.id.background_image, 30.toPx, 135f)
                    findViewById<TextView>(R.id.live_now_badge).text = value.subcardText
                }
                // Without applyTo the edited ConstraintSet would not affect the layout at all.
                constraintSet.applyTo(this)
            }
        }
}
