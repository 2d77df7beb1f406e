/*
 * Provides one selectable status row with a checkbox, the status name and a colour badge tinted
 * from a StatusDefinitionState. A parent fills it with updateState and later reads the checkbox
 * through isChecked or getStatusCheckbox.
 */
package com.zenribex.concierge.leadcenter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.databinding.FilterStatusRowViewBinding

class FilterStatusRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FilterStatusRowViewBinding =
        FilterStatusRowViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var state: StatusDefinitionState? = null
    private var isChecked = false

    /**
     * Reads the checkbox itself, so the result reflects taps and updateState even though neither
     * updates the isChecked field.
     */
    fun isChecked() = binding.statusCheckbox.isChecked

    fun setChecked(value: Boolean) {
        isChecked = value
        binding.statusCheckbox.isChecked = value
    }

    fun updateState(newState: StatusDefinitionState, isChecked: Boolean) {
        state = newState
        binding.statusCheckbox.isChecked = isChecked
        binding.statusText.text = newState.statusDefinition.name
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // a bad definition colour fails here.
        binding.badgeColor.setColorFilter(
            Color.parseColor(newState.statusDefinition.color),
            PorterDuff.Mode.SRC_ATOP
        )
        // Each call replaces the row click listener, so a tap anywhere on the row toggles the
        // checkbox.
        setOnClickListener {
            binding.statusCheckbox.isChecked = !binding.statusCheckbox.isChecked
        }
    }

    fun getStatusText() = binding.statusText.text.toString()

    fun getStatusCheckbox(): CheckBox = binding.statusCheckbox
}
