/*
 * Lets the user choose contacts to add as client ad report recipients and returns them to the
 * caller. onCreate builds the view, subscribes to the view model's LiveData, then resolves the
 * read-contacts permission, and the view model drives everything after that. Each filtered list
 * rebuilds the adapter, position events refresh single rows, and listVisibility swaps between the
 * list and the empty view. The Done menu item leads to a parcelable list that is set as the result
 * before the screen finishes.
 */
package com.zenribex.ads.clientadreports.newrecipients

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.event.EventObserver
import com.zenribex.core.permissions.PermissionsManager
import com.zenribex.databinding.ActivityClientAdReportNewRecipientsBinding
import com.zenribex.shared_res.R as SharedR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientAdReportNewRecipientsActivity : Hilt_ClientAdReportNewRecipientsActivity() {
    /**
     * Created on first use in setupView. NONE skips locking because the binding is only touched
     * from lifecycle callbacks and observers on the main thread.
     */
    private val binding: ActivityClientAdReportNewRecipientsBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityClientAdReportNewRecipientsBinding.inflate(layoutInflater) }
    private val viewModel: ClientAdReportNewRecipientsViewModel by viewModels()

    /**
     * Assigned only when filteredContacts emits, so updateRecipient must not emit a position
     * before the first list arrives.
     */
    private lateinit var adapter: AddRecipientAdapter

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupObservables()
        checkPermissions()
    }

    /**
     * Granted access is reported to the view model. If the user was asked before, either the empty
     * view appears or a rationale dialog offers a retry. Otherwise the system prompt is requested.
     */
    private fun checkPermissions() {
        if (permissionsManager.isReadContactsGranted()) {
            viewModel.setHasContactPermission()
        } else if (permissionsManager.hasBeenPreviouslyAskedForReadContacts()) {
            if (permissionsManager.neverAskForReadContacts(this@ClientAdReportNewRecipientsActivity)) {
                showEmptyView(true)
            } else {
                AlertDialog.Builder(this@ClientAdReportNewRecipientsActivity)
                    .setMessage(SharedR.string.permissions_read_contacts_rationale)
                    .setTitle(getString(SharedR.string.contacts))
                    .setPositiveButton(
                        getString(SharedR.string.re_try)
                    ) { dialogInterface, i ->
                        permissionsManager.requestReadContactsPermission(this@ClientAdReportNewRecipientsActivity)
                    }
                    .setNegativeButton(
                        getString(SharedR.string.cancel)
                    ) { dialogInterface, i ->
                        showEmptyView(true)
                    }
                    .show()
            }
        } else {
            permissionsManager.requestReadContactsPermission(this@ClientAdReportNewRecipientsActivity)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults is not read; the permission state is checked again from the start through
        // checkPermissions.
        if(requestCode == PermissionsManager.REQUEST_CONTACTS_PERMISSION) {
            checkPermissions()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupView() {
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.run{
            title = getString(SharedR.string.add_recipient)
            setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupObservables() {
        viewModel.errorToastText.observe(this@ClientAdReportNewRecipientsActivity, EventObserver { errorText -> showError(errorText) })
        viewModel.updateRecipient.observe(this@ClientAdReportNewRecipientsActivity) { position -> updateContactsList(position) }
        viewModel.filteredContacts.observe(this@ClientAdReportNewRecipientsActivity) { contactResults -> setupContactsList(contactResults) }
        // listVisibility true means the list should show, hence the negation.
        viewModel.listVisibility.observe(this@ClientAdReportNewRecipientsActivity) { showList -> showEmptyView(!showList)}
        viewModel.recipientsToAddToResult.observe(this@ClientAdReportNewRecipientsActivity, EventObserver { list -> finishActivityWithResult(list) })
    }

    /**
     * Every emitted list builds a new adapter and then redraws it fully with -1.
     */
    private fun setupContactsList(list: FilterableList) {
        setupRecyclerView(list)
        updateContactsList(-1)
    }

    private fun setupRecyclerView(list: FilterableList) {
        adapter = AddRecipientAdapter(
            { contacts, checked -> viewModel.onCcMeCheckedChanged(contacts, checked) },
            { contacts -> viewModel.sendIfCan(contacts) },
            list
        ).also {
            // The view model itself receives the search query text.
            binding.searchView.setOnQueryTextListener(viewModel)
        }

        binding.contactsRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@ClientAdReportNewRecipientsActivity)
            // The qualified this is needed because inside apply, adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@ClientAdReportNewRecipientsActivity.adapter
        }
    }

    // A position of -1 refreshes the whole list
    private fun updateContactsList(position: Int) {
        // For example, position 3 redraws only row 3, while -1 rebinds every row.
        if (position == -1) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    private fun showError(errorText: String) {
        // Blank messages show no toast.
        if (errorText.isNotBlank()) {
            Toast.makeText(this@ClientAdReportNewRecipientsActivity, errorText, Toast.LENGTH_LONG).show()
        }
    }

    private fun showEmptyView(show: Boolean) {
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
        binding.contactsRecyclerview.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(SharedR.menu.client_ad_report_add_recipient_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == SharedR.id.menu_done) {
            viewModel.onDoneClicked()
        }
        // Every item, not only Done, is reported as handled, so none reaches the superclass.
        return true
    }

    private fun finishActivityWithResult(list: java.util.ArrayList<Parcelable>) {
        Intent().run {
            // The caller reads the chosen recipients under the UPDATE key together with RESULT_OK.
            this.putParcelableArrayListExtra(UPDATE, list)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    companion object {
        const val UPDATE: String = "UPDATE"
        /**
         * Keys start with the class's toString, for example "class
         * com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity.LISTING_ID".
         */
        val LISTING_ID: String = ClientAdReportNewRecipientsActivity::class.java.toString() + ".LISTING_ID"
        val PROMO_PARAMS: String = ClientAdReportNewRecipientsActivity::class.java.toString() + ".PROMO_PARAMS"

        fun getIntent(context: Context?, listingId: Int, promoSource: String): Intent {
            // The promo source string goes under PROMO_PARAMS, the same key the HsPromoParams
            // overload uses, so the reader must handle either type there.
            return Intent(context, ClientAdReportNewRecipientsActivity::class.java).putExtra(LISTING_ID, listingId).putExtra(PROMO_PARAMS, promoSource)
        }

        fun getIntent(context: Context?, listingId: Int, promoParams: HsPromoParams?): Intent {
            // The cast picks the Parcelable overload of putExtra and still allows a null
            // promoParams.
            return Intent(context, ClientAdReportNewRecipientsActivity::class.java).putExtra(LISTING_ID, listingId).putExtra(PROMO_PARAMS, promoParams as Parcelable?)
        }
    }
}
