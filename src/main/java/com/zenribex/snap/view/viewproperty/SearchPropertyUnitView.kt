/*
 * Custom ConstraintLayout row that shows a unit's number, price, beds and baths, and a colored
 * status label. Its binding is attached in onFinishInflate, so the setup calls need an inflated
 * view. setupItem gets the status text and color and hands them to setupStatus.
 */
package com.zenribex.snap.view.viewproperty

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.databinding.UnitSearchViewBinding
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.util.ModelUtil
import com.zenribex.util.StatusStringAndColor
import com.zenribex.util.StringUtil

class SearchPropertyUnitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: UnitSearchViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UnitSearchViewBinding.bind(this)
    }


    public fun setupItem(item: HasListingHeaderInfo) {

        val stsP = ModelUtil.getStatusStringAndColor(context, item)
        binding.unitNumber.setText("#" + item.getUnitNumber())

        // A null price leaves the field empty; otherwise StringUtil.inDollars formats it.
        binding.price.text = item.getPriceInt()?.let {
            StringUtil.inDollars(it, true)
        }

        setupStatus(item, stsP)
    }

    public fun setupBedsBaths(item: PropertyAddressItemDelegate) {
        // Null beds count as zero, so only two or more beds gives the plural.
        val bedWord = if ((item?.getBeds()?.toInt() ?: 0) > 1) "BEDS" else "BED"
        // The plural depends on full baths, not the baths value shown: baths present with two full
        // baths reads BATHS.
        val bathWord = if (item?.getBaths() != null && item.getBathsFull()>1) "BATHS" else "BATH"

        // The text is blank only when beds and baths are both null.
        binding.bedBaths.text = if (item?.getBeds() == null &&item.getBaths()==null) ""
            else "${item?.getBeds()} $bedWord ${item.getBaths()} $bathWord"
    }

    private fun setupStatus(item: HasListingHeaderInfo, statusStringAndColor: StatusStringAndColor.Standard) {
        val imsPropAddrItem = item as?  PropertyAddressItemDelegate
        // Open house times replace the status text only for a PropertyAddressItemDelegate that has
        // an open house item and whose status equals the OPEN_HOUSE label.
        if (imsPropAddrItem?.getOpenHouseItem() != null && statusStringAndColor.statusString == context.getString(SpecialFeature.OPEN_HOUSE.stringResId)) {
            binding.viewPropertyCellTextViewStatus.text =
                "OPEN ${(item as? PropertyAddressItemDelegate)?.getOpenHouseItem()?.times}"
        } else {
            binding.viewPropertyCellTextViewStatus.text = statusStringAndColor.statusString
        }

        // A zero resource id means no color, so the background is left as it was.
        if (statusStringAndColor.statusColorResId != 0) {
            binding.viewPropertyCellTextViewStatus.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    statusStringAndColor.statusColorResId
                )
            )
        }
  }
}
