/*
 * Shows the client ad report recipients already set up for one listing and lets the user change
 * each recipient's report frequency, toggle the cc option, turn a report back on, or open a screen
 * to add new recipients. The listing id, address and promo params arrive as intent extras, are
 * read lazily, and are copied onto the view model the first time it is accessed. onCreate builds
 * the view, asks the view model to fetch the reports, then subscribes to its LiveData streams.
 * Those streams drive the screen: a full list rebuilds the adapter, a single index refreshes one
 * row, and an anchor view paired with a recipient opens the frequency popup. Recipients added on
 * the next screen come back through onActivityResult and are handed to the view model.
 */
package com.zenribex.ads.clientadreports.existingrecipients

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity
import com.zenribex.ads.clientadreports.model.HsClientAdReportEmail
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.ActivityClientAdReportExistingRecipientsBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.shared_res.R
import com.zenribex.util.bold
import com.zenribex.util.customSpannable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class ClientAdReportExistingRecipientsActivity : HsActivity() {

    companion object {
        /**
         * Class.toString yields "class " followed by the full class name, so these keys are
         * prefixed with this activity's name.
         */
        val LISTING_ID = ClientAdReportExistingRecipientsActivity::class.java.toString() + ".LISTING_ID"
        val LISTING_ADDRESS = ClientAdReportExistingRecipientsActivity::class.java.toString() + ".LISTING_ADDRESS"
        val PROMO_PARAMS = ClientAdReportExistingRecipientsActivity::class.java.toString() + ".PROMO_PARAMS"

        /**
         * Builds the promo params from the source string, with the medium taken from the device
         * type.
         */
        fun getIntent(context: Context?, listingId: Long, listingAddress: String, promoSource: String): Intent {
            return getIntent(context, listingId, listingAddress,
                HsPromoParams(source = promoSource, medium = medium(context)))
        }

        @JvmStatic
        fun getIntent(context: Context?, listingId: Long, listingAddress: String, promoParams: HsPromoParams): Intent {
            return Intent(context, ClientAdReportExistingRecipientsActivity::class.java)
                .putExtra(LISTING_ID, listingId)
                .putExtra(LISTING_ADDRESS, listingAddress)
                .putExtra(PROMO_PARAMS, promoParams)
        }

        // The medium depends on a device-type boolean resource; null when there is no context.
        private fun medium(context: Context?): String? {
            // A tablet resource value of true gives "androidapptablet". A null context makes the
            // whole chain null, which selects the null branch.
            return when (context?.resources?.getBoolean(R.bool.isTablet)) {
                true -> "androidapptablet"
                false -> "androidapp"
                null -> null
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ClientAdReportExistingRecipientsViewModel.Factory

    /**
     * The lazy has no locking. The layout is inflated on first use, which happens in setupView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityClientAdReportExistingRecipientsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * viewModelFactory must already be injected through inject() before the first access.
     * Long.toInt keeps only the low 32 bits, so an id of 5000000000 becomes 705032704.
     */
    private val viewModel: ClientAdReportExistingRecipientsViewModel by lazy {
        ViewModelProviders.of(this,
            viewModelFactory)[ClientAdReportExistingRecipientsViewModel::class.java]
            .apply {
                listingId = this@ClientAdReportExistingRecipientsActivity.listingId.toInt()
                promoParams = this@ClientAdReportExistingRecipientsActivity.promoParams
            }
    }

    private val listingId: Long by lazy {
        // -1 is used only when the intent or its extras are null. If the extras exist but lack
        // this key, getLong returns 0.
        intent?.extras?.getLong(LISTING_ID) ?: -1L
    }

    private val listingAddress: String? by lazy {
        intent?.extras?.getString(LISTING_ADDRESS)
    }

    private val promoParams: HsPromoParams? by lazy {
        // The safe cast gives null when the extra is missing or is some other Parcelable type.
        intent?.extras?.getParcelable<Parcelable>(PROMO_PARAMS) as? HsPromoParams
    }

    /**
     * This is replaced on every list emission. updateRecipient depends on a list having been
     * delivered first.
     */
    lateinit var adapter: ExistingRecipientAdapter

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set before the observers can touch the binding. Because LiveData
        // replays its latest value when an observer becomes active, fetching before subscribing
        // loses no result.
        setupView()
        setupViewModel()
        setupObservables()
    }

    private fun setupView() {
        setContentView(binding.root)

        binding.addReportRecipientsButton.setOnClickListener {
            openAddRecipientsActivity()
        }

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.run {
            title = listingAddress
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupViewModel() {
        viewModel.fetchExistingClientAdReports()
    }

    private fun setupObservables() {
        // Every emission builds a new adapter rather than diffing against the old list.
        viewModel.existingClientAdReports.observe(this, Observer { updateRecipientList(it) })
        viewModel.errorToastText.observe(this, EventObserver { showError(it) })
        viewModel.frequencySelectorOpen.observe(this, Observer {
            // The pair holds the anchor view and the recipient. A null value opens no popup.
            it?.run { showPopup(first, second) }
        })
        viewModel.updateRecipient.observe(this, Observer { updateRecipient(it) })
    }

    private fun showError(text: String) {
        if (text.isNotBlank()) {
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
        }
    }

    private fun showPopup(view: View, recipient: ExistingRecipient) {
        with (PopupMenu(view.context, view)) {
            menuInflater.inflate(R.menu.client_ad_report_frequency_popup, menu)
            setupBoldItem(recipient, menu)
            // The view model's return value is used as the consumed flag for the click.
            setOnMenuItemClickListener { viewModel.handleFrequencyClick(it.itemId, recipient) }
            // Dismissal is reported to the view model whether or not an item was picked.
            setOnDismissListener { viewModel.onFrequencySelectorDismissed() }
            show()
        }
    }

    private fun setupBoldItem(recipient: ExistingRecipient, menu: Menu) {
        // When the recipient has a frequency, that frequency's menu item is re-titled in bold to
        // mark the current choice. When it has none, the menu is left unchanged.
        recipient.frequency?.apply {
            val menuItemText = getString(stringRes)
            menu.findItem(menuItemRes).title = customSpannable { bold(menuItemText) }
        }
    }

    private fun updateRecipientList(recipients: List<ExistingRecipient>) {
        setupRecyclerView(recipients)
        showEmptyView(recipients.isEmpty())
    }

    private fun showEmptyView(show: Boolean) {
        // For example, an empty list shows the empty view and hides the list.
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
        binding.reportsRecyclerview.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun setupRecyclerView(reports: List<ExistingRecipient>) {
        // The three callbacks forward the cc toggle, the frequency selector tap with its view, and
        // the turn-back-on action to the view model.
        adapter = ExistingRecipientAdapter(reports,
            { recipient, newToggleState -> viewModel.onCcMeCheckedChanged(recipient, newToggleState) },
            { freqView, recipient -> viewModel.onFrequencySelectorClicked(freqView, recipient) },
            { viewModel.turnBackOn(it) }
        )
        binding.reportsRecyclerview.run {
            layoutManager = LinearLayoutManager(this@ClientAdReportExistingRecipientsActivity)
            adapter = this@ClientAdReportExistingRecipientsActivity.adapter
        }
    }

    private fun openAddRecipientsActivity() {
        // The request code is 1, but onActivityResult does not check it.
        startActivityForResult(ClientAdReportNewRecipientsActivity.getIntent(this, viewModel.listingId,
            promoParams), 1)
    }

    private fun updateRecipient(index: Int) {
        adapter.notifyItemChanged(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result carrying the "UPDATE" list is applied, whatever its request or result code.
        // Without that list, or with no data at all, the call falls through to super.
        data?.getParcelableArrayListExtra<HsClientAdReportEmail>("UPDATE")?.let {
            viewModel.updateWithActivityResult(it)
        } ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
