/*
 * Draws a media card by forwarding each assigned state to the nested circle view, then choosing
 * the card background and at most one status sticker. All drawing happens inside the state setter,
 * so every assignment redraws the card and looks up its child views by id again. Only AddStory
 * states can show a sticker, and the sticker is hidden first on every assignment.
 */
package com.zenribex.listingmedia.view.mediabar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.zenribex.R
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.view.Media
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature

class ListingMediaMidView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0
) : ListingMediaView(context, attrs, defStyleAttr) {

    /**
     * The initializer writes straight to the backing field, so none of the drawing below runs
     * until state is first assigned.
     */
    override var state: ListingMediaState = ListingMediaState.Generic(
            name = "Maps",
            foregroundMedia = Media.Resource(R.drawable.ic_map),
            mediaItemEnum = ListingMediaItemEnum.MAP
    )
        set(value) {
            // Stored before anything else because the when below reads state, not value; reversing
            // the order would draw from the previous state.
            field = value
            findViewById<ListingMediaTopView>(R.id.circle_view).state = value

            // Clips the background image to the view's outline so it takes the card's shape.
            findViewById<ImageView>(R.id.media_background).clipToOutline = true
            when (state.mediaItemEnum) {
                ListingMediaItemEnum.TOUR_3D -> {
                    findViewById<ImageView>(R.id.media_background)
                            .setImageResource(R.drawable.ic_3d_tour_bg)
                }
                ListingMediaItemEnum.TEASER -> {
                    findViewById<ImageView>(R.id.media_background)
                            .setImageResource(R.drawable.whats_new_bg)
                }
                else -> {
                    // With no cardBackground the image already in media_background stays, so a
                    // recycled card can keep the previous item's background.
                    if (state.cardBackground != null) {
                        findViewById<ImageView>(R.id.media_background).loadUrl(state.cardBackground!!)
                    }
                }

            }

            // Hidden first so any state that is not AddStory, or an AddStory with no matching
            // flag, never keeps an old sticker.
            findViewById<ImageView>(R.id.listing_status_sticker).visibility = View.GONE
            if (value is ListingMediaState.AddStory) {
                val stateInfo = value
                // The integer listingStatus is turned into a set of statuses so single flags can
                // be tested.
                val listingStatusSet = SListingStatus.getSetFromInteger(stateInfo.listingStatus)
                if (listingStatusSet.contains(SListingStatus.ACTIVE)) {
                    findViewById<ImageView>(R.id.listing_status_sticker).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.listing_status_sticker).setImageResource(R.drawable.for_sale)
                }
                val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(stateInfo.specialFeature)
                // Runs after the ACTIVE check and overwrites its image: for an ACTIVE listing that
                // has OPEN_HOUSE, open_house is shown, not for_sale; OPEN_HOUSE also wins over
                // COMING_SOON.
                if (specialFeatures.contains(SpecialFeature.OPEN_HOUSE)) {
                    findViewById<ImageView>(R.id.listing_status_sticker).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.listing_status_sticker).setImageResource(R.drawable.open_house)
                } else if (specialFeatures.contains(SpecialFeature.COMING_SOON)) {
                    findViewById<ImageView>(R.id.listing_status_sticker).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.listing_status_sticker).setImageResource(R.drawable.coming_soon)
                }
            }
        }
}
