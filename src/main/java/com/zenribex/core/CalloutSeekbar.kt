/*
 * Wraps a SeekBar in a ConstraintLayout with a text callout that is moved horizontally to sit over
 * the thumb and shows text derived from the progress. Styled attributes read once in init choose a
 * normal or flipped layout variant, and that flag then decides which callout, callout text view
 * and min/max labels every later call touches. Each progress change from the inner SeekBar runs
 * the transformer and queues the text update and then the repositioning with post, in that order,
 * before forwarding the event to onSeekbarChangeListener.
 */
package com.zenribex.core

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.databinding.CalloutSeekbarBinding
import com.zenribex.shared_res.R

private const val DEFAULT_PROGRESS: Int = 50
private const val DEFAULT_MAX: Int = 100

/**
 * A SeekBar that provides a formatted callout text above the seek thumb which follows the
 * thumb around the Seekbar as the user changes values.
 *
 */
class CalloutSeekbar @JvmOverloads constructor(
          context: Context,
          attrs: AttributeSet? = null,
          defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {
  private var binding = CalloutSeekbarBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Assigned only in init; calloutTextView and seekbarLabels read it on every access to pick a
   * variant.
   */
  private var flip = false
  private var showLabels = false

  /**
   * Root of the callout variant chosen by flip; assigned in init before the listener is attached,
   * so no progress callback reads it uninitialized.
   */
  private lateinit var calloutView: View

  var max: Int
    get() = binding.seekbar.max
    set(value) {
      binding.seekbar.max = value
    }

  /**
   * Passes through to the inner SeekBar; once the listener is attached, a changed value fires
   * onProgressChanged with fromUser false.
   */
  var progress: Int
    get() = binding.seekbar.progress
    set(value) {
      binding.seekbar.progress = value
    }

  /**
   * Reads and writes the text view of whichever callout variant flip selected.
   */
  var calloutText: CharSequence
    get() = calloutTextView.text
    set(value) { calloutTextView.text = value }

  private val calloutTextView: TextView
    get() = if (flip) binding.flippedCallout.flippedCalloutText else binding.callout.calloutText

  private val seekbarLabels: Pair<TextView, TextView>
    get() = if (flip) {
      binding.flippedMinLabelText to binding.flippedMaxLabelText
    } else {
      binding.minLabelText to binding.maxLabelText
    }

  var onSeekbarChangeListener: SeekBar.OnSeekBarChangeListener? = null
  /**
   * The default shows the raw number, so progress 42 gives "42". Setting null makes progress
   * changes stop updating the callout's text and position.
   */
  var calloutTextTransformer: ((Int) -> String)? = { it.toString() }
    set(value) {
      field = value
      refresh()
    }

  init {
    // Max is set before progress because SeekBar clamps progress to max: with max 200 and progress
    // 150, setting progress first would clamp it to the default 100.
    val a = context.obtainStyledAttributes(attrs, R.styleable.CalloutSeekbar, defStyleAttr, 0)
    flip = a.getBoolean(R.styleable.CalloutSeekbar_flip, false)
    showLabels = a.getBoolean(R.styleable.CalloutSeekbar_show_labels, false)
    calloutView = if (flip) binding.flippedCallout.root else binding.callout.root
    max = a.getInt(R.styleable.CalloutSeekbar_max, DEFAULT_MAX)
    progress = a.getInt(R.styleable.CalloutSeekbar_progress, DEFAULT_PROGRESS)
    a.recycle()
    setupSeekbarListener()
    binding.apply {
      // Only the selected callout variant stays in the layout.
      if (flip) {
        callout.root.visibility = View.GONE
      } else {
        flippedCallout.root.visibility = View.GONE
      }
      // Labels are forced visible here only when show_labels is set; setMinMaxLabels also shows
      // them.
      if (showLabels) {
        seekbarLabels.first.visibility = View.VISIBLE
        seekbarLabels.second.visibility = View.VISIBLE
      }
    }
    // Queues the first text and position update for the initial progress.
    refresh()
  }

  /**
   * Update the progress/text in one shot
   */
  fun updateProgressWithCustomCalloutText(progress: Int, text: String) {
    // Setting a changed progress fires the listener synchronously, which posts the transformer's
    // text first; the custom text posted afterwards therefore runs later and overwrites it, and
    // the position is recomputed once more.
    this.progress = progress
    post { calloutText = text }
    post { updateTextLocation() }
  }

  private fun setupSeekbarListener() {
    binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(
              seekBar: SeekBar?,
              newProgress: Int,
              fromUser: Boolean
      ) {
        onSeekbarProgressChanged(newProgress)
        onSeekbarChangeListener?.onProgressChanged(seekBar, newProgress, fromUser)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onSeekbarChangeListener?.onStartTrackingTouch(seekBar)
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // clear the callout's content padding once tracking stops
        calloutView.setPadding(0, 0, 0, 0)
        onSeekbarChangeListener?.onStopTrackingTouch(seekBar)
      }
    })
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.seekbar.isEnabled = enabled
    calloutTextView.isEnabled = enabled
    this.isFocusable = enabled

    // The result is passed to ContextCompat.getColor, so both branches must yield a color resource
    // id. This also replaces any text color set by setColor.
    val textColor = if (enabled) {
      context.getThemedAttribute(R.attr.colorPrimary)
    } else {
      R.color.grey_dark
    }
    calloutTextView.setTextColor(ContextCompat.getColor(context, textColor))
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // onVisibilityChanged also fires for ancestors' changes, so the callout text and position are
    // re-posted whenever this view becomes visible.
    if (visibility == VISIBLE) refresh()
  }

  /**
   * Refresh position of callout and the text
   */
  fun refresh() = onSeekbarProgressChanged(progress)

  /**
   * Update the text shown in the callout when the progress has changed
   *
   * Invoke with the given transformer
   */
  private fun onSeekbarProgressChanged(newProgress: Int) {
    // newProgress is captured in the posted lambdas, so the queued update uses the value from this
    // callback even if progress changes again before they run.
    calloutTextTransformer?.let {
      post { calloutText = it(newProgress) }
      post { updateTextLocation() }
    }
  }

  /**
   * Update the colors of the seekbar
   */
  fun setColor(colorResId: Int) {
    // SRC_ATOP keeps each drawable's alpha but replaces its color, tinting track and thumb with
    // the same color.
    val color = PorterDuffColorFilter(
            ContextCompat.getColor(binding.seekbar.context, colorResId),
            PorterDuff.Mode.SRC_ATOP)
    binding.seekbar.apply {
      progressDrawable.colorFilter = color
      thumb.colorFilter = color
    }
    calloutTextView.setTextColor(ContextCompat.getColor(context, colorResId))
  }

  fun setMinMaxLabels(labels: Pair<String, String>) {
    val (left, right) = labels
    val (leftView, rightView) = seekbarLabels
    leftView.text = left
    rightView.text = right
    leftView.visibility = View.VISIBLE
    rightView.visibility = View.VISIBLE
  }

  /**
   * Places the callout centred over the thumb but clamped inside the seekbar's span. Example:
   * paddingStart 16, seekbar width 300, callout width 80. A midpoint of 30 gives start -10, which
   * is below 16, so x is 16. A midpoint of 300 gives 340, past end 316, so x is 236. A midpoint of
   * 150 gives x 110.
   */
  private fun updateTextLocation() {
    val seekBar = binding.seekbar
    val calloutWidth = calloutView.width
    // Thumb bounds are in the SeekBar's own coordinates, so the thumb offset and this layout's
    // start padding shift them into this layout's coordinates.
    val seekbarMidpoint = seekBar.thumb.bounds.exactCenterX() + seekBar.thumbOffset + paddingStart
    val calloutHalfWidth = (calloutWidth / 2).toFloat()
    val start = seekbarMidpoint - calloutHalfWidth
    val end = seekBar.width.toFloat() + paddingStart
    val newValue = when {
      start < paddingStart -> paddingStart.toFloat()
      seekbarMidpoint + calloutHalfWidth > end -> end - calloutWidth
      else -> start
    }
    calloutView.x = newValue
  }
}
