/*
 * Shows the confirmation screen after a concierge order, reading a subscription id, a survey URL
 * and an update flag from the Intent extras that getIntent writes. onCreate inflates the layout,
 * shows the footer and verify-URL link for users without a running Pro Plus subscription, and
 * swaps the texts when the order changed an existing subscription. It then wires the click
 * listeners and observes the shared order-success view model, which swaps the footer to a
 * thank-you message once its confirmation event fires. The main button either rebuilds a back
 * stack ending in the lead center overview (update) or opens the survey in a Custom Tab (new
 * order). Back and toolbar Up both replace this screen with a fresh stack ending in the
 * advertise-listings screen.
 */
package com.zenribex.concierge.pos

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.TaskStackBuilder
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.common.ordersuccess.AddUrlDialogFragment
import com.zenribex.common.ordersuccess.OrderSuccessfulViewModel
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterAdapter
import com.zenribex.core.MainActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.setModalMode
import com.zenribex.core.extensions.requireIntentInt
import com.zenribex.core.extensions.requireIntentString
import com.zenribex.databinding.ActivityConciergeOrderSuccessfulBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ConciergeOrderSuccessfulActivity : Hilt_ConciergeOrderSuccessfulActivity() {

    @Inject
    lateinit var factory: OrderSuccessfulViewModel.Factory

    /**
     * Built lazily on first access, which happens in setupObservers after super.onCreate has let
     * Hilt fill factory; reading it before injection would hit an uninitialized lateinit.
     */
    private val viewModel: OrderSuccessfulViewModel by viewModels { factory }

    /**
     * Unsynchronized lazy is enough because the binding is read from lifecycle methods and view
     * callbacks on the main thread.
     */
    private val binding: ActivityConciergeOrderSuccessfulBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConciergeOrderSuccessfulBinding.inflate(layoutInflater)
    }
    /**
     * Evaluated once, on first read in setupView, so a subscription change while this screen is
     * open does not re-toggle the footer.
     */
    private val hasProPlus: Boolean by lazy {
        userManager.myUserDetails.hasRunningProPlusSubscription()
    }
    private val subscriptionId: Int by requireIntentInt(ID)
    private val surveyUrl: String by requireIntentString(SURVEY_URL)
    /**
     * A missing extra counts as a new order, not an update.
     */
    private val isUpdate: Boolean by lazy {
        intent.getBooleanExtra(IS_UPDATE, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        setContentView(binding.root)
        setSupportActionBar(binding.conciergeMaterialToolbar)
        setModalMode(R.color.Black)

        // These views are only ever made visible here; for Pro Plus users their visibility stays
        // whatever the inflated layout gives them.
        if (!hasProPlus) {
            binding.run {
                footerBackground.visibility = View.VISIBLE
                footerText.visibility = View.VISIBLE
                verifyUrl.visibility = View.VISIBLE
            }
        }

        // For an update the texts describe the changed subscription, and the button leads to the
        // overview instead of the survey, matching the isUpdate branch in setupListeners.
        if (isUpdate) {
            binding.run {
                subheader.text = getString(R.string.subscription_udpated_text)
                subheaderTwo.text = getString(R.string.concierge_order_confirmation_text)
                personalizeMyCampaignButton.text = getString(R.string.concierge_overview_text)
            }
        }
    }

    private fun setupListeners() {
        binding.run {
            verifyUrl.setOnClickListener { showVerifyUrlDialog() }

            personalizeMyCampaignButton.setOnClickListener {
                if (isUpdate) {
                    // The stack is MainActivity then the lead center overview, so Back from the
                    // overview lands on the main screen instead of this confirmation.
                    TaskStackBuilder.create(applicationContext).run {
                        addNextIntent(Intent(applicationContext, MainActivity::class.java))
                        addNextIntent(
                            ConciergeLeadCenterActivity.getIntent(
                                applicationContext,
                                null,
                                ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW
                            )
                        )
                        startActivities()
                    }
                    // Removes the confirmation so it cannot be returned to once the new stack is
                    // running.
                    finish()
                } else {
                    // The activity stays open under the Custom Tab, so closing the tab returns
                    // here and the button can be pressed again.
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(this@ConciergeOrderSuccessfulActivity, Uri.parse(surveyUrl))
                }
            }
        }
    }

    private fun showVerifyUrlDialog() {
        // The dialog gets the subscription id read from the launching Intent and is shown under
        // the tag "Dialog".
        AddUrlDialogFragment.newInstance(
            subscriptionId,
            AddUrlDialogFragment.Companion.AccountType.CONCIERGE
        ).show(supportFragmentManager, "Dialog")
    }

    private fun setupObservers() {
        // When the view model reports success, onConfirmationSuccess hides the verify link and
        // replaces the footer text.
        viewModel.onConfirmLocationSuccess.observe(this@ConciergeOrderSuccessfulActivity,
            EventObserver { onConfirmationSuccess() })
    }

    private fun onConfirmationSuccess() {
        binding.run {
            // Only the link is hidden; the footer background and text stay visible with the new
            // message.
            verifyUrl.visibility = View.GONE
            footerText.text = getString(R.string.concierge_order_successful_footer_thank_you)
        }
    }

    override fun layoutMainMenu() = false

    override fun shouldHandleUp() = true

    /**
     * super is not called, so the default back behaviour never runs; instead a MainActivity plus
     * advertise-listings stack is started and this screen finished.
     */
    override fun onBackPressed() {
        TaskStackBuilder
            .create(applicationContext)
            .addNextIntent(Intent(applicationContext, MainActivity::class.java))
            .addNextIntent(
                AdvertiseListingsActivity.getIntent(
                    applicationContext,
                    null,
                    null,
                    1
                )
            )
            .startActivities()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Up is routed through the same stack-rebuilding path as Back.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    companion object {
        // Class.toString gives "class " plus the full class name, so each key is unique to this
        // activity.
        private val ID = "${ConciergeOrderSuccessfulActivity::class.java}.ID"
        private val SURVEY_URL = "${ConciergeOrderSuccessfulActivity::class.java}.SURVEY_URL"
        private val IS_UPDATE = "${ConciergeOrderSuccessfulActivity::class.java}.IS_UPDATE"

        // isUpdate defaults to false, so callers that omit it get the new-order texts and the
        // survey button.
        @JvmStatic
        fun getIntent(context: Context, id: Int, surveyUrl: String, isUpdate: Boolean = false) =
            Intent(context, ConciergeOrderSuccessfulActivity::class.java)
                .putExtra(ID, id)
                .putExtra(SURVEY_URL, surveyUrl)
                .putExtra(IS_UPDATE, isUpdate)
    }
}
