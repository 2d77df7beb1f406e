/*
 * Hosts the confirm-your-info stepper step, where the user edits the ad headline, description and
 * story text and sees the user and property images. It reads its ConfirmYourInfoViewState from the
 * fragment arguments and attaches itself to the injected presenter in onViewCreated. The presenter
 * then pushes values back through the View methods. Property image picks go out to an ImageChooser
 * activity started for a result and come back through onActivityResult.
 */
package com.zenribex.ads.listingAd.ui.confirmyourinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.zenribex.ads.listingAd.ui.imagechooser.ImageChooser
import com.zenribex.ads.subscriptionAd.views.HsStep
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.FragmentConfirmYourInfoBinding
import com.zenribex.user.api.model.HsUserItemDelegate
import com.jakewharton.rxbinding2.widget.RxTextView
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

@AndroidEntryPoint
class ConfirmYourInfoFragment : Hilt_ConfirmYourInfoFragment(), HsStep, ConfirmYourInfoContract.View {

    companion object {
        @JvmStatic
        val VIEW_STATE = "ConfirmYourInfoFragment.view_state"

        @JvmStatic
        fun newInstance(viewState: ConfirmYourInfoViewState): ConfirmYourInfoFragment {
            return ConfirmYourInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VIEW_STATE, viewState)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: ConfirmYourInfoPresenter

    private val binding by FragmentViewBindingDelegate(FragmentConfirmYourInfoBinding::class.java, this)

    /**
     * Read from the arguments once and cached; throws IllegalStateException if the fragment was
     * built without newInstance.
     */
    val viewState: ConfirmYourInfoViewState by lazy {
        arguments?.getParcelable(VIEW_STATE) ?: throw IllegalStateException("viewState should not be null")
    }

    override fun stepTitle() = getString(com.zenribex.shared_res.R.string.confirm_your_info)

    override fun showHelpScreen() {
        presenter.showHelpScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.zenribex.R.layout.fragment_confirm_your_info, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super disposes the presenter's subscriptions, so no text or image
        // events reach the view while it is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: bind calls view methods on the lateinit view, so attachView must come
        // first. bind must also run before listenToChanges, because bind replaces a disposed
        // CompositeDisposable, and a subscription added to a disposed one would be disposed at
        // once.
        presenter.attachView(this)
        presenter.bind(viewState)
        // All three fields feed one merged stream, so an edit in any of them emits that field's
        // current text.
        presenter.listenToChanges(
            Observable.merge(
                RxTextView.textChanges(binding.adHeadline),
                RxTextView.textChanges(binding.adDescription),
                RxTextView.textChanges(binding.storyText)
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 must match the request code in openImageChooser; cancelled results and other
        // requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            presenter.onBackgroundImageSelected(data?.getStringExtra(ImageChooser.RESULT_KEY))
        }
    }

    override fun registerListener(listener: HsStep.Listener?) {

    }

    /**
     * Returning null tells the stepper this step is valid, so it never blocks moving on.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {
    }

    override fun onError(error: VerificationError) {
    }

    override fun setAdHeadline(adHeadline: String) {
        binding.adHeadline.setText(adHeadline)
    }

    override fun setAdDescription(adDescription: String) {
        binding.adDescription.setText(adDescription)
    }

    override fun setStoryText(storyText: String) {
        binding.storyText.setText(storyText)
    }

    override fun getAdHeadline(): String {
        return binding.adHeadline.text.toString()
    }

    override fun getAdDescription(): String {
        return binding.adDescription.text.toString()
    }

    override fun getStoryText(): String {
        return binding.storyText.text.toString()
    }

    override fun showAlertMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun loadUserImage(userDelegate: HsUserItemDelegate) {
        binding.userImage.setHsUserItemDelegate(userDelegate, ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false)
        // The click handler casts the host activity to HsActivity, so this fragment must be hosted
        // by one.
        binding.userImage.setOnClickListener {
            (activity as HsActivity).selectImage(userDelegate)
        }
    }

    override fun loadImageUrl(imageUrl: String) {
        binding.propertyImage.loadUrl(imageUrl)
        binding.propertyImage.setOnClickListener {
            presenter.onPropertyImageClicked()
        }
    }

    override fun imageUpdated(path: String?, bitmap: Bitmap?) {
        binding.userImage.loadImageWithPath(path, bitmap)
    }

    /**
     * The images list becomes the chooser's options, and the pick returns through onActivityResult
     * with request code 1000.
     */
    override fun openImageChooser(images: ArrayList<String>) {
        val intent = Intent(context, ImageChooser::class.java)
        intent.putStringArrayListExtra(ImageChooser.IMAGES_KEY, images)
        startActivityForResult(intent, 1000)
    }

    override fun showHelp(message: String) {

    }
}
