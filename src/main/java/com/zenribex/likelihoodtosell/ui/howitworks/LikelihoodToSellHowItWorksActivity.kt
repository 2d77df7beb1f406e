/*
 * Shows an explanatory screen with a video, formatted text that carries an inline badge image, and
 * an optional privacy card. The PrivacySettings passed in the launching intent are handed to the
 * ViewModel factory before the ViewModel is created. When a privacy card is present, its button
 * clicks go to the ViewModel, whose LiveData streams set the button label, trigger a success
 * dialog or open the privacy confirmation screen. That screen's result is forwarded back to the
 * ViewModel. onCreate must set the content view before the setup calls, since each of them reads
 * views from the binding.
 */
package com.zenribex.likelihoodtosell.ui.howitworks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenribex.common.EnlargeableVideoPlayerFragment
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.databinding.ActivityLikelihoodToSellHowItWorksBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.likelihoodtosell.ui.privacyconfirmation.LikelihoodToSellPrivacyConfirmationActivity
import com.zenribex.shared_res.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

private const val MEDIA_URL =
    "https://player.vimeo.com/external/426375941.m3u8?s=5d2f86ac1900fac313a737fc25e0c1882b351a54"
/**
 * Character inside the how-it-works string that setupText covers with the badge image.
 */
private const val PRO_PLUS_LOGO_PLACEHOLDER = "*"

/**
 * Request code for launching the confirmation activity; the result codes below are what this
 * screen reports back to its own caller.
 */
const val LTS_REQUEST_CODE = 0
const val LTS_RESULT_CODE_SUCCESS = 0
const val LTS_RESULT_CODE_CANCELLED = 1

class LikelihoodToSellHowItWorksActivity : HsActivity() {

    /**
     * Read from the launching intent and null when the caller passed none; null means
     * setupListeners never shows the privacy card or attaches its listener.
     */
    private val privacySettings by intentParcelable<PrivacySettings>(PRIVACY_SETTINGS)
    @Inject
    lateinit var factory: LikelihoodToSellHowItWorksViewModel.Factory
    /**
     * The lambda runs only when the ViewModel is first created, so injection must have filled
     * factory before viewModel is first read.
     */
    private val viewModel by viewModels<LikelihoodToSellHowItWorksViewModel> { factory.also { it.privacySettings = privacySettings } }

    /**
     * Inflated once on first access without synchronization; every setup method reuses the same
     * instance.
     */
    private val binding: ActivityLikelihoodToSellHowItWorksBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLikelihoodToSellHowItWorksBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stretches the window to fill the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setupToolbar()
        setupMedia()
        setupText()
        setupListeners()
        setupObservers()
    }

    private fun setupText() {
        // The markup is parsed into styled text first, so the search below finds the placeholder's
        // index in the rendered characters rather than in the raw markup.
        val howItWorksText = Html.fromHtml(getString(R.string.lts_how_it_works_text))
        val indexToReplace = howItWorksText.indexOf(PRO_PLUS_LOGO_PLACEHOLDER)
        // The span covers exactly the placeholder, e.g. a "*" at index 10 spans 10 to 11. Being
        // exclusive at both ends, text typed next to it does not join the image.
        binding.ltsText.text = SpannableString.valueOf(howItWorksText).apply {
            setSpan(
                ImageSpan(
                    this@LikelihoodToSellHowItWorksActivity,
                    R.drawable.ic_logo_proplus_badge,
                    ImageSpan.ALIGN_BASELINE
                ),
                indexToReplace,
                indexToReplace + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.trim()
    }

    private fun setupListeners() {
        if (privacySettings != null) {
            binding.privacyCard.isVisible = true
            binding.privacyButton.setOnClickListener {
                viewModel.privacyButtonClicked()
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // A null resource id is ignored by setupPrivacyButton, which leaves the current label
            // in place.
            privacyButtonText.observe(this@LikelihoodToSellHowItWorksActivity) {
                setupPrivacyButton(it)
            }
            // A confirmation both sets this screen's result and shows the dialog.
            settingsConfirmation.observe(
                this@LikelihoodToSellHowItWorksActivity,
                EventObserver { showSuccessDialog(it) }
            )
            openConfirmationActivity.observe(
                this@LikelihoodToSellHowItWorksActivity,
                EventObserver { openPrivacyConfirmationActivity() }
            )
        }
    }

    private fun setupPrivacyButton(@StringRes buttonTextRes: Int?) {
        buttonTextRes?.let {
            binding.privacyButton.text = getString(it)
        }
    }

    private fun showSuccessDialog(settingsConfirmation: SettingsConfirmation) {
        // true: Successful result and that the user hid the pages
        // false: Successful result and that the user unhid the pages
        setResult(LTS_RESULT_CODE_SUCCESS, Intent().apply {
            // The caller reads this flag from the result intent under the key "IS_HIDDEN".
            putExtra("IS_HIDDEN", settingsConfirmation.isHidden)
        })
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.success)
            .setMessage(settingsConfirmation.dialogMessage)
            .setPositiveButton(R.string.ok) { _, _ ->
                // dialog dismissed automatically
            }
            .show()
    }

    private fun openPrivacyConfirmationActivity() {
        startActivityForResult(LikelihoodToSellPrivacyConfirmationActivity.getIntent(this), LTS_REQUEST_CODE)
    }

    /**
     * The ViewModel receives every request and result code unfiltered and decides how to react to
     * the confirmation screen's outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupToolbar() {
        binding.ltsHowItWorksToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupMedia() {
        (supportFragmentManager.findFragmentById(com.zenribex.R.id.video_player) as? EnlargeableVideoPlayerFragment)?.let {
            it.setup(MEDIA_URL)
        }
    }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    companion object {

        /**
         * Built from the Class's string form, so the key reads like "class
         * com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksActivity.PRIVACY_SETTINGS".
         */
        private val PRIVACY_SETTINGS = "${LikelihoodToSellHowItWorksActivity::class.java}.PRIVACY_SETTINGS"

        /**
         * A null privacySettings still adds the extra, but with no value, which leaves the
         * activity without a privacy card.
         */
        fun getIntent(context: Context, privacySettings: PrivacySettings?): Intent =
            Intent(context, LikelihoodToSellHowItWorksActivity::class.java)
                .putExtra(PRIVACY_SETTINGS, privacySettings)
    }
}
