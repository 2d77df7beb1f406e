/*
 * Defines the two sides of the landing page picker screen. The presenter drives the View: it sets
 * or replaces the page list, scrolls to an item, opens previews or the website dialog, reports
 * errors and moves the stepper on. The View passes user actions back as template, image, website
 * and custom URL callbacks, and exposes the current items, the visible position and a
 * PublishSubject of DestinationData. attachView is expected before initialize, and detachView ends
 * the pairing.
 */
package com.zenribex.ads.listingAd.ui.picklandingpage

import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase
import com.stepstone.stepper.VerificationError
import io.reactivex.subjects.PublishSubject

interface PickLandingPageContract {
	interface View {
		val viewModel: PickLandingPageViewModel

		fun setTitle(title: String)

		fun setLeadPages(leadPages: List<ListingAdDestination>)

		fun updateLeadPages(leadPages: List<ListingAdDestination>)

		val adapterItems: List<ListingAdDestination>

		fun selectItem(position: Int)

		fun proceed()

		fun showEnterWebsiteDialog()

		fun showLeadPagePreview(url: String)

		fun showLeadAdFormPreview(previewImageUrl: String, template: HsCreativeTemplateBase)

		fun showHelpAlert(message: String)

		fun showError(errorText: String)

		fun getPublisher(): PublishSubject<DestinationData>
		/**
		 * Index of the page fully in view, which the presenter reads to decide which item counts
		 * as selected.
		 */
		val currentlyVisiblePosition: Int
	}
	
	interface Presenter {
		fun attachView(view: View)
		
		fun initialize()
		
		fun detachView()

		fun templateSelected(item: HsDestinationTemplateBase)

		fun templateImageSelected(item: HsDestinationTemplateBase)

		fun enterWebsiteSelected(item: HsDestinationTemplateBase)

		fun customUrlEntered(customUrl: String)

		/**
		 * A null result means the step passes; a VerificationError carries the message the stepper
		 * shows.
		 */
		fun verifyStep(): VerificationError?

		fun setCurrentTemplate(currentTemplate: HsCreativeTemplateBase)

		fun getCurrentTemplate() : HsCreativeTemplateBase

		/**
		 * Called by the view once scrolling stops, and once right after the pages are first set.
		 */
		fun selectCurrentVisibleItem()

		fun showHelpScreen()
	}
}
