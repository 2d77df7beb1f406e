package com.zenribex.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zenribex.databinding.LayoutTooltipProgressBarBinding
import com.zenribex.shared_res.R

/**
 * A [TooltipProgressBar] is displayed as a progress bar with a tooltip pointing to the end of
 * the progress bar.
 *
 * The progress of the bar is controlled by the provided progress and maxProgress.
 *
 * The tooltip can be horizontally adjusted such that it is always pointing at the end of the
 * progress bar.
 */
class TooltipProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutTooltipProgressBarBinding.inflate(
        LayoutInflater.from(context), this
    )

    var tooltip: String = ""
        set(value) {
            field = value
            render()
        }

    var progress: Int = 0
        set(value) {
            field = value
            if (field > maxProgress) {
                throw IllegalStateException("progress: $field must not be greater than $maxProgress")
            }

            render()
        }

    var tooltipTextColor: Int = Color.BLACK
        set(value) {
            field = value
            render()
        }
    var tooltipArrowColor: Int = Color.BLACK
        set(value) {
            field = value
            render()
        }
    var progressFillColor: Int = ContextCompat.getColor(context, R.color.zenribex_blue)
        set(value) {
            field = value
            render()
        }
    var progressBackgroundColor: Int = ContextCompat.getColor(context, R.color.gray_150)
        set(value) {
            field = value
            render()
        }
    var maxProgress: Int = DEFAULT_MAX_PROGRESS
        set(value) {
            field = value
            if (field < progress) throw IllegalStateException("maxProgress must be > $progress")
            render()
        }

    private var shouldTranslateViews = false
    private var isTooltipVisible = false

    // Used to determine if this view has laid out so that the render method does not get
    // invoked before all the views are ready for render to be called.
    private var hasLaidOut = false

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.TooltipProgressBar
        ).apply {
            tooltip = getString(R.styleable.TooltipProgressBar_tooltipText) ?: ""
            tooltipTextColor = getColor(R.styleable.TooltipProgressBar_tooltipTextColor,
                tooltipTextColor)
            tooltipArrowColor = getColor(R.styleable.TooltipProgressBar_tooltipArrowColor,
                tooltipArrowColor)
            progressFillColor = getColor(R.styleable.TooltipProgressBar_progressFillColor,
                progressFillColor)
            progressBackgroundColor = getColor(R.styleable.TooltipProgressBar_progressBackgroundColor,
                progressBackgroundColor)
            maxProgress = getInt(R.styleable.TooltipProgressBar_maxProgress, maxProgress)
            progress = getInt(R.styleable.TooltipProgressBar_progress, progress)
            recycle()
        }

        setupTreeObservers()
    }

    private fun render() {
        if (!hasLaidOut) return

        binding.tooltipProgressBar.apply {
            max = maxProgress
            progress = this@TooltipProgressBar.progress
            (progressDrawable as LayerDrawable).apply {
                findDrawableByLayerId(android.R.id.background).setTint(progressBackgroundColor)
                findDrawableByLayerId(android.R.id.progress).setTint(progressFillColor)
            }
        }

        (binding.tooltipArrow.background as LayerDrawable).apply {
            findDrawableByLayerId(R.id.arrow_item).setTint(tooltipArrowColor)
        }

        binding.tooltipText.apply {
            text = tooltip
            setTextColor(tooltipTextColor)
        }
        isTooltipVisible = tooltip.isNotEmpty()
        binding.tooltipText.visibility = if (isTooltipVisible) VISIBLE else GONE
        binding.tooltipArrow.visibility = if (isTooltipVisible) VISIBLE else GONE
        updateTooltipPos()
    }

    // Necessary to determine when the components of the tooltip progress bar are laid out so that
    // the views can be translated by their calculated amounts.
    private fun setupTreeObservers() {
        binding.tooltipText.viewTreeObserver.addOnGlobalLayoutListener(
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.tooltipText.measuredWidth > 0) {
                        binding.tooltipText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        shouldTranslateViews = true
                        updateTooltipPos()
                    }
                }
            }
        )

        this.viewTreeObserver.addOnGlobalLayoutListener(
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@TooltipProgressBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    hasLaidOut = true
                    render()
                }
            }
        )
    }

    /**
     * Translates the arrow and the text of the tooltip so that the tip of the arrow is
     * always pointing at the end of the progress as the progress increases. The text of the
     * tooltip follows the arrow but is constrained between the leftmost and rightmost
     * points of the progress bar; at those limits the text is left/right-aligned instead.
     *
     * Arrow translationX = progress * barWidth - (0.5 * barWidth)
     */
    private fun updateTooltipPos() {
        if (!shouldTranslateViews || !isTooltipVisible) return

        val progressPercentage = progress.toFloat() / maxProgress
        val barWidth = binding.tooltipProgressBar.width
        when {
            progressPercentage == FIFTY_PERCENT -> {
                binding.tooltipArrow.translationX = BIAS_ALIGN_LEFT
                binding.tooltipText.translationX = BIAS_ALIGN_LEFT
                alignTooltipText(BIAS_ALIGN_CENTER)
            }
            progressPercentage < FIFTY_PERCENT -> {
                val translationX = barWidth * (FIFTY_PERCENT - progressPercentage)
                binding.tooltipArrow.translationX = BIAS_ALIGN_LEFT - translationX
                val textTranslation = binding.tooltipText.left - binding.tooltipProgressBar.left

                if (progress == 0 || textTranslation <= translationX) {
                    alignTooltipText(BIAS_ALIGN_LEFT)
                } else {
                    alignTooltipText(BIAS_ALIGN_CENTER)
                    binding.tooltipText.translationX = -1 * translationX
                }
            }
            else -> {
                val translationX = barWidth * (progressPercentage - FIFTY_PERCENT)
                binding.tooltipArrow.translationX = translationX
                val textTranslation = binding.tooltipProgressBar.right - binding.tooltipText.right

                if (progress == maxProgress || textTranslation <= translationX) {
                    alignTooltipText(BIAS_ALIGN_RIGHT)
                } else {
                    alignTooltipText(BIAS_ALIGN_CENTER)
                    binding.tooltipText.translationX = translationX
                }
            }
        }
    }

    private fun alignTooltipText(bias: Float) {
        val set = ConstraintSet()
        set.clone(this)
        set.setHorizontalBias(com.zenribex.R.id.tooltip_text, bias)
        set.applyTo(this)

        if (progress == maxProgress) {
            binding.tooltipText.translationX = HALF * binding.tooltipArrow.width
        } else if (progress == 0) {
            binding.tooltipText.translationX = HALF * binding.tooltipArrow.width * -1
        }
    }
}

private const val DEFAULT_MAX_PROGRESS = 100

private const val FIFTY_PERCENT = 0.5f
private const val HALF = 0.5f

private const val BIAS_ALIGN_LEFT = 0f
private const val BIAS_ALIGN_CENTER = 0.5f
private const val BIAS_ALIGN_RIGHT = 1f
