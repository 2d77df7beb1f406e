/*
 * A screen for composing a post with a photo, a description and a call-to-action (call now, or
 * learn more with a URL), then publishing it. Clicks, tab changes and text edits are sent to the
 * view model as actions. One collector redraws the photo, the selected tab, the URL and the
 * description from each state, and a second collector handles one-shot effects: closing with a
 * result, opening the photo picker, and showing toasts. A picked photo comes back through
 * onActivityResult, where it is rotated to match its EXIF orientation before being handed to the
 * view model.
 */
package com.zenribex.ads.gmb.management.posts.create

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.zenribex.ads.gmb.management.posts.GmbPost
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.extensions.addAfterTextChangedListener
import com.zenribex.core.extensions.exifToDegress
import com.zenribex.core.extensions.getPhotosIntent
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.view.Media
import com.zenribex.databinding.CreateGmbPostLayoutBinding
import com.zenribex.shared_res.R
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GmbCreatePostActivity : Hilt_GmbCreatePostActivity() {

    private val viewModel: GmbCreatePostViewModel by viewModels()

    /**
     * No thread-safe lazy is needed because the binding is only touched from onCreate, lifecycle
     * callbacks and lifecycleScope coroutines, which all run on the main thread.
     */
    private val binding: CreateGmbPostLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        CreateGmbPostLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.create_a_post)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.postPhoto.setOnClickListener {
            viewModel.performAction(GmbCreatePostViewModel.Action.ClickPostPhoto)
        }

        binding.publish.setOnClickListener {
            viewModel.performAction(GmbCreatePostViewModel.Action.ClickPublish)
        }

        // Every state emission redraws the whole screen, so each block below must tolerate seeing
        // the same values again.
        lifecycleScope.launch {
            viewModel.state.collect { state ->

                if (state.isLoading) {
                    // The old dialog is dismissed before a new one is shown, so repeated loading
                    // states replace the dialog instead of stacking several.
                    progressDialog?.dismiss()
                    progressDialog = ProgressDialog.show(
                        this@GmbCreatePostActivity,
                        getString(R.string.creating_post),
                        ""
                    )
                } else {
                    progressDialog?.dismiss()
                    progressDialog = null
                }

                // A null content leaves the placeholder alone; once any photo is shown, the
                // add-photo hint is hidden.
                state.content?.let {
                    when (it) {
                        is Media.Url -> binding.postPhoto.loadUrl(it.url)
                        is Media.Image -> binding.postPhoto.setImageBitmap(it.bitmap)

                        else -> nonExhaustive()
                    }
                    binding.addPhoto.isVisible = false
                }

                state.selectedCta.also {
                    // Selecting the tab that is already selected only fires onTabReselected, which
                    // does nothing, so echoing state back here does not send a second action.
                    binding.callToActionGroup.selectTab(binding.callToActionGroup.getTabAt(it.getPosition()))

                    when (it) {
                        is GmbCreatePostViewModel.PostCallToAction.LearnMore -> {
                            // The guard matters because setText fires the URL text listener, which
                            // would dispatch UpdateUrl again and move the cursor while the user is
                            // typing.
                            binding.leadsUrl.updateTextIfDifferent(it.url)
                        }

                        GmbCreatePostViewModel.PostCallToAction.CallNow -> {
                            // Do nothing.
                        }
                    }
                }
                binding.postText.updateTextIfDifferent(state.description)
            }
        }

        lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is GmbCreatePostViewModel.Effect.CloseScreen -> {
                        progressDialog?.dismiss()
                        // The created post is returned to the caller under CREATE_POST_KEY, and
                        // the dialog is dismissed first so it does not outlive the finished
                        // activity.
                        setResult(Activity.RESULT_OK, Intent().putExtra(GmbPostsFragment.CREATE_POST_KEY, effect.post))
                        finish()
                    }

                    GmbCreatePostViewModel.Effect.OpenPhotos -> {
                        // The picker result is matched by PHOTO_CODE in onActivityResult.
                        startActivityForResult(getPhotosIntent(), PHOTO_CODE)
                    }

                    is GmbCreatePostViewModel.Effect.ShowToast -> {
                        Toast.makeText(this@GmbCreatePostActivity, effect.descriptionRes, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding.callToActionGroup.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // CtaTab positions are not constants, so they are compared as values
                when (tab?.position) {
                    // CallNow hides the URL field, but its text stays in the view.
                    CtaTab.CallNow.position -> {
                        binding.callToActionDescription.setText(R.string.call_now_cta_description)
                        binding.leadsUrlLayout.isVisible = false
                        viewModel.performAction(GmbCreatePostViewModel.Action.SelectCallNow)
                    }

                    CtaTab.LearnMore.position -> {
                        binding.callToActionDescription.setText(R.string.learn_more_cta_description)
                        binding.leadsUrlLayout.isVisible = true
                        // The URL already in the field is sent along, so a URL typed before
                        // switching tabs is kept.
                        viewModel.performAction(GmbCreatePostViewModel.Action.SelectLearnMore(binding.leadsUrl.text.toString()))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do nothing.
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing.
            }
        })

        binding.postText.addAfterTextChangedListener {
            // A null Editable is sent as an empty description rather than skipped.
            viewModel.performAction(GmbCreatePostViewModel.Action.UpdateDescription(it?.toString() ?: ""))
        }

        binding.leadsUrl.addAfterTextChangedListener {
            viewModel.performAction(GmbCreatePostViewModel.Action.UpdateUrl(it?.toString() ?: ""))
        }

    }

    /**
     * This field is shared by the state and effect collectors, and it is null whenever no dialog
     * is showing.
     */
    var progressDialog: ProgressDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results for other request codes go to the superclass untouched.
        if (requestCode == PHOTO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return
                }
                // A result with no Uri is ignored silently, leaving the current photo in place.
                val uri = data.data ?: return

                // The image is read twice: once to get the exif orientation
                // and again to decode the bitmap.
                var matrix: Matrix? = null
                // ExifInterface consumes the stream, so a second stream is opened below for
                // decoding. If this open returns null, matrix stays null and the bitmap is copied
                // without rotation. When the orientation tag is missing, ORIENTATION_NORMAL is
                // used.
                contentResolver.openInputStream(uri)?.use { s ->
                    val exif = ExifInterface(s)
                    val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )

                    val rotationAngle = orientation.exifToDegress()

                    matrix = Matrix().apply {
                        preRotate(rotationAngle.toFloat())
                    }
                }

                contentResolver.openInputStream(uri)?.use { s ->
                    val originalBitmap = BitmapFactory.decodeStream(s) ?: return@use
                    // The matrix is applied to the full source, so a rotation swaps the
                    // dimensions: a 4000x3000 image rotated by 90 degrees becomes 3000x4000.
                    // Passing true for filter smooths the transformed pixels.
                    val adjustedBitmap = Bitmap.createBitmap(
                        originalBitmap,
                        0,
                        0,
                        originalBitmap.width,
                        originalBitmap.height,
                        matrix,
                        true
                    )

                    viewModel.performAction(GmbCreatePostViewModel.Action.SelectImage(adjustedBitmap))
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun TextInputEditText.updateTextIfDifferent(text: String) {
        // Comparing the text first keeps state echoes from resetting the field the user is
        // editing.
        if (this.text.toString() != text) this.setText(text)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves exactly like the back button.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Maps a call-to-action to its tab index, CallNow to 0 and LearnMore to 1. Both this and
     * onTabSelected read from CtaTab, so they cannot disagree.
     */
    private fun GmbCreatePostViewModel.PostCallToAction.getPosition(): Int {

        return when (this) {
            GmbCreatePostViewModel.PostCallToAction.CallNow -> CtaTab.CallNow
            is GmbCreatePostViewModel.PostCallToAction.LearnMore -> CtaTab.LearnMore
        }.position
    }

    private enum class CtaTab(override val position: Int) : Positioned {
        CallNow(0),
        LearnMore(1)
    }

    override fun layoutMainMenu(): Boolean = false

    companion object {
        @JvmStatic
        fun getIntent(context: Context, post: GmbPost? = null) =
            Intent(context, GmbCreatePostActivity::class.java)
                .putExtra("post", post)
    }
}

/**
 * Request code for the photo picker, compared in onActivityResult to tell its result apart from
 * other requests.
 */
private const val PHOTO_CODE = 2000
