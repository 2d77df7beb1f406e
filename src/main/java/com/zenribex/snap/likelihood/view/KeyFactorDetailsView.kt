/*
 * Fills a LinearLayout with the details of one key factor. bindTo sets the title, header, category
 * and description text and applies the factor's color to the title and the background tint. It
 * adds one key/value row per data point and makes the close button dismiss the given dialog. Rows
 * are appended and never cleared, so calling bindTo twice on the same view adds the rows again.
 */
package com.zenribex.snap.likelihood.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zenribex.R
import com.zenribex.core.api.model.HsKeyValueEnhanced
import com.zenribex.core.extensions.inflate
import com.zenribex.databinding.KeyFactorDetailsBinding
import com.zenribex.databinding.StartEndJustifiedKeyValueRowBinding
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment
import com.zenribex.snap.likelihood.model.KeyFactor

class KeyFactorDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    fun bindTo(dialog: LikelihoodToListDialogFragment, factor: KeyFactor) {
            val binding = KeyFactorDetailsBinding.bind(this)
            // The title is the factor type's description with " to List" appended.
            binding.keyFactorTitle.text = "${factor.type.description} to List"
            binding.keyFactorTitle.setTextColor(factor.getColor(context))
            binding.keyFactorHeader.text = factor.value
            binding.keyFactorCategory.text = factor.label
            binding.keyFactorDescription.text = factor.description
            // onEach returns the same list, so dataPoints is null when the factor has none;
            // otherwise each entry has already been added as a row.
            val dataPoints = factor.dataPoints?.onEach {
                addDataPoint(binding.keyFactorContainer, it)
            }
            // A null or empty list hides the divider and the detail label, so no heading sits
            // above an empty section.
            if (dataPoints.isNullOrEmpty()) {
                binding.detailDivider.visibility = View.GONE
                binding.detailLabel.visibility = View.GONE
            }
            // MULTIPLY tints the background image: white pixels take the factor's color, and
            // darker pixels stay dark.
            binding.keyFactorBackground.setColorFilter(factor.getColor(context), PorterDuff.Mode.MULTIPLY)
            binding.closeBtn.setOnClickListener {
                dialog.dismiss()
            }
    }

    fun addDataPoint(container: ViewGroup, keyValuePair: HsKeyValueEnhanced) {
        val view = container.inflate(R.layout.start_justified_key_value_row)
        val binding = StartEndJustifiedKeyValueRowBinding.bind(view)
        binding.key.text = keyValuePair.key
        binding.value.text = keyValuePair.getDefaultFormattedValue()
        // Only the left and right padding are replaced with the dprSixteen dimension; the layout's
        // top and bottom padding are kept.
        val padding = view.resources.getDimensionPixelSize(com.zenribex.shared_res.R.dimen.dprSixteen)
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
        container.addView(view)
    }
}
