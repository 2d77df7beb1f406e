/*
 * Binds a single filter selection into its row view and turns user input back into value updates.
 * bind switches on the selection kind, binds the matching generated view binding to containerView
 * and writes the current value into the controls. For checkable controls, the slider and the text
 * field, the change listener is detached while the bound value is written and reattached
 * afterwards, so only user changes reach onUpdateSelection. getNewTextCursorPosition supports the
 * text field by placing the cursor after a formatter has rewritten the input.
 */
package com.zenribex.explore.filter.adapter

import androidx.annotation.VisibleForTesting
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zenribex.agent.calculator.netsheet.toEditable
import com.zenribex.databinding.FilterSelectionDropdownBinding
import com.zenribex.databinding.FilterSelectionRangeBinding
import com.zenribex.databinding.FilterSelectionSegmentedButtonBinding
import com.zenribex.databinding.FilterSelectionSliderBinding
import com.zenribex.databinding.FilterSelectionTextBinding
import com.zenribex.databinding.FilterSelectionTogglePrimaryWithSuboptionsRowBinding
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.RangeFilter
import com.zenribex.shared_res.R
import com.zenribex.util.BitmapUtil
import com.zenribex.util.nonExhaustive
import kotlinx.android.extensions.LayoutContainer

// Moves the cursor past the digits added, adjusting for non-digit characters inserted by reformatting
@VisibleForTesting
internal fun getNewTextCursorPosition(oldText: String, newText: String, initialPosition: Int, numDigitsAdded: Int): Int {
    // The digit-only copies act as the reference: while walking a string, a character that differs
    // from the next expected digit is counted as inserted punctuation.
    val oldSanitizedDecimalText = oldText.replace("\\D".toRegex(), "")
    val newSanitizedDecimalText = newText.replace("\\D".toRegex(), "")

    var initialIntroducedPunctuation = 0
    // Counts non-digit characters before the edit point in the old text; initialPosition must not
    // exceed oldText's length, or substring throws.
    oldText.substring(0, initialPosition).forEachIndexed { index, char ->
        if (oldSanitizedDecimalText[index - initialIntroducedPunctuation] != char) {
            initialIntroducedPunctuation++
        }
    }

    // The scan of the new text stops at the old position plus the added digits, held inside the
    // new text's index range.
    val newEnding = (initialPosition + numDigitsAdded).coerceAtMost(newText.lastIndex).coerceAtLeast(0)
    var newIntroducedPunctuationCount = 0
    newText.substring(0, newEnding).forEachIndexed { index, char ->
        if (newSanitizedDecimalText[index - newIntroducedPunctuationCount] != char) {
            newIntroducedPunctuationCount++
        }
    }

    // Removes the old punctuation count, then adds the typed digits and the new punctuation count.
    // Example: old "1,234", a 5 typed at position 5 (count 1), formatted to "12,345". The old scan
    // finds one comma and the scan of "12,34" finds one, so 5 - 1 + 1 + 1 = 6, the end of the
    // text.
    return (initialPosition - initialIntroducedPunctuation + numDigitsAdded + newIntroducedPunctuationCount)
        .coerceIn(0, newText.length)
}

