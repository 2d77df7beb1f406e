/*
 * Shows the confirmation dialogs for sharing and deleting stories, and hands media to Facebook and
 * Instagram story sharing. The share, delete and Facebook dialogs call onShow when they open.
 * Every dismissal or Facebook result goes through onFinished, which clears the showing flag and
 * calls onDismiss. Confirming a share or a delete passes the work to the view model rather than
 * doing it here.
 */
package com.zenribex.stories.view

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog
import com.zenribex.databinding.FragmentStoryStatsViewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel
import com.zenribex.shared_res.R
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.view.stats.StoryTypeEnum
import okhttp3.ResponseBody

class StoryDialogHelper(
    private val fragActivity: FragmentActivity,
    private val viewModel: ListingMediaStoriesViewModel,
    private val onShow: () -> Unit = {},
    private val onDismiss: () -> Unit = {}
) {
    // Set to true right after a dialog is shown and cleared in onFinished, so it stays true until
    // that dialog closes or the Facebook share reports back.
    private var isShowingDialog = false
    private val binding by lazy { FragmentStoryStatsViewBinding.inflate(LayoutInflater.from(fragActivity)) }
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    fun isShowing() = isShowingDialog

    // Shared exit path for every dialog in this class, so onDismiss runs on each dismissal or
    // Facebook result.
    private fun onFinished() {
        isShowingDialog = false
        onDismiss()
    }

    fun showSocialMediaStoryDialog(storyTypeEnum: StoryTypeEnum) {
        onShow()
        val storyType = when (storyTypeEnum) {
            StoryTypeEnum.INSTAGRAM -> "Instagram"
            StoryTypeEnum.FACEBOOK -> "Facebook"
        }
        // The dialog can't be cancelled, so it closes only through a button, and both buttons end
        // in the dismiss listener that calls onFinished.
        AlertDialog.Builder(fragActivity)
            .setTitle("Share to $storyType?")
            .setCancelable(false)
            .setPositiveButton("Share") { _, _ ->
                when (storyTypeEnum) {
                    StoryTypeEnum.INSTAGRAM -> viewModel.kickOffStoryDownload(StoryTypeEnum.INSTAGRAM)
                    StoryTypeEnum.FACEBOOK -> viewModel.kickOffStoryDownload(StoryTypeEnum.FACEBOOK)
                }
                // The download itself runs in the view model; here only the progress indicator is
                // made visible.
                binding.progress.visibility = View.VISIBLE

            }
            .setNegativeButton("Not Now") { dialog, _ -> dialog.dismiss() }
            .setMessage("This video will be added to your $storyType story.")
            .setOnDismissListener { onFinished() }
            .create().show()
        isShowingDialog = true
    }

    fun showDeleteDialog() {
        onShow()
        // Delete hands the current story and the dialog to the view model's deleteStory; when
        // currentStory is null, only the button's own dismissal happens.
        AlertDialog.Builder(fragActivity)
            .setTitle("Delete Story?")
            .setPositiveButton(R.string.delete) { dialog, _ ->
                viewModel.currentStory.value?.let { viewModel.deleteStory(it, dialog) }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onFinished() }
            .show()
        isShowingDialog = true
    }

    fun addToFacebookStory(uri: Uri, subtype: String) {

        onShow()
        // Only the subtype "mp4" is shared as a video; any other subtype is sent as a photo.
        val shareMedia = if (subtype == "mp4") {
            ShareVideo.Builder().setLocalUrl(uri).build()
        } else {
            SharePhoto.Builder().setImageUrl(uri).build()
        }
        val content = ShareStoryContent.Builder().setBackgroundAsset(shareMedia).build()
        ShareDialog(fragActivity).apply {
            // Success, cancel and error all end the same way, so the showing flag is cleared
            // whatever the outcome.
            registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    onFinished()
                }

                override fun onCancel() {
                    onFinished()
                }

                override fun onError(error: FacebookException) {
                    onFinished()
                }
            })
            show(content)
            isShowingDialog = true
        }
    }


    fun addToInstagramStory(uri: Uri, body: ResponseBody) {
        // Instagram gets read access to the URI before the intent is sent, and the intent is
        // pinned to that package so no other app handles it. This path neither calls onShow nor
        // sets the showing flag.
        fragActivity.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragActivity.startActivity(Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(uri, "${body.contentType()}")
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setPackage("com.instagram.android"))
    }

    fun startShareIntent(listingInfo: HasListingHeaderInfo) {
        // The suffix starts with '&', so it is joined onto a query string that the URL from
        // getListingUrl must already have.
        fragActivity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, viewModel.getListingUrl(listingInfo) + "&smc=stories"))
    }
}
