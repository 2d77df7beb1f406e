/*
 * Shows the campaign preview carousel, then either just closes or continues to the order summary.
 * Callers build the launch Intent with getIntent, and the intent delegates read its extras back
 * when first used. onCreate sets up the toolbar, title, listeners and state observer before
 * reporting the preview view to the view model. Each state switches the container between loading,
 * error and content. The continue path picks the point-of-sale type from posMode.
 */
package com.zenribex.concierge.pos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels

import com.zenribex.R
import com.zenribex.concierge.models.ConciergePosMode
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.tracking.AdPreviewsCarouselViewedSource
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.core.extensions.intentInt
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.requireIntentBoolean
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.extensions.setModalMode
import com.zenribex.databinding.ActivityConciergeCampaignPreviewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

private const val CONCIERGE_PREVIEWS = "previews"
private const val CONCIERGE_PREVIEWS_BUYER = "buyer"
private const val CONCIERGE_PREVIEWS_SELLER = "seller"

@AndroidEntryPoint
class ConciergeCampaignPreviewActivity : Hilt_ConciergeCampaignPreviewActivity() {

	companion object {
		private const val PRICE_POINT_ID = "CAMPAIGN_PREVIEW_CONCIERGE_PRICE_POINT_ID"
		const val PROMO_PARAMS = "CAMPAIGN_PREVIEW_CONCIERGE_PROMO_PARAMS"
		const val PREVIEW = "CAMPAIGN_PREVIEW_CONCIERGE_PREVIEW"
		const val MODAL_MODE = "CAMPAIGN_PREVIEW_CONCIERGE_.MODAL_MODE"
		const val POS_MODE = "CAMPAIGN_PREVIEW_CONCIERGE_POS_MODE"

		/**
		 * JvmOverloads lets Java callers leave out the trailing defaulted arguments, so posMode
		 * falls back to Specials; the Parcelable cast on posMode selects the Parcelable putExtra
		 * overload.
		 */
		@JvmStatic
		@JvmOverloads
		fun getIntent(
			context: Context?,
			promo: AdPreviewsCarouselViewedSource,
			pricePointId: Int? = null,
			preview: Preview? = null,
			modalMode: Boolean = false,
			posMode: ConciergePosMode = ConciergePosMode.Specials
		): Intent =
			Intent(context, ConciergeCampaignPreviewActivity::class.java)
				.putExtra(PRICE_POINT_ID, pricePointId)
				.putExtra(PROMO_PARAMS, promo)
				.putExtra(PREVIEW, preview)
				.putExtra(MODAL_MODE, modalMode)
				.putExtra(POS_MODE, posMode as Parcelable)
	}

	private val viewModel: ConciergeCampaignPreviewViewModel by viewModels()

	/**
	 * The binding has no synchronization; its first use is setContentView in onCreate.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityConciergeCampaignPreviewBinding.inflate(layoutInflater)
	}

	/**
	 * Optional; without it and outside modal mode, this class never makes the continue button
	 * visible.
	 */
	private val pricePointId by intentInt(PRICE_POINT_ID)
	private val promoParams: AdPreviewsCarouselViewedSource by requireIntentParcelable(PROMO_PARAMS)
	private val modalMode: Boolean by requireIntentBoolean(MODAL_MODE)
	/**
	 * Nullable; a missing value ends up as Configurator, because only an exact Specials match
	 * selects Specials.
	 */
	private val posMode: ConciergePosMode? by intentParcelable(POS_MODE)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setupActionBar()
		setupUI()
		setupListeners()
		setupObservers()
		// Runs last, after the observer is attached, so state posted in response reaches
		// updateState.
		viewModel.onPreviewsViewed(promoParams)
	}

	private fun setupUI() {
		// The title is replaced only when a first name exists; otherwise the layout's own text
		// stays.
		userManager.myUserDetails.firstName?.let {
			binding.previewContentView.titleText.text =
				getString(com.zenribex.shared_res.R.string.check_out_your_previews_below, it)
		}
	}

	private fun setupActionBar() {
		setSupportActionBar(binding.conciergeToolbar.conciergeMaterialToolbar)

		supportActionBar?.let {
			it.setDisplayHomeAsUpEnabled(true)
			it.title = getString(
				com.zenribex.shared_res.R.string.concierge_campaign_preview
			)
		}
		if (modalMode) {
			setModalMode(R.color.black)
		}
	}

	private fun setupListeners() {
		// For example, non-modal with price point 5 shows the button and opens the order summary,
		// while non-modal with no price point leaves the button untouched.
		if (modalMode || pricePointId != null) {
			binding.previewContentView.continueButton.visibility = View.VISIBLE
			binding.previewContentView.continueButton.setOnClickListener {
				if (modalMode) finish() else openOrderSummary()
			}
		}
		// Retry only asks the view model again; the next Loading or Content state redraws the
		// container.
		binding.errorView.listener = {
			viewModel.retry()
		}
	}

	private fun setupObservers() {
		viewModel.state.observe(this) {
			updateState(it)
		}
	}

	private fun updateState(state: ConciergeCampaignPreviewViewModel.State) {
		when (state) {
			is ConciergeCampaignPreviewViewModel.State.Loading -> binding.cleView.showLoading()
			is ConciergeCampaignPreviewViewModel.State.Error -> {
				binding.cleView.showError()
				binding.errorView.visibility = View.VISIBLE
			}
			is ConciergeCampaignPreviewViewModel.State.Content -> {
				// Each preview in the Content state is appended to the carousel before content is
				// shown.
				state.previews.forEach {
					binding.previewContentView.campaignPreview.addPreview(it)
				}
				binding.cleView.showContent()
			}
		}
	}

	private fun openOrderSummary() {
		// With no price point nothing is launched, but the screen still finishes below.
		pricePointId?.let {
			startActivity(
				ConciergeOrderSummaryActivity.getIntent(
					this, it,
					ConciergePosPromoSource.CarouselAdUnit,
					pointOfSaleTypeEnum = if (posMode == ConciergePosMode.Specials)
						HsSubscriptionConciergePointOfSaleTypeEnum.Specials
					else
						HsSubscriptionConciergePointOfSaleTypeEnum.Configurator
				)
			)
		}
		finish()
	}

	/**
	 * Back only finishes, skipping the base class handling.
	 */
	override fun onBackPressed() {
		finish()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar up arrow, enabled in setupActionBar, closes the screen just as back does.
		return if (item.itemId == android.R.id.home) {
			finish()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	override fun layoutMainMenu() = false

}
