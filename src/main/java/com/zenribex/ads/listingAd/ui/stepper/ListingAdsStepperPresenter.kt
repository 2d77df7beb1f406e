/*
 * Presenter for the listing ad stepper. `initialize` reads the view's state (Facebook, Instagram
 * or Waze), builds the step view models and seeds the selected creative and destination. The step
 * methods subscribe to each step's stream and keep its latest value in a field. `onComplete` turns
 * the stored choices into platform settings, saves them through `adSettingsUseCase` and closes the
 * stepper on success. `attachView` must run before any other call because `view` is lateinit;
 * `detachView` disposes every subscription.
 */
package com.zenribex.ads.listingAd.ui.stepper

import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateViewModel
import com.zenribex.ads.listingAd.ui.choosetemplate.CreativeData
import com.zenribex.ads.listingAd.ui.confirmyourinfo.YourInfoData
import com.zenribex.ads.listingAd.ui.picklandingpage.DestinationData
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageViewModel
import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdUpdateSettingsResult
import com.zenribex.ads.listingads3.model.settings.HsListingAdWazeSettings
import com.zenribex.core.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ListingAdsStepperPresenter @Inject constructor(val adSettingsUseCase: AdSettingsUseCase)
  : ListingAdsStepperContract.Presenter {
  /**
   * Latest design choice. It is seeded by `initialize` and replaced by `designStep`, then read by
   * `onComplete` and `currentTemplate`. While it is null, `onComplete` sends null creative fields.
   */
  private var creativeData: CreativeData? = null
  /**
   * Only set for Facebook and Instagram; the Waze path leaves it null.
   */
  private var destinationData: DestinationData? = null
  /**
   * Latest value from `yourInfoStep`; stays null until that stream emits.
   */
  private var yourInfoData: YourInfoData? = null
  /**
   * Latest value from `budgetStep`; 0.0 until that stream emits.
   */
  var budget = 0.0

  lateinit var view: ListingAdsStepperContract.View
  /**
   * A var because `attachView` swaps in a fresh instance. A disposed `CompositeDisposable`
   * disposes anything added to it at once, so reusing it would cancel new subscriptions.
   */
  var disposables = CompositeDisposable()

  /**
   * Call again after `detachView` to reattach; the `view` property is replaced and a fresh
   * composite is created if needed.
   */
  override fun attachView(view: ListingAdsStepperContract.View) {
    this.view = view

    // If the disposables have already been disposed, get a new one
    if (disposables.isDisposed)
      disposables = CompositeDisposable()
  }

  override fun detachView() {
    // Cancels the pending save and every step subscription, so later results never reach the view.
    disposables.dispose()
  }

  override fun tryToFinish() {
    // Closes with `StepType.None`, unlike a successful save, which passes the view model's own
    // `stepType`.
    view.closeStepper(StepType.None)
  }

  override fun initialize() {
    val viewModel = view.viewModel

    when (viewModel) {
      is FacebookViewState -> {
        val templates = viewModel.templates
        val destinations = viewModel.destinations
        // `first` throws `NoSuchElementException` if no template is marked selected; the same
        // holds for the destinations on the next line.
        val selectedCreative = templates.first { it.isSelected }
        val selectedDestination = destinations.first { it.selected }
        // Falls back to 0 when the state has no property.
        val adID = viewModel.property?.getListingID() ?: 0
        val chooseTemplateViewModel = ChooseTemplateViewModel("Ad Design",
            "These designs were created based on your recent deal.",
            templates, selectedCreative, adID, false)

        val pickLandingPageViewModel = PickLandingPageViewModel("Landing Page",
            "People will see this page when they click your ad.",
            destinations, view.viewModel.property, selectedDestination, selectedCreative, false)

        val facebookViewModel = ListingAdsStepperViewModel(chooseTemplateViewModel,
            pickLandingPageViewModel, false)

        // Seeding here means `onComplete` saves the preselected design and landing page even if
        // the user never changes either step.
        creativeData = CreativeData(selectedCreative.id, selectedCreative.creativeType.value)
        destinationData = DestinationData(selectedDestination.id, selectedDestination.destinationType.value)

        view.loadViewModel(facebookViewModel)
      }
      is InstagramViewState -> {
        val templates = viewModel.templates
        val destinations = viewModel.destinations
        val selectedCreative = templates.first { it.isSelected }
        val selectedDestination = destinations.first { it.selected }
        val adID = viewModel.property?.getListingID() ?: 0
        val chooseTemplateViewModel = ChooseTemplateViewModel("Ad Design",
            "These designs were created based on your recent deal.",

            templates, selectedCreative, adID, false)

        val pickLandingPageViewModel = PickLandingPageViewModel("Pick Landing Page",
            "People will see this page when they click your ad.",
            destinations, view.viewModel.property, selectedDestination, selectedCreative, false)

        val instagramViewModel = ListingAdsStepperViewModel(chooseTemplateViewModel,
            pickLandingPageViewModel, false)

        creativeData = CreativeData(selectedCreative.id, selectedCreative.creativeType.value)
        destinationData = DestinationData(selectedDestination.id, selectedDestination.destinationType.value)

        view.loadViewModel(instagramViewModel)
      }
      is WazeViewState -> {
        val templates = viewModel.templates
        val selectedCreative = templates.first { it.isSelected }
        val adID = viewModel.property?.getListingID() ?: 0
        val chooseTemplateViewModel = ChooseTemplateViewModel("Waze Pin",
            "People see this pin on the map when they are driving nearby.",
            templates, selectedCreative, adID, false)

        // Waze has no landing page step, so null is passed and `destinationData` is not seeded.
        val wazeViewModel = ListingAdsStepperViewModel(chooseTemplateViewModel, null, false)

        creativeData = CreativeData(selectedCreative.id, selectedCreative.creativeType.value)

        view.loadViewModel(wazeViewModel)
      }
    }

    // Runs after whichever branch matched.
    view.hideProgress()
    view.showStepper()
  }

  override fun onComplete() {
    view.showProgress()

    // Must be assigned in every branch, so this `when` has no else and compiles only while the
    // view model allows just these three cases. A new platform needs a branch here and in
    // `getCurrentTemplate`.
    val disposable: Single<HsListingAdUpdateSettingsResult>

    when (view.viewModel) {
      is FacebookViewState -> {
        val listingAdFacebookSettings = HsListingAdFacebookSettings(creativeData?.creativeType,
            creativeData?.creativeID, destinationData?.destinationType, destinationData?.destinationID,
            destinationData?.customUrl)
        val listingID = view.viewModel.property?.getListingID() ?: 0
        disposable = adSettingsUseCase.updateAdSettings(listingID.toLong(), facebookSettings = listingAdFacebookSettings)
      }
      is InstagramViewState -> {
        // Instagram builds the same `HsListingAdFacebookSettings` and passes it as
        // `facebookSettings`, exactly as the Facebook branch does.
        val listingAdFacebookSettings = HsListingAdFacebookSettings(creativeData?.creativeType,
            creativeData?.creativeID, destinationData?.destinationType, destinationData?.destinationID,
            destinationData?.customUrl)
        val listingID = view.viewModel.property?.getListingID() ?: 0
        disposable = adSettingsUseCase.updateAdSettings(listingID.toLong(), facebookSettings = listingAdFacebookSettings)
      }
      is WazeViewState -> {
        // Waze settings carry only the creative fields.
        val wazeSettings = HsListingAdWazeSettings(creativeData?.creativeType, creativeData?.creativeID)
        val listingID = view.viewModel.property?.getListingID() ?: 0
        disposable = adSettingsUseCase.updateAdSettings(listingID.toLong(), wazeSettings = wazeSettings)
      }
    }

    // There is no `subscribeOn`, so the save starts on the calling thread unless the use case
    // schedules it; results arrive on the main thread. On error the buttons are re-enabled and a
    // message is shown, leaving the stepper open for another try.
    disposables += disposable.observeOn(AndroidSchedulers.mainThread()).subscribe({ view.closeStepper(view.viewModel.stepType) }, {
      Timber.d(it)
      view.hideProgress()
      view.enableStepperButtons()
      view.showError("There was an error saving your ad. Please try again later")
    })

    // Buttons stay disabled while the save is pending and are re-enabled only by the error
    // callback.
    view.disableStepperButtons()
  }

  /**
   * Only Facebook and Instagram are supported; a Waze state throws `NotImplementedError`.
   */
  fun getCurrentTemplate(): HsCreativeTemplateBase {
    return when (val x = view.viewModel) {
      is FacebookViewState -> x.templates.currentTemplate()
      is InstagramViewState -> x.templates.currentTemplate()
      is WazeViewState -> throw NotImplementedError()
    }
  }

  // Prioritizes getting the current template that matches the stored creativeData.
  // If it cannot find it, then it takes the first template in the list.
  private fun List<HsCreativeTemplateBase>.currentTemplate(): HsCreativeTemplateBase =
      this.firstOrNull { creativeData.matchesCreative(it) } ?: this[0]

  /**
   * Both id and type must match. For example, `creativeData` with id 5 and type "X" matches only a
   * template with id 5 whose `creativeType.value` is "X". A null `creativeData` yields null on the
   * left and does not match.
   */
  private fun CreativeData?.matchesCreative(creativeTemplate: HsCreativeTemplateBase): Boolean =
      this?.creativeID == creativeTemplate.id
          && this.creativeType == creativeTemplate.creativeType.value

  /**
   * Each emission replaces `creativeData`, with the write made on the main thread. An error is
   * only logged and ends the subscription, so later design changes are no longer stored.
   */
  override fun designStep(observable: Observable<CreativeData>) {
    disposables += observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d(it.toString())
          creativeData = it
        }, {
          Timber.d(it)
        })
  }

  /**
   * Same pattern as `designStep`, storing into `yourInfoData`.
   */
  override fun yourInfoStep(observable: Observable<YourInfoData>) {
    disposables += observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d(it.toString())
          yourInfoData = it
        }, {
          Timber.d(it)
        })
  }

  /**
   * Same pattern, replacing the destination that `initialize` seeded.
   */
  override fun destinationStep(observable: Observable<DestinationData>) {
    disposables += observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d(it.toString())
          destinationData = it
        }, {
          Timber.d(it)
        })
  }

  /**
   * Same pattern; each emitted amount overwrites `budget`.
   */
  override fun budgetStep(observable: Observable<Double>) {
    disposables += observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d(it.toString())
          budget = it
        }, {
          Timber.d(it)
        })
  }

  override fun showHelpScreen() {
    // Delegates to whichever step the view currently shows.
    view.currentStep.showHelpScreen()
  }
}
