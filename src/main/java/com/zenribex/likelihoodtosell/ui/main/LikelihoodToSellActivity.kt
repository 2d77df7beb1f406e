/*
 * Shows the likelihood-to-sell screen: a price field, a seekbar and a bar chart of weeks on
 * market, all driven by LikelihoodToSellViewModel. The launch intent supplies a
 * LikelihoodToSellData, which is handed to the injected factory before the view model is created.
 * User input flows into the view model from debounced text changes, seekbar moves, and reset and
 * info taps. State comes back through three LiveData streams: one sets up the screen, one
 * refreshes the error, price, graph and seekbar, and one opens the how-it-works screen. After the
 * first update, graph changes are animated bar by bar from the previously shown entries.
 */
package com.zenribex.likelihoodtosell.ui.main

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.zenribex.agent.calculator.CalculatorTextWatcher
import com.zenribex.agent.calculator.netsheet.toEditable
import com.zenribex.common.cle.ViewState
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.view.HsToolbar
import com.zenribex.databinding.ActivityLikelihoodToSellBinding
import com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksActivity
import com.zenribex.likelihoodtosell.ui.howitworks.PrivacySettings
import com.zenribex.shared_res.R
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.afterTextChanges

const val IS_HIDDEN = "IS_HIDDEN"
/**
 * Request code used when opening the how-it-works screen; onActivityResult forwards every result
 * to the view model without checking this code here.
 */
const val REQUEST_CODE = 0
const val RESULT_CODE = 0
private const val DATA_SET_TEXT_SIZE = 16f
/**
 * The ### pattern formats the bar values as whole numbers with no decimal places.
 */
private const val PERCENT_DECIMAL_FORMAT = "###"
private const val ANIMATION_DURATION_MILLIS = 250L
/**
 * Text changes are forwarded only after the price field has been quiet for this long, so typing a
 * number causes one recalculation rather than one per keystroke.
 */
private const val DEBOUNCE_DURATION_MILLIS = 500L

@AndroidEntryPoint
class LikelihoodToSellActivity : Hilt_LikelihoodToSellActivity() {

    @Inject
    lateinit var factory: LikelihoodToSellViewModel.Factory

    @Inject
    @MainCoroutineDispatcher
    lateinit var mainCoroutineDispatcher: CoroutineDispatcher

    /**
     * Read from the extra that getIntent stores under LIKELIHOOD_TO_SELL_DATA, so the activity
     * must be started with an intent that carries it.
     */
    private val likelihoodToSellData: LikelihoodToSellData by requireIntentParcelable(
        LIKELIHOOD_TO_SELL_DATA
    )
    /**
     * The launch data is written into the injected factory inside the viewModels lambda, which
     * runs when the view model is first created; the factory is changed in place rather than
     * copied.
     */
    internal val viewModel: LikelihoodToSellViewModel by viewModels {
        factory.apply {
            this.likelihoodToSellData = this@LikelihoodToSellActivity.likelihoodToSellData
        }
    }

