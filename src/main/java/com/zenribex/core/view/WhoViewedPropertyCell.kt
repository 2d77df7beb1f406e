/*
 * Fills a property row view from a WhoViewedPropertyCellData. Assigning state runs the status
 * setup (image, price, badge text and color) and then the location setup (address, city/state/zip,
 * beds, baths). The view binding is only created in onFinishInflate, so state must be assigned
 * after inflation. Assigning it earlier touches the lateinit binding and throws. A null delegate
 * leaves every view as it was.
 */
package com.zenribex.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.WhoViewedViewPropertyCellBinding
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.snap.model.getStreetViewUrl
import com.zenribex.util.ModelUtil
import com.zenribex.util.StatusStringAndColor

class WhoViewedPropertyCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttrs) {

  private lateinit var binding: WhoViewedViewPropertyCellBinding

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = WhoViewedViewPropertyCellBinding.bind(this)
  }

  /**
   * A delegate-less value is stored but changes no view, so it does not clear the old row.
   */
  var state: WhoViewedPropertyCellData = WhoViewedPropertyCellData()
    set(value) {
      field = value

      value.propertyAddressItemDelegate?.let { delegate ->
        val statusStringAndColor = ModelUtil.getStatusStringAndColor(context, delegate)
        setupStatus(delegate, statusStringAndColor)
        setupLocation(delegate)
      }
    }

  private fun setupStatus(
      delegate: PropertyAddressItemDelegate,
      statusStringAndColor: StatusStringAndColor
  ) {
    // Uses the first picture at medium size, or the street view URL at the same size if there is
    // no picture.
    val imageURLString = delegate.getPictureURLAtPosition(0, ImageSize.MEDIUM)
    // TODO - add the image placeholder when empty
    binding.imagePager.loadUrl(imageURLString ?: delegate.getStreetViewUrl(ImageSize.MEDIUM))

    binding.price.text = delegate.getPrice()

    // A null status string becomes "", which then passes through getStatusText unchanged.
    binding.statusBadge.text = getStatusText(statusStringAndColor.statusString.orEmpty(), delegate)

    binding.statusBadge.setBackgroundColor(
        ContextCompat.getColor(
            context,
            statusStringAndColor.statusColorResId
        )
    )
  }

  private fun getStatusText(
      specialFeature: String,
      delegate: PropertyAddressItemDelegate
  ): String {
    // For example, if the status equals the open-house string and openHouseItem is set, the badge
    // shows "OPEN " plus its times. If the status matches but there is no openHouseItem, the plain
    // status string is shown.
    return if (specialFeature == context.getString(SpecialFeature.OPEN_HOUSE.stringResId) &&
        delegate.openHouseItem != null
    ) {
      "OPEN " + delegate.openHouseItem?.getTimes()
    } else {
      specialFeature
    }
  }

  private fun setupLocation(delegate: PropertyAddressItemDelegate) {
    binding.address.text = delegate.getFullStreetAddress()

    binding.cityStateZip.text = delegate.getCityStateZip()

    binding.bedsNumber.text = (delegate.getBeds())
    binding.bathNumber.text = (delegate.getBaths())
  }

}
