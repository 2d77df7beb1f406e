/*
 * Sets the contract between the ad stepper's presenter and its view. The presenter gets one RxJava
 * Observable per ad step and drives the view, which shows progress, shows or hides the stepper,
 * toggles its buttons and reports the current step.
 */
package com.zenribex.ads.listingAd.ui.stepper

import com.zenribex.ads.listingAd.ui.choosetemplate.CreativeData
import com.zenribex.ads.listingAd.ui.confirmyourinfo.YourInfoData
import com.zenribex.ads.listingAd.ui.picklandingpage.DestinationData
import com.zenribex.ads.subscriptionAd.views.HsStep
import io.reactivex.Observable

interface ListingAdsStepperContract {

    interface Presenter {

        fun initialize()
        /**
         * Each step method takes a stream of that step's data, not a single value; the budget
         * stream carries plain Double amounts.
         */
        fun destinationStep(observable: Observable<DestinationData>)
        fun yourInfoStep(observable: Observable<YourInfoData>)
        fun budgetStep(observable: Observable<Double>)
        fun designStep(observable: Observable<CreativeData>)
        fun onComplete()
        fun tryToFinish()
        fun attachView(view: View)
        fun detachView()
        fun showHelpScreen()
    }

    interface View {
        fun loadViewModel(viewModel: ListingAdsStepperViewModel)
        fun showProgress()
        fun hideProgress()
        fun showStepper()
        fun hideStepper()
        fun enableStepperButtons()
        fun disableStepperButtons()
        /**
         * currentStep is writable, so a caller can move the stepper, while currentStepType and
         * currentStepperPosition are read-only.
         */
        var currentStep: HsStep
        val viewModel: ListingAdsViewState
        fun closeStepper(step: StepType)
        fun showError(errorText: String)
        fun hideKeyboard()
        val currentStepType: StepType
        val currentStepperPosition: Int
        fun showWantToClose()
    }
}