    /**
     * Without synchronisation, because in the shown code it is touched only on the main thread;
     * setContentView in onCreate is its first use.
     */
    private val binding: ActivityLikelihoodToSellBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLikelihoodToSellBinding.inflate(layoutInflater)
    }

    // last shown entries, used as the start values of the next graph animation
    private var oldBarEntries: List<BarEntry>? = null
    /**
     * Interpolates each bar's height between the old list and the new list and keeps the new x
     * values. startValue is indexed by position in endValue, so the two lists must be the same
     * size. Example: at fraction 0.5, an old y of 20 and a new y of 60 give 20 + 0.5 × 40 = 40.
     */
    private val animationTypeEvaluator =
        TypeEvaluator<List<BarEntry>> { fraction, startValue, endValue ->
            val animateBarEntries = mutableListOf<BarEntry>()
            for ((index, entry) in endValue.withIndex()) {
                val itemStart = startValue[index]
                val diff = entry.y - itemStart.y
                animateBarEntries.add(BarEntry(entry.x, itemStart.y + (fraction * diff)))
            }
            animateBarEntries
        }

    /**
     * Runs on every animation frame and redraws the chart with the interpolated entries; if the
     * animated value is not a list, no data is set, but the chart is still invalidated.
     */
    private val animatorUpdateListener: ValueAnimator.AnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { animation ->
            (animation.animatedValue as? List<BarEntry>)?.let { setGraphBarEntries(it) }
            binding.content.weeksOnMarketGraph.postInvalidate()
        }

    override fun layoutMainMenu() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.ltstoolbar.getMaterialToolbar())
        // Listeners and observers are attached only after the content view is set, because both
        // reach into binding views.
        setupListeners()
        setupObservers()

        // The toolbar shows the PRO badge for a pro feature and the PRO PLUS badge otherwise.
        binding.ltstoolbar.logoType = (
            if (likelihoodToSellData.isProFeature) HsToolbar.LogoType.PRO_BADGE else HsToolbar.LogoType.PRO_PLUS_BADGE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the view model to interpret, whatever its request code.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.likelihood_to_sell_menu, menu)
        return true
    }

    /**
     * Reset is handled by the view model and reported as consumed; any other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.menu_reset -> {
                viewModel.onResetClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    private fun setupListeners() {
        // CalculatorTextWatcher is attached alongside the debounced flow below, so both receive
        // every edit to the field.
        binding.content.price.addTextChangedListener(
            CalculatorTextWatcher(binding.content.price)
        )
        // Collection runs on the main dispatcher in the activity's lifecycle scope, so it stops
        // when the activity is destroyed; only the last text, once 500 ms pass without a change,
        // reaches onTextChangeEvent.
        lifecycleScope.launch(mainCoroutineDispatcher) {
            binding.content.price
                .afterTextChanges()
                .debounce(DEBOUNCE_DURATION_MILLIS)
                .collect { viewModel.onTextChangeEvent(it) }
        }
        binding.content.infoButton.setOnClickListener {
            viewModel.infoButtonClicked()
        }
    }

    private fun setupObservers() {
        // Content sets up the seekbar, graph and texts, and Error switches to the error layout;
        // any other state goes to nonExhaustive.
        viewModel.viewConfig.observe(this) {
            when (it) {
                is ViewState.Content -> showContent(it.content)
                is ViewState.Error -> showError(it.error)
                else -> nonExhaustive()
            }
        }

        // Each emission refreshes the error text, price field, graph and seekbar together.
        viewModel.viewData.observe(this) { data ->
            updateViewState(data)
        }

        viewModel.openHowItWorks.observe(this) {
            // Null values are skipped, so the how-it-works screen opens only for a non-null
            // PrivacySettings.
            it?.let(::openHowItWorks)
        }
    }

    /**
     * Fills the error layout from the ConfigError resources, then switches cleView to its error
     * state.
     */
    private fun showError(it: ConfigError) {
        binding.error.ltsErrorText.text = getString(it.messageRes)
        binding.error.ltsErrorImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                it.imageRes
            )
        )
        binding.cleView.showError()
    }

    /**
     * Sets the seekbar range from the config and sends every progress change to the view model;
     * the callout transformer is cleared because the callout text is set directly in
     * updateSeekbar.
     */
    private fun showContent(viewConfig: ViewConfig) {
        binding.content.listPriceSeekbar.max = viewConfig.max
        binding.content.listPriceSeekbar.calloutTextTransformer = null
        binding.content.listPriceSeekbar.onSeekbarChangeListener =
            object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    calledFromUser: Boolean
                ) {
                    // Changes made by code are forwarded too, with calledFromUser false, so the
                    // view model can tell them apart from user drags.
                    viewModel.onAdjustedPriceSeekbarProgressChanged(progress, calledFromUser)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        setupGraph()
        binding.content.titleTv.text = viewConfig.viewText.getTitle(this)
        binding.content.subtitleTv.text = viewConfig.viewText.getSubtitle(this)
        binding.content.footerTv.text = viewConfig.viewText.getFooter(this)
        binding.cleView.showContent()
        // The reset item becomes visible only once content is shown; the safe call covers findItem
        // returning null when the item is not in the menu.
        binding.ltstoolbar.getMaterialToolbar().menu.findItem(R.id.menu_reset)?.isVisible = true
    }

    /**
     * Configures the bar chart as a static display, with no legend, zoom, grid lines, y axes or
     * description.
     */
    private fun setupGraph() {
        binding.content.weeksOnMarketGraph.legend.isEnabled = false
        binding.content.weeksOnMarketGraph.setDoubleTapToZoomEnabled(false)
        binding.content.weeksOnMarketGraph.setPinchZoom(false)
        binding.content.weeksOnMarketGraph.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.content.weeksOnMarketGraph.xAxis.setDrawGridLines(false)
        // A granularity of 1 gives one label per bar index, so the formatter below receives the
        // whole numbers 0, 1, 2 and so on.
        binding.content.weeksOnMarketGraph.xAxis.granularity = 1f
        binding.content.weeksOnMarketGraph.xAxis.textSize = 13f
        binding.content.weeksOnMarketGraph.extraBottomOffset = 10f
        binding.content.weeksOnMarketGraph.xAxis.textColor =
            ContextCompat.getColor(this, R.color.likelihoodToSellGraphXaxis)
        // Maps a bar index to a weeks-on-market bucket label, and any value above 3 falls to the
        // last label; for example, 3.0 gives 8-12 and 4.0 gives Won't sell.
        binding.content.weeksOnMarketGraph.xAxis.valueFormatter =
            IAxisValueFormatter { value, _ ->
                when (value.toInt()) {
                    0 -> "<= 2"
                    1 -> "2-4"
                    2 -> "4-8"
                    3 -> "8-12"
                    else -> "Won\'t sell"
                }
            }
        binding.content.weeksOnMarketGraph.axisLeft.isEnabled = false
        // The bars start at zero even though the left axis is hidden.
        binding.content.weeksOnMarketGraph.axisLeft.axisMinimum = 0f
        binding.content.weeksOnMarketGraph.axisRight.isEnabled = false
        binding.content.weeksOnMarketGraph.description.isEnabled = false
        binding.content.weeksOnMarketGraph.invalidate()
    }

    /**
     * The price field is rewritten only when its text, with commas removed, differs from the
     * printed adjustedPrice; writing equal text would fire the watchers and the debounced flow
     * again. Example: the field text 350,000 becomes 350000, which matches an adjustedPrice
     * printed as 350000, so the field is left alone.
     */
    private fun updateViewState(viewData: ViewData) {
        val editedPrice = binding.content.price.text.toString().replace(",", "")
        val price = viewData.adjustedPrice.toString()
        // Any error other than None shows its formatted message, and None hides the error view
        // entirely.
        when (val error = viewData.inputError) {
            is InputError.None -> binding.content.errorTextView.visibility = View.GONE
            else -> {
                binding.content.errorTextView.text = error.getErrorText(this)
                binding.content.errorTextView.visibility = View.VISIBLE
            }
        }

        if (editedPrice != price) {
            binding.content.price.text = price.toEditable()
        }

        populateGraph(viewData.barDataSet)
        updateSeekbar(viewData)
    }

    private fun updateSeekbar(viewData: ViewData) {
        // Both the progress and the callout text come from the view data, so the seekbar matches
        // the view model after every update.
        binding.content.listPriceSeekbar.updateProgressWithCustomCalloutText(
            progress = viewData.seekbarIndex,
            text = viewData.calloutText,
        )
    }

    /**
     * Builds a new data set on each call, including every animation frame, with bars and value
     * labels in the theme's secondary colour, then swaps it into the chart.
     */
    private fun setGraphBarEntries(barEntries: List<BarEntry>) {
        val blueEntrySet = BarDataSet(barEntries, "").apply {
            this.setColor(
                ContextCompat.getColor(
                    this@LikelihoodToSellActivity,
                    ContextExtensions.getThemedAttribute(
                        this@LikelihoodToSellActivity,
                        R.attr.colorSecondary
                    )
                )
            )
            this.setHighlightEnabled(false)
            this.valueTextSize = DATA_SET_TEXT_SIZE
            this.setValueTextColor(
                ContextCompat.getColor(
                    this@LikelihoodToSellActivity,
                    ContextExtensions.getThemedAttribute(
                        this@LikelihoodToSellActivity,
                        R.attr.colorSecondary
                    )
                )
            )
            // PercentFormatter adds a percent sign after the DecimalFormat output, so a y of 42.6
            // is drawn as 43 followed by a percent sign.
            this.valueFormatter = PercentFormatter(DecimalFormat(PERCENT_DECIMAL_FORMAT))
        }
        val data = BarData(blueEntrySet)
        binding.content.weeksOnMarketGraph.data = data
        binding.content.weeksOnMarketGraph.postInvalidate()
    }

    /**
     * On the first call the bars are set directly and the chart runs its own 250 ms vertical
     * animation; later calls animate from the previously shown entries to the new ones. The new
     * list is stored as the next start value straight away, before its animation finishes.
     */
    private fun populateGraph(barEntries: List<BarEntry>) {
        val oldList = oldBarEntries
        if (oldList == null) {
            setGraphBarEntries(barEntries)
            binding.content.weeksOnMarketGraph.animateY(250)
        } else {
            // ofObject passes each frame's fraction through animationTypeEvaluator, which needs
            // oldList and barEntries to hold the same number of bars.
            val animator = ValueAnimator.ofObject(animationTypeEvaluator, oldList, barEntries)
            animator.duration = ANIMATION_DURATION_MILLIS
            animator.addUpdateListener(animatorUpdateListener)
            animator.start()
        }
        oldBarEntries = barEntries
    }

    /**
     * Started for a result with REQUEST_CODE, so the outcome comes back through onActivityResult,
     * which forwards it to the view model.
     */
    private fun openHowItWorks(privacySettings: PrivacySettings) {
        startActivityForResult(
            LikelihoodToSellHowItWorksActivity.getIntent(
                this,
                privacySettings
            ),
            REQUEST_CODE
        )
    }

    companion object {
        /**
         * The key is prefixed with Class.toString, which puts "class " before the full class name,
         * so it reads class
         * com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity.LIKELIHOOD_TO_SELL_DATA.
         */
        private val LIKELIHOOD_TO_SELL_DATA =
            LikelihoodToSellActivity::class.java.toString() + ".LIKELIHOOD_TO_SELL_DATA"

        /**
         * Builds the intent with the extra that likelihoodToSellData reads; JvmStatic exposes it
         * as a static method to Java callers.
         */
        @JvmStatic
        fun getIntent(context: Context, data: LikelihoodToSellData): Intent =
            Intent(context, LikelihoodToSellActivity::class.java)
                .putExtra(LIKELIHOOD_TO_SELL_DATA, data)
    }
}
