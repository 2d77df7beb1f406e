/*
 * Shows a property's campaign leads as rows inside an inflated LinearLayoutCompat, with
 * CampaignLeadsPresenter deciding what is shown. After inflation the view injects itself, binds
 * its layout and attaches to the presenter with the property taken from the hosting context. The
 * presenter then toggles the layouts and adds rows. Each row's taps go back to the presenter,
 * which calls openMessage, openDialer or openEmail on this view. Leaving the window detaches the
 * presenter.
 */
package com.zenribex.ads.listingads3.ui.reporting.leads

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.R
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.LeadsRowState
import com.zenribex.ads.listingads3.views.PlatformCampaignReportLeadsRowView
import com.zenribex.agent.view.IntentFactory
import com.zenribex.core.Injector
import com.zenribex.databinding.CampaignReportingLeadsViewBinding
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.model.HsConversationItem
import java.io.Serializable
import javax.inject.Inject

class CampaignReportLeadsView : LinearLayoutCompat, CampaignLeadsContract.View {

    private lateinit var binding: CampaignReportingLeadsViewBinding

    @Inject
    lateinit var presenter: CampaignLeadsPresenter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * In edit mode (layout preview) nothing is injected or bound, so any contract method would
     * throw on the uninitialized binding or presenter. Outside it, the application context must
     * implement Injector and the view's context must implement PropertyProvider, or the casts
     * throw ClassCastException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (!isInEditMode) {
            (context.applicationContext as Injector).component.inject(this)

            // Bound before attachView because the presenter may call back into the view, and
            // binding is lateinit.
            binding = CampaignReportingLeadsViewBinding.bind(this)
            presenter.attachView(this, (context as PropertyProvider).property)
        }
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun hideEntireLayout() {
        binding.campaignReportingLeads.visibility = View.GONE
    }

    override fun hideEmptyLayout() {
        binding.emptySetLeads.visibility = View.GONE
        binding.dividerBottom.visibility = View.GONE
    }

    override fun showLayout() {
        if (binding.campaignReportingLeads.visibility != View.VISIBLE) {
            binding.campaignReportingLeads.visibility = View.VISIBLE
        }
    }

    override fun doesViewHaveLeads(): Boolean {
        return binding.emptySetLeads.visibility == View.VISIBLE
    }

    override fun addCampaignLeadRow(viewState: LeadsRowState) {
        // Inflated with a null root, so the row's own XML layout params are dropped and addView
        // gives it campaignsLeadsSection's default params.
        val row = View.inflate(context, R.layout.platform_campaign_reporting_leads, null) as PlatformCampaignReportLeadsRowView

        viewState.let { row.viewState = it }
        // Each callback passes this view so the presenter can respond through openMessage,
        // openDialer or openEmail.
        row.listener = {
            presenter.getMessageConversation(this, it)
        }
        row.phoneListener = { phoneNumber ->
            presenter.trackPhoneEvent(this, phoneNumber)
        }
        row.emailListener = { email ->
            presenter.trackEmailEvent(this, email)
        }

        binding.campaignsLeadsSection.addView(row)
    }

    override fun openMessage(hsConversationItem: HsConversationItem) {
        val intent = Intent(context, ActivityMessages::class.java).apply {
            // The conversation is sent as a Serializable extra, so the cast throws if
            // HsConversationItem does not implement Serializable.
            putExtra("hs_conversation_item", (hsConversationItem as Serializable))
            putExtra(ActivityStartConversationAbstract.IS_NEW, hsConversationItem.isNew)
        }
        context.startActivity(intent)
    }

    override fun openDialer(phone: String) {
        // Starts the dialer only when some activity resolves the intent; otherwise a long toast is
        // shown and no activity is started.
        if (IntentFactory.isIntentResolvable(context.packageManager, IntentFactory.getDialerIntent(phone))) {
            context.startActivity(IntentFactory.getDialerIntent(phone))
        } else {
            Toast.makeText(context, "Phone call not possible on this device!!", Toast.LENGTH_LONG).show()
        }
    }

    override fun openEmail(email: String) {
        context.startActivity(IntentFactory.getEmailIntent(email))
    }
}
