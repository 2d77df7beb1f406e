/*
 * Binds one unit row of a building listing: bind reads the delegate of an HsPropertyAddressItem
 * and fills the image, price, unit number and status badge views in containerView.
 * ModelUtil.getStatusStringAndColor supplies the status text and badge colour. getStatusText then
 * swaps the open-house status for the open-house times when such an item exists. A tap on the row
 * passes the original item state, not its delegate, to the listener given to bind.
 */
package com.zenribex.snap.view.viewproperty

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.loadUrl
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.snap.model.getStreetViewUrl
import com.zenribex.util.ModelUtil
import com.zenribex.util.StringUtil
import kotlinx.android.extensions.LayoutContainer

class BuildingPageViewHolder(
    override val containerView: View,
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(
        itemState: HsPropertyAddressItem,
        listener: (HsPropertyAddressItem) -> Unit,
    ) {
        val item = itemState.delegate()
        // The delegate must also implement HasListingHeaderInfo, or this cast throws
        // ClassCastException.
        val stringPairInfo = ModelUtil.getStatusStringAndColor(containerView.context, item as HasListingHeaderInfo)
        // Shows the first picture, or the street view URL when there is no picture at index 0.
        containerView.findViewById<ImageView>(R.id.property_image).loadUrl(
            item.getPictureURLAtPosition(
                0,
                ImageSize.MEDIUM,
            ) ?: item.getStreetViewUrl(ImageSize.MEDIUM),
        )
        containerView.findViewById<TextView>(R.id.price).text =
            StringUtil.inDollars(itemState.delegate().getPriceInt(), true)

        containerView.findViewById<TextView>(R.id.unit_number).text =
            "Unit " + itemState.delegate().getUnitNumber()
        containerView.findViewById<TextView>(R.id.statusBadge).text =
            getStatusText(stringPairInfo.statusString.orEmpty(), item)
        containerView.findViewById<TextView>(R.id.statusBadge).setBackgroundColor(
            ContextCompat.getColor(
                containerView.context,
                stringPairInfo.statusColorResId,
            ),
        )
        // The listener is replaced on every bind, so a recycled row reports only the item it last
        // showed.
        containerView.setOnClickListener {
            listener(itemState)
        }
    }

    private fun getStatusText(
        statusText: String,
        propertyItemDelegate: PropertyAddressItemDelegate,
    ): String {
        // For example, if the status equals the localized open-house string and the open-house
        // item's times are "1-3", the badge reads "OPEN 1-3". Any other status, or no open-house
        // item, keeps the status text as it is.
        return when {
            statusText == containerView.context.getString(SpecialFeature.OPEN_HOUSE.stringResId) && propertyItemDelegate.getOpenHouseItem() != null -> {
                val openHouseItem = propertyItemDelegate.getOpenHouseItem()
                "OPEN " + openHouseItem?.times
            }
            else -> statusText
        }
    }
}
