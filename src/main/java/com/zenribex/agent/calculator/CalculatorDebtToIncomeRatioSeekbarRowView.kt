/*
 * Shows a debt-to-income percentage through a seekbar and a text field, with both inputs going to
 * a ViewModel that holds the value in LiveData. Dragging updates the value, releasing the thumb
 * saves it, and submitting text sets and saves it at once. The LiveData observer is the single
 * path back out: it first notifies amountChangeListener and then syncs the seekbar, the text and
 * the colour. The ViewModel is scoped to the host FragmentActivity, so every row of this type in
 * one activity shares the same value.
 */
package com.zenribex.agent.calculator

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.zenribex.R
import com.zenribex.agent.calculator.netsheet.getActivity
import com.zenribex.agent.calculator.netsheet.toEditable
import com.zenribex.databinding.CalculatorDebtToIncomeRatioSeekbarRowViewBinding

/**
 * Custom view for rows backed by [Int]; includes text entry capability.
 */
class CalculatorDebtToIncomeRatioSeekbarRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CalculatorRowView<Int> {

    /**
     * Built on first use; it passes the default shared preferences so the ViewModel can restore a
     * saved ratio.
     */
    val viewModelFactory by lazy {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        CalculatorDebtToIncomeRatioSeekbarRowViewModel.Factory(sharedPreferences)
    }

    /**
     * ViewModelProvider returns the same instance for this activity, so the value outlives this
     * view.
     */
    val viewModel: CalculatorDebtToIncomeRatioSeekbarRowViewModel by lazy {
        ViewModelProvider(getActivity<FragmentActivity>(), viewModelFactory).get(
            CalculatorDebtToIncomeRatioSeekbarRowViewModel::class.java
        )
    }

    private val binding: CalculatorDebtToIncomeRatioSeekbarRowViewBinding =
        CalculatorDebtToIncomeRatioSeekbarRowViewBinding.inflate(
            LayoutInflater.from(context), this
        )

    override val hasValue = true

    override var amountChangeListener: ((Int) -> Unit)? = null

    override val key = "debt_to_income_ratio"

    /**
     * Is -1 only before the LiveData holds a value; the ViewModel sets one in its init.
     */
    override val currentAmount: Int
        get() =
            viewModel.percentLiveData.value ?: -1

    /**
     * Property initializers above run first, so binding already exists here. Observing forces the
     * lazy viewModel to be created, so the view must sit inside a FragmentActivity when it is
     * constructed.
     */
    init {
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // The callout label uses the same thresholds as the seekbar colour.
        binding.debtToIncomeRatioSeekBar.calloutTextTransformer = this::getCalloutText
        binding.debtToIncomeRatioSeekBar.onSeekbarChangeListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekbar: SeekBar?) {
                // no op
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.onProgressChanged(progress)
            }

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                // Only the release position is persisted. A null seekbar saves -1, which the
                // ViewModel treats as nothing saved.
                viewModel.onStopTrackingTouch(seekbar?.progress)
            }
        }

        binding.debtToIncomeRatioText.onTextSubmittedListener = { text ->
            viewModel.onTextSubmitted(text.toInt())
        }
    }

    private fun setupObservers() {
        // Tied to the activity lifecycle, so emissions stop once the activity is destroyed.
        viewModel.percentLiveData.observe(getActivity<FragmentActivity>()) { amount ->
            amountChangeListener?.invoke(amount)
            updateUI(amount)
        }
    }

    private fun updateUI(progress: Int) {
        // Each call corrects only the first mismatch. The seekbar takes priority, and the text is
        // touched only when the seekbar already matches.
        when {
            binding.debtToIncomeRatioSeekBar.progress != progress -> {
                binding.debtToIncomeRatioSeekBar.progress = progress
            }
            // Only set the text when it differs from the current value.
            binding.debtToIncomeRatioText.text.toString() != progress.toString() -> {
                binding.debtToIncomeRatioText.setText(progress.toEditable())
            }
        }

        // The colour is reapplied on every emission, even when neither input changed.
        val seekBarState = getState(progress)
        binding.debtToIncomeRatioSeekBar.setColor(colorResId = seekBarState.color)
    }

    private fun getCalloutText(progress: Int): String {
        return getState(progress).text
    }

    /**
     * Example: 40 falls in 37..42, which gives STRETCHING with orange and "Stretching". Anything
     * above 42, or below 0, is AGGRESSIVE.
     */
    private fun getState(progress: Int): SeekbarState =
        when {
            progress in 0..36 -> SeekbarState.AFFORDABLE
            progress in 37..42 -> SeekbarState.STRETCHING
            else -> SeekbarState.AGGRESSIVE
        }

    enum class SeekbarState(@ColorRes val color: Int, val text: String) {
        AFFORDABLE(
            R.color.calculator_seekbar_value_neutral,
            "Affordable"
        ),
        STRETCHING(
            com.zenribex.shared_res.R.color.listing_status_orange,
            "Stretching"
        ),
        AGGRESSIVE(
            com.zenribex.shared_res.R.color.listing_status_red,
            "Aggressive"
        )
    }

    /**
     * The ViewModel clears the saved ratio and emits the default, and the observer then refreshes
     * the UI and the listener.
     */
    override fun reset() {
        viewModel.reset()
    }

}
