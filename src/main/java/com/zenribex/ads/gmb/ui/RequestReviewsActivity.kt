/*
 * Runs the request-a-review screen: it binds a collapsing app bar, a contacts list, a list-type
 * spinner, a search field and a share link to RequestReviewsViewModel. LiveData from the view
 * model is pushed into views in setupUIAndObservers, and user actions go back as view-model calls.
 * The contacts permission is checked in onResume and after a permission result, and both paths
 * call readContactsPermissionGranted. Sharing opens a chooser that reports to AppChooserReceiver,
 * while appChooserReceiver (registered in onCreate, unregistered in onDestroy) tracks the app name
 * carried by "AppChooserReceiver" broadcasts.
 */
package com.zenribex.ads.gmb.ui

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.zenribex.ads.gmb.AppChooserReceiver
import com.zenribex.ads.gmb.ui.viewmodels.ListType
import com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel
import com.zenribex.common.MaterialSpinnerAdapter
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.toPx
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.permissions.PermissionsManager
import com.zenribex.databinding.ActivityRequestReviewBinding
import com.zenribex.shared_res.R
import com.zenribex.util.HSDividerItemDecoration
import com.zenribex.util.InputMethodUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

@AndroidEntryPoint
class RequestReviewsActivity : Hilt_RequestReviewsActivity() {
    companion object {
        /**
         * Built from the Class string form plus ".SOURCE"; being private, only getIntent writes
         * this extra and source reads it.
         */
        private val SOURCE_KEY = "${RequestReviewsActivity::class.java}.SOURCE"

        const val SOURCE_DASHBOARD = "Dashboard"
        const val SOURCE_EMAIL_LINK = "Email Link"
        const val SOURCE_ADVERTISE_LISTING = "Advertise Listing"
        const val SOURCE_PRO_PLUS_REPORT = "Pro+ Report"
        const val SOURCE_PRO_TAB = "Pro Tab"
        const val SOURCE_REVIEWS_LIST = "Reviews List"

        @JvmStatic
        fun getIntent(
            context: Context?,
            source: String = SOURCE_DASHBOARD
        ) = Intent(context, RequestReviewsActivity::class.java)
            .putExtra(SOURCE_KEY, source)
    }