open class SpinnerSelectionViewHolder(
    override val containerView: View,
    private val onUpdateSelection: (position: Int, valueType: FilterSelection.ValueType<*>) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Holds the watcher attached by the last Text bind so the next bind can remove it; otherwise a
     * recycled holder would stack watchers that report for earlier selections.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * A null value makes most branches return early and leaves the row's views as they were;
     * DropDown treats null as index 0 instead.
     */
    open fun bind(selection: FilterSelection<*>, isDisabled: Boolean) {
        when (selection) {
            is FilterSelection.Range -> {
                val binding = FilterSelectionRangeBinding.bind(containerView)
                val data: RangeFilter<Int> = selection.data.value ?: return

                // Range values are indices into labels. minimum and maximum pick the shown labels,
                // and choices are reported back as indices into the full list.
                val labels = selection.labels

                binding.selectionMinSpinner.apply {
                    selectedOption.value = labels[data.minimum.toInt()]
                    // The min spinner omits the last label and the max spinner omits the first, so
                    // with labels [Any, 1, 2, 3] min offers Any to 2 and max offers 1 to 3.
                    options = labels.dropLast(1)
                    fontSize = 16.sp
                    isEnabled = !isDisabled

                    // Reports the new minimum paired with the max spinner's current label, both
                    // looked up in the full labels list. indexOf takes the first match and gives
                    // -1 for an unknown label. The update is sent before the spinner shows the new
                    // choice.
                    onOptionSelected = { selectedValue ->
                        onUpdateSelection(
                            bindingAdapterPosition,
                            FilterSelection.ValueType.Range(
                                RangeFilter(
                                    labels.indexOf(selectedValue) to
                                        labels.indexOf(binding.selectionMaxSpinner.selectedOption.value)
                                )
                            )
                        )
                        selectedOption.value = selectedValue
                    }
                }

                binding.selectionMaxSpinner.apply {
                    selectedOption.value = labels[data.maximum.toInt()]
                    options = labels.drop(1)
                    fontSize = 16.sp
                    isEnabled = !isDisabled

                    // Mirror of the min handler: picking 3 while min shows 1 reports 1 to 3.
                    onOptionSelected = { selectedValue ->
                        onUpdateSelection(
                            bindingAdapterPosition,
                            FilterSelection.ValueType.Range(
                                RangeFilter(
                                    labels.indexOf(binding.selectionMinSpinner.selectedOption.value) to
                                        labels.indexOf(selectedValue)
                                )
                            )
                        )
                        selectedOption.value = selectedValue
                    }
                }
            }

            is FilterSelection.SegmentedButton -> {
                val binding = FilterSelectionSegmentedButtonBinding.bind(containerView)
                val data = selection.data.value ?: return

                with(binding.selectionButtonLabel) {
                    if (selection.label.isNotEmpty()) {
                        text = selection.label
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                with(binding.selectionButtonGroup) {
                    // Each MaterialButton child takes its label and its view id from its child
                    // index. Labels therefore need an entry for every such index, and the stored
                    // value is the index of the button to check.
                    children.forEachIndexed { index, view ->
                        (view as? MaterialButton)?.apply {
                            text = selection.labels[index]
                            id = index
                            // Listeners are cleared before clearChecked and check so restoring the
                            // bound value does not report back; they are added again once the
                            // checked state is set.
                            clearOnCheckedChangeListeners()
                            visibility = View.VISIBLE
                        }
                    }

                    clearChecked()
                    check(data)

                    children.forEachIndexed { index, view ->
                        (view as? MaterialButton)?.apply {
                            addOnCheckedChangeListener(getButtonCheckedChangeListener(bindingAdapterPosition, index))
                        }
                    }

                    isEnabled = !isDisabled
                }
            }

            is FilterSelection.Slider -> {
                val binding = FilterSelectionSliderBinding.bind(containerView)
                val data = selection.data.value ?: return

                binding.selectionSlider.apply {
                    // Progress runs from 0 to numberOfPositions - 1, so five positions give 0 to
                    // 4.
                    max = selection.numberOfPositions - 1
                    setMinMaxLabels(selection.minMaxLabels)
                    calloutTextTransformer = selection.calloutTransformer
                    onSeekbarChangeListener = null
                    progress = data
                    onSeekbarChangeListener = getSeekBarChangeListener(bindingAdapterPosition)
                    isEnabled = !isDisabled
                }
            }

            is FilterSelection.Toggle -> {
                val binding = FilterSelectionTogglePrimaryWithSuboptionsRowBinding.bind(containerView)
                val data = selection.data?.value ?: return

                binding.selectionToggleLabel.text = selection.label
                if (selection is FilterSelection.TopLevel) {
                    (selection as FilterSelection.TopLevel).drawable?.let {
                        binding.selectionIcon.apply {
                            setImageResource(it)
                            visibility = View.VISIBLE
                        }
                    }
                }

                // This is a case-sensitive substring match: any label containing "Open" gets the
                // rendered tag, and others hide it.
                if (selection.label.contains("Open")) {
                    binding.openLabel.apply {
                        visibility = View.VISIBLE
                        val textPaint = TextPaint().apply {
                            color = Color.BLACK
                            isAntiAlias = true
                            textSize = context.resources.getDimension(R.dimen.explore_tag_text_size)
                            typeface = ResourcesCompat.getFont(context, R.font.font_2)
                        }
                        val fillPaint = Paint().apply {
                            style = Paint.Style.FILL
                            isAntiAlias = true
                            color = Color.WHITE
                        }
                        val paint = Paint().apply {
                            colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                            // An alpha of 255 × 0.275 truncates to 70.
                            alpha = (255 * 0.275).toInt()
                        }
                        val bitmap = BitmapUtil.createLabel(
                            context,
                            "Open",
                            4,
                            textPaint,
                            fillPaint,
                            paint
                        )
                        setImageBitmap(bitmap)
                    }
                } else {
                    binding.openLabel.visibility = View.GONE
                }
                // Only a Primary toggle flagged isCheckBox uses the checkbox; every other toggle
                // binds the switch, and the other control's visibility is not changed here.
                with(if (selection is FilterSelection.Toggle.Primary && (selection as FilterSelection.Toggle.Primary).isCheckBox) {
                    binding.selectionToggleCheckBox
                } else {
                    binding.selectionToggleSwitch
                }) {
                    setOnCheckedChangeListener(null)
                    isChecked = data
                    setOnCheckedChangeListener(getToggleCheckedChangeListener(bindingAdapterPosition))
                    // Tapping the header forwards a click to the chosen control, which toggles it
                    // and fires the reattached listener.
                    binding.selectionHeader.setOnClickListener {
                        performClick()
                    }
                    visibility = View.VISIBLE
                    isEnabled = !isDisabled
                }

                // Both badges are set on every bind, so a recycled row does not keep a badge from
                // an earlier selection.
                binding.proBadge.visibility = if (selection is FilterSelection.TopLevel && (selection as FilterSelection.TopLevel).isPro) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.nycBadge.visibility = if (selection is FilterSelection.Toggle.Primary && (selection as FilterSelection.Toggle.Primary).isNyc) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            is FilterSelection.DropDown -> {
                val binding = FilterSelectionDropdownBinding.bind(containerView)
                // A negative or null value falls back to option 0 for indexing, while -1 is shown
                // as the custom-value entry below.
                val data = selection.data.value?.coerceAtLeast(0) ?: 0

                if (selection.label.isNotBlank()) {
                    binding.selectionLabel.text = selection.label
                    binding.selectionLabel.visibility = View.VISIBLE
                } else {
                    binding.selectionLabel.visibility = View.GONE
                }
                binding.selectionSpinner.apply {
                    selectedOption.value = when (selection.data.value) {
                        -1 -> "Enter Custom Value"
                        else -> selection.options[data]
                    }
                    // The custom-value entry is prepended to the shown list only, so choices map
                    // back through selection.options. When options don't contain that text,
                    // choosing it reports -1, the same value that displays it. Choosing the second
                    // real option reports 1.
                    options = listOf("Enter Custom Value") + selection.options
                    onOptionSelected = { selectedValue ->
                        onUpdateSelection(
                            bindingAdapterPosition,
                            FilterSelection.ValueType.RawInt(selection.options.indexOf(selectedValue))
                        )
                        selectedOption.value = selectedValue
                    }
                }
            }

            is FilterSelection.Text -> {
                val binding = FilterSelectionTextBinding.bind(containerView)
                // The previous watcher is detached before the null check, so a holder rebound to a
                // value-less selection keeps no watcher.
                textWatcher?.let { binding.filterSelectionText.removeTextChangedListener(it) }
                textWatcher = null
                val data = selection.data.value ?: return
                binding.filterSelectionTextLayout.hint = selection.label
                binding.filterSelectionTextLayout.placeholderText = selection.placeholderText
                val displayText = selection.formatter?.invoke(data) ?: data

                // Text is only replaced when it differs, so a rebind that changes nothing leaves
                // the field untouched.
                if (displayText != binding.filterSelectionText.text.toString()) {
                    binding.filterSelectionText.text = (selection.formatter?.invoke(data) ?: data).toEditable()
                }

                // A disabled text row is hidden and collapsed to zero size so it takes no space in
                // the list.
                containerView.visibility = if (isDisabled) View.GONE else View.VISIBLE
                containerView.updateLayoutParams {
                    height = if (isDisabled) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    width = if (isDisabled) 0 else ViewGroup.LayoutParams.MATCH_PARENT
                }

                if (selection.numericOnly) {
                    binding.filterSelectionText.inputType = InputType.TYPE_CLASS_NUMBER
                }

                val newWatcher = object : TextWatcher {
                    // The old text is seeded from the field at bind time and refreshed before each
                    // change, so onTextChanged can compare against the text as it was before the
                    // edit.
                    private var oldText = binding.filterSelectionText.text?.toString() ?: ""

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        oldText = s?.toString() ?: ""
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // isDisabled is captured when the watcher is built; a later change of the
                        // flag takes effect on the next bind.
                        if (isDisabled) return
                        // Numeric fields report digits only, so "12,345" is sent as "12345", and
                        // the formatter is then applied to that raw value.
                        val newText = if (selection.numericOnly) s.toString().replace("\\D".toRegex(), "") else s.toString()

                        onUpdateSelection(
                            bindingAdapterPosition,
                            FilterSelection.ValueType.Text(newText)
                        )

                        selection.formatter?.invoke(newText)?.takeIf { it != binding.filterSelectionText.text.toString() }?.let { newString ->
                            val watcher: TextWatcher = this
                            binding.filterSelectionText.apply {
                                // Detach while rewriting the formatted text so it doesn't re-trigger this watcher
                                removeTextChangedListener(watcher)
                                setText(newString)

                                if (selection.numericOnly) {
                                    // start and count come from onTextChanged: where the edit
                                    // began and how many characters were inserted.
                                    val cursorPosition = getNewTextCursorPosition(
                                        oldText = oldText,
                                        newText = newString,
                                        initialPosition = start,
                                        numDigitsAdded = count
                                    )
                                    setSelection(cursorPosition)
                                }

                                addTextChangedListener(watcher)
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // No-op
                    }
                }
                textWatcher = newWatcher
                binding.filterSelectionText.addTextChangedListener(newWatcher)
            }

            else -> nonExhaustive()
        }
    }

    /**
     * Protected so CompactSpinnerSelectionViewHolder can reuse it with flat indices. It reports
     * both checking and unchecking, with the position fixed when the listener is built.
     */
    protected fun getToggleCheckedChangeListener(position: Int) = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onUpdateSelection(
            position,
            FilterSelection.ValueType.Toggle(isChecked)
        )
    }

    /**
     * Only checks are reported, with the button's index; unchecks are ignored.
     */
    private fun getButtonCheckedChangeListener(position: Int, labelPosition: Int) = MaterialButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            onUpdateSelection(
                position,
                FilterSelection.ValueType.RawInt(labelPosition)
            )
        }
    }

    private fun getSeekBarChangeListener(position: Int) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags are reported; progress set from code, as in bind, is ignored.
            if (fromUser) {
                onUpdateSelection(
                    position,
                    FilterSelection.ValueType.RawInt(progress)
                )
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // No Op
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // No Op
        }
    }
}
