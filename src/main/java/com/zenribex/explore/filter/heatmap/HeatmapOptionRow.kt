/*
 * Displays one heatmap option as a row. Assigning state paints a color swatch and sets the
 * description and checkbox, and each checkbox toggle is sent to the setListener callback as the
 * option paired with its new checked value. The binding is created in onFinishInflate, so state
 * may only be assigned after inflation.
 */
package com.zenribex.explore.filter.heatmap

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.zenribex.core.toPx
import com.zenribex.databinding.HeatmapFilterOptionRowBinding
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.explore.filter.model.HeatmapSelectableOption
import timber.log.Timber

/**
 * A row showing a single [HeatmapOption] with its color, description and a checkbox to toggle it.
 */
class HeatmapOptionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Until setListener is called, toggles are only logged.
     */
    private var listener: (Pair<HeatmapOption, Boolean>) -> Unit = {
        Timber.d("Need to set a HeatmapOptionListener by calling setListener on this view")
    }

    fun setListener(listener: (Pair<HeatmapOption, Boolean>) -> Unit) {
        this.listener = listener
    }

    private lateinit var binding: HeatmapFilterOptionRowBinding

    var state: HeatmapSelectableOption? = null
        set(value) {
            field = value
            value?.let { state ->
                binding.optionColor.setColor(state.heatmapOption.color)
                // A new square bitmap, 24 on each side after toPx, is created on every assignment
                // and given to the swatch view.
                binding.optionColor.setImageBitmap(Bitmap.createBitmap(24.toPx, 24.toPx, Bitmap.Config.ARGB_8888))

                binding.optionName.setText(state.heatmapOption.description)
                // The checkbox listener is already attached, so a change to isChecked here is also
                // reported to the listener.
                binding.optionCheckbox.isChecked = state.isEnabled
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = HeatmapFilterOptionRowBinding.bind(this)

        binding.optionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            state?.heatmapOption?.let {
                listener.invoke(it to isChecked)
            }
        }
    }
}
