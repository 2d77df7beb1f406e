/*
 * Defines both sides of the model-view-presenter pair for the confirm-your-info ad step. The
 * presenter takes lifecycle calls, text-change streams and image picks from the view. The view
 * offers the text setters and getters, image loading and navigation that the presenter drives.
 */
package com.zenribex.ads.listingAd.ui.confirmyourinfo

import android.graphics.Bitmap

import com.zenribex.user.api.model.HsUserItemDelegate

import io.reactivex.Observable

interface ConfirmYourInfoContract {

    interface Presenter {

        fun attachView(view: View)
        fun detachView()
        fun bind(viewState: ConfirmYourInfoViewState)

        fun listenToChanges(observable: Observable<CharSequence>)

        /**
         * Receives the URL picked after openImageChooser, which may be null when the result
         * carries no URL.
         */
        fun onBackgroundImageSelected(backgroundUrl: String?)
        fun onPropertyImageClicked()
        fun showHelpScreen()
    }

    interface View {
        fun setStoryText(storyText: String)
        fun setAdHeadline(adHeadline: String)
        fun setAdDescription(adDescription: String)
        fun getAdHeadline(): String
        fun getAdDescription(): String
        fun getStoryText(): String
        fun showAlertMessage(message: String)
        fun loadUserImage(userDelegate: HsUserItemDelegate)
        fun loadImageUrl(imageUrl: String)
        fun imageUpdated(path: String?, bitmap: Bitmap?)
        fun openImageChooser(images: ArrayList<String>)
        fun showHelp(message: String)
    }
}
