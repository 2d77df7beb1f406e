/*
 * Hosts a two-tab screen, overview and leads, built from a ViewPager2 and a TabLayout linked by
 * TabLayoutMediator, and asks to finish unless the user is an admin or has concierge available.
 * Tab selections send tracking through LeadsViewModel, but only when promo params came in the
 * intent. The leads view model's launch event opens lead details for a result, and the returned
 * qualification status pair goes back to that view model. A second, factory-built view model
 * drives a banner shown only on failed payment; its update-payment event opens a custom tab.
 * getIntent builds the intent carrying the promo params and the starting page.
 */
package com.zenribex.concierge.leadcenter

import android.os.Parcelable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.ConciergeEntryPointsViewModel
import com.zenribex.concierge.EntryPointType
import com.zenribex.concierge.repository.ConciergeSubscriptionState
import com.zenribex.concierge.tracking.ConciergePromoSource
import com.zenribex.concierge.viewmodels.LeadsViewModel
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.ActivityConciergeReportingCentralBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeLeadCenterActivity :
  Hilt_ConciergeLeadCenterActivity() {

  /**
   * Inflated on first access in onCreate; NONE skips locking because the binding is only used on
   * the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityConciergeReportingCentralBinding.inflate(layoutInflater)
  }

  private val adapter =
    ConciergeLeadCenterAdapter(
      this
    )

  /**
   * Nullable: when the extra is absent or null, tab selections send no tracking.
   */
  private val promoParams by
  intentParcelable<HsPromoParams>(PROMO_PARAMS)

  private val viewModel by viewModels<LeadsViewModel>()

  /**
   * Hilt injects this field, and the factory is read only when entryPointViewModel is first
   * accessed, later in onCreate.
   */
  @Inject lateinit var entryPointFactory: ConciergeEntryPointsViewModel.Factory

  private val entryPointViewModel: ConciergeEntryPointsViewModel by
  viewModels { entryPointFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setSupportActionBar(binding.conciergeToolbar.conciergeMaterialToolbar)

    supportActionBar?.setDisplayShowTitleEnabled(false)
    setDisplayHomeAsUpEnabled(true)
    // finish() only schedules closing, so the rest of onCreate still runs and sets up the views
    // and observers.
    if (!userManager.myUserDetails.delegate().isAdmin() &&
      !userManager.myUserDetails.hasConciergeAvailable()) {
      finish()
    }
    binding.conciergeToolbar.conciergeMaterialToolbar.navigationIcon =
      ContextCompat.getDrawable(this,
        com.zenribex.shared_res.R.drawable.ic_arrow_back_white_24dp)
    binding.conciergeToolbar.conciergeToolbarIcon.isVisible = true

    binding.conciergeReportingTabLayout.setSelectedTabIndicatorColor(
      ContextCompat.getColor( this , com.zenribex.R.color.materialColorPrimary))
    binding.conciergeReportingTabLayout.setTabTextColors(
      ContextCompat.getColor( this , com.zenribex.shared_res.R.color.concierge_gray1),
      ContextCompat.getColor( this , com.zenribex.R.color.materialColorPrimary))

    binding.conciergeReportingViewPager.adapter = adapter
    // Equal to the number of lead center items, so every page stays created when it is not on
    // screen.
    binding.conciergeReportingViewPager.offscreenPageLimit =
      ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.values().size
    // Swiping is off, so pages change only through the tabs.
    binding.conciergeReportingViewPager.isUserInputEnabled = false
    // Set before the mediator is attached, so attach selects the matching tab for the requested
    // starting page.
    binding.conciergeReportingViewPager.currentItem = currentLeadPageItem.position
    binding.conciergeReportingTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
      override fun onTabReselected(tab: TabLayout.Tab) {
        // Reselecting a tab sends the same tracking event again.
        onTabSelected(tab)
      }

      override fun onTabSelected(tab: TabLayout.Tab) {
        // Matches on the localized tab title that the mediator below assigns, so the titles must
        // stay distinct.
        when (tab.text) {
          getString(ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW.title) -> {
            promoParams?.let {
              viewModel.callTrackEvent(ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW,
                it)
            }
          }

          getString(ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.LEADS.title)->
            promoParams?.let { viewModel.callTrackEvent(ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.LEADS,
              it) }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {}
    })

    TabLayoutMediator(binding.conciergeReportingTabLayout,
      binding.conciergeReportingViewPager) { tab, position ->
      tab.text = when (position) {
        // Each page position maps to its item's title; any other position throws.
        ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW.position ->
          getString(ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW.title)
        ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.LEADS.position ->
          getString(ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.LEADS.title)
        else -> throw UnsupportedOperationException(
          "Position=$position is not supported by this concierge tab layout")
       }
     }.attach()

    // Uses VALID_REQUEST_CODE so onActivityResult can pick out the reply from lead details.
    viewModel.launchDetailsScreen.observe(this, EventObserver {
      startActivityForResult(LeadDetailsActivity.getIntent(
        this, LeadInfo.LeadDetailsWrapper(it),
        HsPromoParams(
          source = ConciergePromoSource.LEADS_LIST.source,
          medium = getUtmMedium()
        ),
        false
      ), VALID_REQUEST_CODE)
    })

    // set up entry point view
    entryPointViewModel.loadEntryPoint(EntryPointType.MY_LISTINGS)
    entryPointViewModel.entryPointUIConfig.observe(this, {
      // Only FAILED_PAYMENT shows the banner; every other subscription state hides it.
      if (it.subscription == ConciergeSubscriptionState.FAILED_PAYMENT) {
        binding.entryPointView.updateView(it, 0, false)
        binding.entryPointView.isVisible = true
      } else {
        binding.entryPointView.isVisible = false
      }
    })

    entryPointViewModel.openUpdatePayment.observe(this, EventObserver {
      // The payment URI from the event is rebuilt with a utm_source query parameter added before
      // it opens in a custom tab.
      CustomTabsIntent.Builder().build().launchUrl(this,
        it.buildUpon().appendQueryParameter("utm_source", HsProPlusSourceType.ConciergeNewsfeed.source).build())
    })
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * Back always finishes this screen directly.
   */
  override fun onBackPressed() {
    finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only OK results for request code 1 are handled; other results go straight to the superclass.
    if (requestCode == VALID_REQUEST_CODE && resultCode == RESULT_OK) {
      val statusPair =
        data?.extras?.getParcelable<QualificationStatusPair>("STATUS_PAIR")
      // An OK result without a STATUS_PAIR extra throws IllegalStateException.
      statusPair ?: throw IllegalStateException()
      viewModel.setQualificationPair(statusPair)
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun layoutMainMenu(): Boolean = false

  /**
   * Read lazily from the LEAD_CENTER_PAGE extra; its first read is the currentItem assignment in
   * onCreate.
   */
  private val currentLeadPageItem by requireIntentParcelable<ConciergeLeadCenterAdapter.ConciergeLeadCenterItem>(LEAD_CENTER_PAGE)

  companion object {
    const val PROMO_PARAMS = "promo_params"
    const val LEAD_CENTER_PAGE = "lead_page"
    const val VALID_REQUEST_CODE = 1
    @JvmStatic
    fun getIntent(
      context: Context,
      promoParams: HsPromoParams? = null,
      conciergePageEnum: ConciergeLeadCenterAdapter.ConciergeLeadCenterItem = ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.LEADS
    ) =
      Intent(context,
        ConciergeLeadCenterActivity::class.java).apply {
        // A null promoParams is still put, so reading it back yields null and disables tab
        // tracking.
        putExtra(PROMO_PARAMS, promoParams)
        // The cast selects the Parcelable overload of putExtra, matching the parcelable lookup
        // used to read the page back.
        putExtra(LEAD_CENTER_PAGE, conciergePageEnum as Parcelable)
      }
  }
}