    /**
     * No locking is used because the binding is first read on the main thread in onCreate's
     * setContentView, which inflates it.
     */
    private val binding: ActivityRequestReviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRequestReviewBinding.inflate(layoutInflater)
    }

    private val viewModel: RequestReviewsViewModel by viewModels()

    /**
     * Lazy so the intent is read only after creation; a missing intent, missing extras or missing
     * key all yield SOURCE_DASHBOARD.
     */
    private val source by lazy { intent?.extras?.getString(SOURCE_KEY, SOURCE_DASHBOARD) ?: SOURCE_DASHBOARD }

    override fun layoutMainMenu() = false

    /**
     * Broadcasts without an APP_NAME string extra are ignored; the medium string depends on the
     * isTablet resource flag.
     */
    private val appChooserReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.getString("APP_NAME")?.let {
                viewModel.trackUserEventReviewLinkShared(
                    shareAppName = it,
                    medium = if (resources.getBoolean(R.bool.isTablet)) "androidapptablet" else "androidapp"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.setup()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                this@RequestReviewsActivity.getTintedDrawable(
                    R.drawable.ic_clear_black,
                    R.color.color_secondary
                )
            )

            // This registration sits inside the action bar's apply block, so it runs only when
            // supportActionBar is non-null; onDestroy unregisters it.
            registerReceiver(appChooserReceiver, IntentFilter().apply {
                addAction("AppChooserReceiver")
            })
        }

        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {

            // Nothing reassigns this, so it stays true and the second branch below applies to
            // every offset that is not fully collapsed.
            var isShowing = true

            // -1 marks "not yet read"; the range is captured once, on the first offset callback.
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                when {
                    // Example: with a range of 300, an offset of -300 gives 0 (fully collapsed)
                    // and shows the title; an offset of -120 gives 180 and sets the title to a
                    // single space.
                    scrollRange + verticalOffset == 0 -> {
                        binding.collapsingToolbarLayout.title =
                            getString(R.string.request_a_review_title)
                    }
                    isShowing -> {
                        binding.collapsingToolbarLayout.title = " "
                    }
                }
            }
        })

        setupUIAndObservers()
    }

    /**
     * Rechecked on every resume so a grant made elsewhere, such as in the system settings, is
     * picked up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (permissionsManager.isReadContactsGranted) {
            viewModel.readContactsPermissionGranted()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(appChooserReceiver)
    }

    /**
     * Help opens the tooltip dialog and home acts as back; both return true to mark the item
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menuHelp -> {
            buildToolTipsAlert()
            true
        }
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.info_menu, menu)
        // Assumes the info icon is the first item of info_menu; mutate keeps the tint from
        // reaching other users of the same drawable.
        val infoMenu = menu.getItem(0).icon?.mutate()
        infoMenu?.let {
            DrawableCompat.setTint(
                infoMenu,
                ContextCompat.getColor(
                    this,
                    ContextExtensions.getThemedAttribute(this, com.stripe.android.R.attr.colorSecondary)
                )
            )
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the contacts request code is handled, and only a granted result notifies the
            // view model.
            PermissionsManager.REQUEST_CONTACTS_PERMISSION -> if (permissionsManager.isReadContactsGranted) {
                viewModel.readContactsPermissionGranted()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * When a touch lifts outside the focused EditText, the keyboard is hidden; raw screen
     * coordinates match the global visible rect, and the event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val target = currentFocus
        if (target is EditText && ev.action == MotionEvent.ACTION_UP) {
            val rect = Rect()
            target.getGlobalVisibleRect(rect)
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                InputMethodUtil.hideKeyboard(this, target)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun buildToolTipsAlert() {
        val dialog = AlertDialog.Builder(this).create()
        val iv = ImageView(this)
        // The dimension is rounded to an Int, then passed through toPx, and used as all four
        // paddings around the image.
        val px = resources.getDimension(R.dimen.tooltip_view_padding).roundToInt().toPx
        iv.setBackgroundResource(R.drawable.why_reviews_matter)
        dialog.setView(iv, px, px, px, px)
        dialog.show()
    }

    private fun setupUIAndObservers() {
        // The page view is logged with the launching source and a tablet or phone medium.
        viewModel.trackReviewRequestPageViewedEvent(
            source,
            if (resources.getBoolean(R.bool.isTablet)) "androidapptablet" else "androidapp"
        )

        setupRecyclerView()
        setupShareReviewLink()
        setupSpinner()
        setupSearch()

        binding.reviewsCountLink.setOnClickListener {
            viewModel.reviewsCountLinkClicked(this)
        }

        // The count is both the plural quantity and the format argument; the link becomes visible
        // once a count arrives.
        viewModel.reviewsCount.observe(this) {
            binding.reviewsCountLink.text = resources.getQuantityString(
                R.plurals.reviews_count_link_text,
                it,
                it
            )
            binding.reviewsCountLink.visibility = View.VISIBLE
        }
        viewModel.reviewsAvgRating.observe(this) {
            binding.starRating.rating = it.toFloat()
            // Shows one decimal place, e.g. 4.25 becomes "4.3".
            binding.numberRating.text = String.format("%.1f", it)
        }
        viewModel.agentHeadshotURL.observe(this) {
            binding.agentHeadshot.loadUrl(it)
        }
        // The cast relies on setupRecyclerView having set a RequestReviewsListAdapter, which it
        // does earlier in this method.
        viewModel.filteredList.observe(this) {
            (binding.userRecyclerView.adapter as RequestReviewsListAdapter)
                .updateList(it.listType, it.list)
        }
        viewModel.requestContactPermissions.observe(
            this,
            EventObserver {
                // Only a true event starts the permission flow.
                if (it) {
                    requestContactPermissions()
                }
            })
        // The list-type spinner is hidden while searching and shown again when search mode ends.
        viewModel.isSearchMode.observe(this, EventObserver { searchModeEnabled ->
            binding.agentsListSpinner.root.visibility = if (searchModeEnabled) View.GONE else View.VISIBLE
        })
        viewModel.showErrorToast.observe(
            this,
            EventObserver { msg -> Toast.makeText(this, msg, Toast.LENGTH_LONG).show() })
    }

    private fun setupSearch() {
        binding.requestReviewsSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submit and each text change both refilter the list; returning true marks the query
            // handled here.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onQueryChange(query)
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                viewModel.onQueryChange(query)
                return true
            }
        })

        // Closing the search view resets the filter to an empty query.
        binding.requestReviewsSearchView.setOnCloseListener {
            viewModel.onQueryChange("")
            true
        }
    }

    private fun setupSpinner() {
        // Spinner entries are the ListType labels in declaration order, with SEARCH left out.
        val adapter = MaterialSpinnerAdapter(
            this,
            com.zenribex.R.layout.material_spinner_item,
            ListType.values()
                .filterNot { it == ListType.SEARCH }
                .map { getString(it.res) }
                .toTypedArray()
        )
        binding.agentsListSpinner.materialSpinner.hint = getString(R.string.contacts)
        binding.agentsListSpinner.spinnerDropdown.apply {
            setAdapter(adapter)
            // Starts on MY_OFFICE; false sets the text without filtering the dropdown.
            setText(getString(ListType.MY_OFFICE.res), false)
            // position indexes the full ListType.values(), so it lines up with the shown entries
            // only while SEARCH comes after every entry in the list.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.userSelectedList(ListType.values()[position])
            }
        }

    }

    /**
     * Does nothing if already granted; if the user chose never to be asked, a persistent snackbar
     * links to app settings; if asked before, a rationale dialog precedes the request; otherwise
     * the system prompt is shown directly.
     */
    private fun requestContactPermissions() {
        if (!permissionsManager.isReadContactsGranted) {
            if (permissionsManager.hasBeenPreviouslyAskedForReadContacts()) {
                if (permissionsManager.neverAskForReadContacts(this)) {
                    Snackbar.make(
                        binding.requestReviewsCoordinator,
                        getString(R.string.permissions_read_contacts_declined),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(R.string.settings) {
                        permissionsManager.intentToAppSettings(this)
                    }.show()
                } else {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.contacts_permission_prompt)
                        .setTitle(R.string.contacts)
                        .setPositiveButton(R.string.allow) { _, _ ->
                            permissionsManager.requestReadContactsPermission(this)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            } else {
                permissionsManager.requestReadContactsPermission(this)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.userRecyclerView.apply {
            // A missing divider drawable throws at setup rather than silently dropping the
            // dividers.
            val drawable = ContextCompat.getDrawable(
                this@RequestReviewsActivity,
                R.drawable.vertical_list_divider
            )
                ?: throw RuntimeException("This drawable doesn't exist")

            addItemDecoration(
                HSDividerItemDecoration(
                    drawable,
                    HSDividerItemDecoration.DividerItemOrientation.VERTICAL
                )
            )
            // Row taps pass the contact and the current list type to the view model.
            adapter = RequestReviewsListAdapter { contactItem, listType ->
                viewModel.onRequestReviewClick(contactItem, listType)
            }
        }
    }

    private fun setupShareReviewLink() {
        // Fired by the view model after shareLinkClicked, with the review URL to share.
        viewModel.shareThisLinkClicked.observe(this, EventObserver { reviewUrl ->
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            val reviewMe = getString(R.string.review_me_on_google)
            // review_me_on_google is a format string into which the URL is substituted.
            val text = String.format(reviewMe, reviewUrl)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares;
            // FLAG_IMMUTABLE keeps other apps from changing it.
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent(this, AppChooserReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Passing the intentSender makes the system notify AppChooserReceiver of the target
            // the user picks in the chooser.
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.share_with),
                    pendingIntent.intentSender
                )
            )
        })
        // The click only informs the view model; the share sheet opens through the observer above.
        binding.shareLinkText.setOnClickListener {
            viewModel.shareLinkClicked()
        }
    }
}
