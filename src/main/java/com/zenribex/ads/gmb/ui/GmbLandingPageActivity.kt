/*
 * Lets the user choose a landing page for a business location from a horizontally snapping
 * carousel of templates, or type their own website, and hands the updated config back to the
 * caller. The config arrives as a Parcelable extra set by getIntent. The view model turns it into
 * templates, which setTemplates loads into the adapter and preselects by the location's current
 * website URL. Scrolling, preselection and loading all route selection through
 * selectCurrentVisibleItem, and the save button reads the adapter's selected item and finishes
 * with RESULT_OK. As an HsStep it forwards proceed and Next-button state to a registered listener.
 */
package com.zenribex.ads.gmb.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsGmbLeadPageTemplate
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel
import com.zenribex.ads.subscriptionAd.views.HsStep
import com.zenribex.core.extensions.getScreenSize
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.view.SpacerDividerDecoration
import com.zenribex.databinding.GmbLandingPageLayoutBinding
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class GmbLandingPageActivity : Hilt_GmbLandingPageActivity(), HsStep {
    /**
     * Read lazily, so the first access throws IllegalStateException when the extra is absent;
     * onCreate touches it through populateLeadTemplates, so a missing extra fails at startup.
     */
    private val gmbData: HsSubscriptionProPlusConfig by lazy {
        checkNotNull(intent?.extras?.getParcelable<HsSubscriptionProPlusConfig>(GMB_DATA)) {
            "gmbData should not be null"
        }
    }

    /**
     * NONE is enough because the binding is only reached from main-thread callbacks; the first
     * access in onCreate inflates it.
     */
    private val binding: GmbLandingPageLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        GmbLandingPageLayoutBinding.inflate(layoutInflater)
    }
    private val viewModel: GmbManagementToolViewModel by viewModels()
    /**
     * Every use goes through ?., so until registerListener is called the step callbacks have no
     * effect.
     */
    private var listener: HsStep.Listener? = null
    /**
     * Assigned only in setTemplates, after the view model delivers templates; code that reads it
     * must run after that first delivery.
     */
    private lateinit var adapter: GmbLeadPageTemplateAdapter

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button, drawn as a tinted clear icon in onCreate, acts the same as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showError(errorText: String) {
        Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: VerificationError) {
    }

    override fun stepTitle(): String {
        return getString(com.zenribex.shared_res.R.string.tap_to_preview)
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun showHelpScreen() {
        TODO("not implemented")
    }

    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {
    }

    override fun registerListener(listener: HsStep.Listener?) {
        this.listener = listener
    }

    /**
     * Checks run in order: URL pattern, scheme, host, then the Facebook host; the first failure
     * shows a toast and stops.
     */
    private fun customUrlEntered(customUrl: String) {
        if (!Patterns.WEB_URL.matcher(customUrl).matches()) {
            showError("Please enter a valid url, e.g. http://www.mysite.com")
            return
        }

        var customUrlUri: Uri = customUrl.toUri()

        val scheme: String? = customUrlUri.scheme

        if (scheme == null) {
            customUrlUri = "http://$customUrl".toUri()
        } else {
            if (scheme != "http" && scheme != "https") {
                showError("Your destination URL may only use 'http' or 'https'")
                return
            }
        }

        val host: String? = customUrlUri.host

        if (host.isNullOrEmpty()) {
            showError("Please enter a valid url, e.g. http://www.mysite.com")
            return
        }

        if (host.lowercase(Locale.US).contains("facebook.com")) {
            showError("Your destination URL may not be a Facebook URL")
            return
        }
        if (customUrl.isEmpty()) {
            showError("Url cannot be empty")
            return
        }
        // The text is stored as typed, without the http prefix, on the item at the left edge; the
        // clamp turns a -1 from getCurrentlyVisiblePosition into 0.
        val template =
            adapter.items[getCurrentlyVisiblePosition().coerceIn(0, adapter.items.size - 1)].apply { customWebsiteUrl = customUrl }
        adapter.updateItem(template)
    }

    private fun buildAdapter(
        itemSize: Int,
        templates: MutableList<HsGmbLeadPageTemplate>,
    ): GmbLeadPageTemplateAdapter {
        // The click callback gets the template and the id of the tapped view; after handling
        // either id, and for any other id, the listener is told to proceed.
        return GmbLeadPageTemplateAdapter(
            itemSize,
            R.layout.lead_page_template_layout,
            templates
        ) { (template, id): Pair<HsGmbLeadPageTemplate, Int> ->
            when (id) {
                R.id.template_image -> {
                    openChromeTab(template.destinationUrl)
                }
                R.id.enter_website -> {
                    showEnterWebsiteDialog()
                }
            }
            listener?.proceedToNext()
        }
    }

    /**
     * Single-line input whose text is trimmed before validation, so " a.com " arrives as "a.com";
     * the dialog is not cancelable, so only its buttons close it.
     */
    private fun showEnterWebsiteDialog() {
        val input = EditText(this).apply {
            gravity = Gravity.TOP or Gravity.START
            setSingleLine()
        }

        AlertDialog.Builder(this)
            .setTitle(com.zenribex.shared_res.R.string.enter_your_website)
            .setView(input)
            .setPositiveButton(com.zenribex.shared_res.R.string.apply) { _, _ -> customUrlEntered(input.text.toString().trim()) }
            .setNegativeButton(com.zenribex.shared_res.R.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    /**
     * A null URL does nothing; otherwise the page opens in a Custom Tab with "?preview=1" appended
     * to the string.
     */
    private fun openChromeTab(destinationUrl: String?) {
        if (destinationUrl != null) {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(this, "$destinationUrl?preview=1".toUri())
        }
    }

    private fun setTemplates(templates: MutableList<HsGmbLeadPageTemplate>) {
        // Each card is 90% of the screen width, e.g. 972 px on a 1080 px screen.
        val itemSize: Int = (getScreenSize(this).x * 0.90).toInt()
        // A fresh empty adapter is built on every emission of leadTemplates, then filled through
        // addAll.
        adapter = buildAdapter(itemSize, mutableListOf())
        binding.landingPageRecylerView.adapter = adapter

        adapter.addAll(templates)

        // Selects the visible item first so there is a selection before the website match below.
        selectCurrentVisibleItem(null)
        //check if we have a url to be pre-selected
        val selectedItem =
            adapter.items.find { it.destinationUrl == gmbData.location?.websiteUrl }
        if (selectedItem != null) {
            selectedItem.setSelected(true)
            adapter.updateItem(selectedItem)
            val position: Int = adapter.items.indexOf(selectedItem)
            selectCurrentVisibleItem(position)
            binding.landingPageRecylerView.scrollToPosition(position)
        } else {
            // Without a match the last item is used and gets the location's current website as its
            // custom text.
            val enterYourWebsiteItem = adapter.items.last()
            enterYourWebsiteItem.setSelected(true)
            enterYourWebsiteItem.customWebsiteUrl = gmbData.location?.websiteUrl
            adapter.updateItem(enterYourWebsiteItem)
            val position = adapter.items.indexOf(enterYourWebsiteItem)
            selectCurrentVisibleItem(position)
            binding.landingPageRecylerView.scrollToPosition(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        setContentView(root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            title = "Add a Website"
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                this@GmbLandingPageActivity.getTintedDrawable(
                    com.zenribex.shared_res.R.drawable.ic_clear_black,
                    com.zenribex.shared_res.R.color.color_secondary
                )
            )
        }
        // Outer padding is 5% and gap 1.25% of screen width, e.g. 54 and 13 px on a 1080 px
        // screen.
        val screenSize = getScreenSize(this)
        initializeRecyclerView((screenSize.x * .05).toInt(), (screenSize.x * .0125).toInt())
        // Templates are requested before observing; the observer receives the current value on
        // attach, and null emissions are ignored.
        viewModel.populateLeadTemplates(gmbData)
        viewModel.leadTemplates.observe(this) {
            if (it != null) {
                setTemplates(it.toMutableList())
            }
        }
        binding.saveBtn.setOnClickListener {
            // Nothing happens when the config has no location.
            gmbData.location?.let { location ->
                val legacyUrl = adapter.selectedItem.destinationUrl
                val defaultUrl = adapter.selectedItem.customWebsiteUrl ?: ""
                // A template's own destinationUrl wins; only when it is null does the custom
                // website text apply, with null text becoming "".
                val selectedUrl = legacyUrl ?: defaultUrl

                if (selectedUrl.isEmpty()) {
                    Toast.makeText(
                        this,
                        "Please enter a valid url",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                } else {
                    val updatedLocation = location.copy(websiteUrl = selectedUrl)
                    // The result carries a copy of the config with only the location's websiteUrl
                    // replaced, wrapped in an intent for the ContactInfo page.
                    setResult(
                        Activity.RESULT_OK,
                        GmbManagementToolActivity.getIntent(
                            this,
                            gmbData.copy(location = updatedLocation),
                            GmbManagementPage.ContactInfo
                        )
                    )
                    finish()
                }
            }
        }
    }

    private fun initializeRecyclerView(itemPadding: Int, interPadding: Int) {
        binding.landingPageRecylerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.landingPageRecylerView.addItemDecoration(
            SpacerDividerDecoration(itemPadding, itemPadding, interPadding)
        )
        // The snap helper settles a fling on one card; Next is disabled while dragging or settling
        // and re-enabled once idle, after the resting card is selected.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.landingPageRecylerView)
        binding.landingPageRecylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        listener?.setNextButtonDisabled(true)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        selectCurrentVisibleItem(null)
                        listener?.setNextButtonDisabled(false)
                    }
                }
            }
        })
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) when no card is completely visible, which callers
     * clamp to 0.
     */
    private fun getCurrentlyVisiblePosition(): Int {
        val layoutManager =
            binding.landingPageRecylerView.layoutManager as LinearLayoutManager
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * A null index means use the visible card; the chosen item is marked selected and every other
     * item cleared and rebound, leaving exactly one selected.
     */
    fun selectCurrentVisibleItem(index: Int?) {
        val positionToUse = index ?: run {
            val rawValue = getCurrentlyVisiblePosition()
            rawValue.coerceIn(0, adapter.items.size - 1)
        }
        val selectedThumbnail =
            adapter.items[positionToUse].apply { setSelected(true) }
        adapter.updateItem(selectedThumbnail)
        adapter.items.forEach {
            if (it != selectedThumbnail) {
                it.setSelected(false)
                adapter.updateItem(it)
            }
        }
    }

    companion object {
        /**
         * Class.toString() adds a "class " prefix, so the key reads "class <qualified name>.GMB";
         * getIntent and the gmbData reader both use this one constant.
         */
        @JvmStatic
        val GMB_DATA = GmbLandingPageActivity::class.java.toString() + ".GMB"

        @JvmStatic
        fun getIntent(context: Context?, gmbData: HsSubscriptionProPlusConfig) = Intent(context, GmbLandingPageActivity::class.java).apply {
            putExtra(GMB_DATA, gmbData)
        }
    }
}
