/*
 * Shows view statistics for one story passed in the fragment arguments, and lets the user share
 * the listing or post the story to Facebook or Instagram. onViewCreated fills the counts and
 * viewer list from the parcelled StoryStats, shows each social button only when its app is
 * installed, and passes button taps to StoryDialogHelper. Downloads arrive as events on the
 * activity-scoped stories view model. Each one is streamed to a file in the media directory,
 * turned into a FileProvider content URI and handed back to the helper for the chosen network. The
 * progress view is hidden when writing ends or the fragment pauses.
 */
package com.zenribex.stories.view.stats

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.getMediaDir
import com.zenribex.core.extensions.isAppInstalled
import com.zenribex.databinding.FragmentStoryStatsViewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.api.StoryStats
import com.zenribex.stories.view.StoryDialogHelper

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

import okhttp3.ResponseBody

import timber.log.Timber

@AndroidEntryPoint
class StoryStatsPageFragment : Hilt_StoryStatsPageFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStoryStatsViewBinding::class.java, this)

    /**
     * Read once from the arguments under STATS_KEY. It is null when no bundle was set or the key
     * is absent, for example after newInstance() with its default empty bundle.
     */
    private val stats: StoryStats? by lazy {
        arguments?.getParcelable(STATS_KEY)
    }

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached, and the
     * helper shares the activity-scoped stories view model.
     */
    private val dialogHelper: StoryDialogHelper by lazy {
        StoryDialogHelper(
            requireActivity(),
            storiesViewModel
        )
    }

    private val storiesViewModel: ListingMediaStoriesViewModel by activityViewModels()
    /**
     * Takes the header info value as it is on first access; later changes to hasListingHeaderInfo
     * are not seen. While it is null, the share button does nothing.
     */
    private val listingInfo: HasListingHeaderInfo? by lazy {
        val navigationViewModel: ListingMediaNavigationViewModel by activityViewModels()
        return@lazy navigationViewModel.hasListingHeaderInfo.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.zenribex.R.layout.fragment_story_stats_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stats?.let {
            // uniqueViews is both the quantity that picks the plural form and the number formatted
            // into it, so 1 gives the singular string and 5 gives the plural with "5".
            with(it.uniqueViews) {
                binding.uniqueViewCount.text =
                    resources.getQuantityString(com.zenribex.shared_res.R.plurals.viewers, this, this)
            }
        }
        binding.viewCount.setCompoundDrawablesWithIntrinsicBounds(
            context?.getTintedDrawable(
                com.zenribex.shared_res.R.drawable.ic_eye,
                com.stepstone.stepper.R.color.ms_black
            ), null, null, null
        )

        binding.viewCount.text = stats?.views.toString()

        binding.shareButton.setOnClickListener {
            listingInfo?.let {
                dialogHelper.startShareIntent(it)
            }
        }

        binding.viewedByRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.viewedByRecyclerView.adapter =
            StoryViewedByAdapter(stats?.viewedBy ?: listOf())

        // Checked once at view creation by package name; a button stays hidden even if its app is
        // installed later.
        binding.fbButton.isVisible =
            (requireActivity() as AppCompatActivity).isAppInstalled("com.facebook.katana")
        binding.igButton.isVisible =
            (requireActivity() as AppCompatActivity).isAppInstalled("com.instagram.android")

        binding.fbButton.setOnClickListener {
            dialogHelper.showSocialMediaStoryDialog(
                StoryTypeEnum.FACEBOOK
            )
        }
        binding.igButton.setOnClickListener {
            dialogHelper.showSocialMediaStoryDialog(
                StoryTypeEnum.INSTAGRAM
            )
        }

        // Bound to viewLifecycleOwner so delivery stops when the view is destroyed. Each event
        // writes a new file named with a random UUID, and its extension comes from the MIME
        // subtype, so image/png gives ".png".
        storiesViewModel.storiesDownload.observe(
            viewLifecycleOwner,
            EventObserver {
                // A random file name is used for every download
                writeToDisk(
                    it.responseBody,
                    "zenribex_story_" + UUID.randomUUID() + "." + it.responseBody.contentType()?.subtype,
                    it.storyTypeEnum
                )
            }
        )
    }

    private fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    /**
     * Clears the spinner if the user leaves while a download is still being written.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Writes the response body to a file in the media directory and passes its content URI
     * on to the story dialog helper.
     */
    private fun writeToDisk(
        body: ResponseBody,
        documentName: String,
        storyTypeEnum: StoryTypeEnum
    ) {
        // Declared outside the try so the finally block can close whatever was opened.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val documentDir =
                requireContext().getMediaDir(body.contentType())
            val futureStudioIconFile = File(documentDir, documentName)

            // The body is copied in 4096-byte chunks.
            val fileReader = ByteArray(4096)

            // Used only in the progress log; OkHttp reports -1 when the length is unknown.
            val fileSize = body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)

            var fileSizeDownloaded = 0L

            while (true) {
                val read = inputStream.read(fileReader)

                // At end of stream, the file is converted to a URI and dispatched synchronously.
                // Then the output is flushed and the method returns, and the finally block still
                // runs.
                if (read == -1) {
                    convertFileToContentUri(futureStudioIconFile) { contentUri ->
                        hideLoading()
                        when (storyTypeEnum) {
                            StoryTypeEnum.INSTAGRAM -> {

                                dialogHelper.addToInstagramStory(contentUri, body)
                            }
                            StoryTypeEnum.FACEBOOK -> {
                                // Facebook needs the subtype. A body without a content type throws
                                // a RuntimeException, which the IOException handlers below do not
                                // catch.
                                dialogHelper.addToFacebookStory(
                                    contentUri,
                                    body.contentType()?.subtype
                                        ?: throw java.lang.RuntimeException("Unsupported subtype")
                                )
                            }
                        }

                    }
                    outputStream.flush()
                    return
                }

                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()

                Timber.d("file download: $fileSizeDownloaded of $fileSize")
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first; both
            // handlers only print the trace.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including the normal return and failures, so the spinner never
            // stays visible.
            hideLoading()
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun convertFileToContentUri(
        file: File,
        uriCallback: (Uri) -> (Unit)
    ) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // inside one of its configured paths, or getUriForFile throws.
        val contentUri =
            FileProvider.getUriForFile(requireContext(), "com.zenribex.fileprovider", file)
        uriCallback(contentUri)
    }

    companion object {
        const val STATS_KEY: String = "STATS"

        /**
         * Callers put the StoryStats into the bundle under STATS_KEY before passing it in.
         */
        fun newInstance(bundle: Bundle = Bundle()): StoryStatsPageFragment = StoryStatsPageFragment().apply {
            arguments = bundle
        }
    }

}
