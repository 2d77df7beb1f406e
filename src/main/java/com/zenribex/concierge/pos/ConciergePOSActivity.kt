/*
 * Shows a two-tab screen in a view pager that cannot be swiped, so only the tab bar changes the
 * page. The first tab shown comes from an intent extra that getIntent writes, and falls back to
 * SPECIALS. The activity passes events between two view models: learn-more events from the
 * screen's view model fill and open the how-it-works sheet, and the sheet's footer presses and
 * state changes go back to the screen's view model. While the configurator tab is selected,
 * releasing a touch outside the focused text field hides the keyboard.
 */
package com.zenribex.concierge.pos

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.zenribex.common.howitworks.ExternalHowItWorksViewModel
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.common.howitworks.HowItWorksViewModel
import com.zenribex.concierge.pos.ConciergePOSAdapter.ConciergePOSItem
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.ActivityConciergePosBinding
import com.zenribex.util.InputMethodUtil
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ConciergePOSActivity : Hilt_ConciergePOSActivity() {

    private val viewModel: ConciergePOSViewModel by viewModels()
    /**
     * The field is typed as the external interface, but the viewModels delegate creates a
     * HowItWorksViewModel, so the calls here are limited to what that interface exposes.
     */
    private val hiwViewModel: ExternalHowItWorksViewModel by viewModels<HowItWorksViewModel>()

    private val adapter = ConciergePOSAdapter(this)
    /**
     * The lazy is unsynchronized because it is only read from lifecycle and touch callbacks on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConciergePosBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        setContentView(binding.root)

        val toolbar = binding.includeConciergeToolbar.conciergeToolbar.conciergeMaterialToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        with(binding.includeConciergeToolbar) {
            conciergeToolbar.conciergeToolbarIcon.visibility = View.VISIBLE
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // Two tabs are added, one for each position the mediator below can label.
            conciergePosTabLayout.addTab(conciergePosTabLayout.newTab())
            conciergePosTabLayout.addTab(conciergePosTabLayout.newTab())
        }
        // Swiping is off, so the page changes only when a tab is selected.
        binding.conciergePosViewPager.isUserInputEnabled = false
        binding.conciergePosViewPager.adapter = adapter

        // A missing extra, or one of another type, falls back to SPECIALS; the safe cast avoids a
        // ClassCastException.
        val initialItem = intent.extras?.getSerializable(INITIAL_POS_TAB) as? ConciergePOSItem
            ?: ConciergePOSItem.SPECIALS

        // Any position other than the two known ones throws, so a third page from the adapter
        // would crash tab setup.
        TabLayoutMediator(binding.includeConciergeToolbar.conciergePosTabLayout, binding.conciergePosViewPager) { tab, position ->
            when (position) {
                ConciergePOSItem.SPECIALS.position -> tab.text = getString(ConciergePOSItem.SPECIALS.title)
                ConciergePOSItem.CONFIGURATOR.position -> tab.text = getString(ConciergePOSItem.CONFIGURATOR.title)
                else -> throw UnsupportedOperationException(
                    "Position=$position is not supported by this concierge tab layout"
                )
            }
        }.attach()

        // The initial tab is selected after the mediator is attached, so the pager follows that
        // selection.
        setupObservers()
        binding.includeConciergeToolbar.conciergePosTabLayout.selectTab(
            binding.includeConciergeToolbar.conciergePosTabLayout.getTabAt(initialItem.position)
        )
    }

    /**
     * The check compares raw screen coordinates with the field's global visible rect. For example,
     * a release at y=900 on a field spanning y 200–260 hides the keyboard. The event still goes to
     * super, so the touch reaches its target either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (binding.includeConciergeToolbar.conciergePosTabLayout.selectedTabPosition == ConciergePOSItem.CONFIGURATOR.position && ev.action == MotionEvent.ACTION_UP) {
            val v: View? = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    InputMethodUtil.hideKeyboard(this, v)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupObservers() {
        viewModel.showLearnMore.observe(this, EventObserver { showLearnMore(it) })
        // Both collectors start once the lifecycle reaches CREATED and belong to lifecycleScope,
        // so they end with the activity.
        lifecycleScope.launchWhenCreated {
            // Footer of the how-it-works sheet pressed by the user
            hiwViewModel.footerPressed.collect {
                viewModel.onFeaturesContactUsClicked()
            }
        }
        lifecycleScope.launchWhenCreated {
            hiwViewModel.state.collect { newState ->
                viewModel.onBottomSheetStateChanged(newState)
            }
        }
    }

    private fun showLearnMore(items: List<HowItWorks>) {
        // Items are submitted before show, so the sheet opens with its content already in place.
        hiwViewModel.submitItems(items)
        hiwViewModel.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun layoutMainMenu(): Boolean = false

    companion object {
        /**
         * Both keys are prefixed with the class's toString text so they don't clash with other
         * extras; PROMO_PARAMS is public, while the tab key stays private.
         */
        private val INITIAL_POS_TAB = "${ConciergePOSActivity::class.java}.INITIAL_POS_TAB"
        val PROMO_PARAMS = "${ConciergePOSActivity::class.java}.PROMO_PARAMS"

        /**
         * Both values are stored as Serializable extras, and the default tab matches the fallback
         * used in onCreate.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            promoParams: PosPageViewedSource,
            conciergePosTab: ConciergePOSItem = ConciergePOSItem.SPECIALS
        ): Intent =
            Intent(context, ConciergePOSActivity::class.java).putExtra(INITIAL_POS_TAB, conciergePosTab)
                .putExtra(PROMO_PARAMS, promoParams)
    }
}
