/*
 * Drives the confirm-your-info step. bind fills the view from a ConfirmYourInfoViewState, tracks
 * the chosen background URL and subscribes to user image updates on the main thread. All
 * subscriptions share one CompositeDisposable that detachView disposes and the next bind
 * recreates. getDataFromView reads the edited values back.
 */
package com.zenribex.ads.listingAd.ui.confirmyourinfo

import com.zenribex.core.api.APIFacade
import com.zenribex.core.extensions.plusAssign
import com.zenribex.user.UserManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ConfirmYourInfoPresenter @Inject constructor(
    val apiFacade: APIFacade,
    val userManager: UserManager
) : ConfirmYourInfoContract.Presenter {

    var viewState: ConfirmYourInfoViewState? = null

    lateinit var view: ConfirmYourInfoContract.View

    var disposables = CompositeDisposable()

    var backgroundUrl: String? = null

    /**
     * Gates the one-time design-updated toast, and bind sets it from isUpdate. For example, when
     * isUpdate is false, the first image update shows the toast and later ones do not.
     */
    var canShowAlert = true

    override fun attachView(view: ConfirmYourInfoContract.View) {
        this.view = view
    }

    override fun detachView() {
        disposables.dispose()
    }

    override fun bind(viewState: ConfirmYourInfoViewState) {
        // A disposed composite cannot hold new subscriptions, so a rebind after detachView needs a
        // fresh one.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        this.viewState = viewState

        viewState?.run {
            view.setStoryText(storyText)
            view.setAdHeadline(adHeadline)
            view.setAdDescription(adDescription)
            canShowAlert = !isUpdate
            backgroundUrl = selectedImage
        }

        disposables += userManager.imageUpdated().observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (canShowAlert) {
                view.showAlertMessage("Updated Ad Design. You will be able to preview a final proof with updated info at checkout.")
                canShowAlert = false
            }
            view.imageUpdated(it.first, it.second)
        }

        view.loadUserImage(userManager.myUserDetails.delegate())

        // A selected image takes precedence; otherwise the first listed image is shown, so images
        // must be non-empty when selectedImage is null.
        if (backgroundUrl != null) {
            view.loadImageUrl(backgroundUrl!!)
        } else {
            view.loadImageUrl(viewState.images[0])
        }
    }

    override fun listenToChanges(observable: Observable<CharSequence>) {
        disposables += observable.observeOn(AndroidSchedulers.mainThread()).subscribe({

        }, {
            Timber.d(it)
        })
    }

    override fun onBackgroundImageSelected(backgroundUrl: String?) {
        // A null result still clears the stored URL, so getDataFromView then returns null for it,
        // while the displayed image stays as it was.
        this.backgroundUrl = backgroundUrl
        if (backgroundUrl != null) {
            view.loadImageUrl(backgroundUrl)
        }
    }

    override fun onPropertyImageClicked() {
        // Does nothing until bind has stored a viewState.
        viewState?.images?.let {
            view.openImageChooser(it)
        }

    }

    /**
     * Passes the values in this order: headline, story text, description, then the current
     * background URL.
     */
    fun getDataFromView(): YourInfoData {
        return YourInfoData(
            view.getAdHeadline(),
            view.getStoryText(), view.getAdDescription(), backgroundUrl
        )
    }

    override fun showHelpScreen() {
        view.showHelp("Tap your listing photo, headshot or text to edit. Position yourself to inspire trustworthiness, likability and professionalism.")
    }
}
