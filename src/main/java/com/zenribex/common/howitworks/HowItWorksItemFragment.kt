/*
 * Renders one page of the how-it-works pager from a HowItWorks parcelable and a page position
 * passed in as arguments. onViewCreated builds the page once from them: an optional embedded
 * video, a toolbar layout inflated into the app bar, a header, text sections and footer buttons.
 * The link and footer behavior differs per build target. The activity-scoped HowItWorksViewModel
 * is shared with sibling pages: clicks report to it, and its Closed state pauses this page's
 * video.
 */
package com.zenribex.common.howitworks

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.zenribex.R
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.EnlargeableVideoPlayerFragment
import com.zenribex.core.extensions.argumentInt
import com.zenribex.core.extensions.requireArgumentParcelable
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.HowItWorksItemViewBinding
import com.zenribex.databinding.HowItWorksSectionBinding
import com.zenribex.di.AggregatorEntryPoint

class HowItWorksItemFragment : HsFragment() {

    companion object {
        private const val HOW_IT_WORKS = "HOW_IT_WORKS"
        private const val POSITION = "POSITION"

        /**
         * Both values go into the arguments bundle so they survive fragment re-creation, and the
         * properties below read them back from there.
         */
        fun newInstance(howItWorks: HowItWorks, position: Int) = HowItWorksItemFragment().apply {
            arguments = bundleOf(
                HOW_IT_WORKS to howItWorks,
                POSITION to position,
            )
        }
    }

    private val howItWorks by requireArgumentParcelable<HowItWorks>(HOW_IT_WORKS)
    /**
     * May be absent; setupView falls back to 0 when it is null.
     */
    private val position by argumentInt(POSITION)

    private var _binding: HowItWorksItemViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("HowItWorksItemViewBinding is null")

    internal val viewModel : HowItWorksViewModel by activityViewModels()

    /**
     * Assigned only by setupMedia when the item has a video URL, which is why onClose checks
     * isInitialized.
     */
    private lateinit var videoPlayerFragment: EnlargeableVideoPlayerFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HowItWorksItemViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding and view both exist; setupAppBar looks up its
        // container inside view.
        setupView(howItWorks)
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view while the fragment instance itself
        // lives on.
        _binding = null
    }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    private fun setupView(howItWorks: HowItWorks) {
        setupMedia(howItWorks.videoUrlMp4, position ?: 0)
        setupAppBar(howItWorks.toolbarLayoutRes)
        setupHeader(howItWorks)
        setupTextSection(howItWorks)
        setupFooterButtons(howItWorks.footerButton)
    }

    private fun setupFooterButtons(footerButton: Link?) {

        DivergentTargetLogic.executeForCitysnapOnly {
            binding.doneButton.isVisible = false
            binding.view.isVisible = false
            binding.leftButton.isVisible = false
        }

        DivergentTargetLogic.executeForZenribexOnly {
            // With no footer link, the buttons keep their layout visibility and get no click
            // listeners.
            footerButton?.let { nonNullLink ->
                binding.leftButton.isVisible = true
                binding.leftButton.text = nonNullLink.linkText
                // Opens the link in a Custom Tab, then reports the press to the shared view model.
                binding.leftButton.setOnClickListener {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(binding.leftButton.context, Uri.parse(nonNullLink.linkUrl))
                    viewModel.onFooterPressed()
                }
                binding.doneButton.setOnClickListener {
                    viewModel.close()
                }
                binding.doneButton.isVisible = true
            }
        }
    }

    private fun setupMedia(
        videoUrlMp4: String?,
        position: Int
    ) {
        videoUrlMp4 ?: return
        // Each page passes VIEW_ID plus its position, so page 2 gets 236 and players on different
        // pages get different ids.
        videoPlayerFragment = EnlargeableVideoPlayerFragment.newInstance(videoUrlMp4, isEnlargeable = false, VIEW_ID + position)
        // Placed through childFragmentManager so the player is tied to this page's lifecycle.
        childFragmentManager.beginTransaction().replace(R.id.hiwiv_video_player, videoPlayerFragment).commit()
    }

    private fun setupAppBar(
        toolbarLayoutRes: Int,
    ) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns the app_bar_layout container when it is found,
        // so the cast relies on that container being an AppBarLayout.
        val appBarLayout = inflater.inflate(
            toolbarLayoutRes,
            view?.findViewById<ViewGroup>(R.id.app_bar_layout),
            true
        ) as AppBarLayout
        // A toolbar layout without a close_icon gets no close action.
        appBarLayout.findViewById<View>(R.id.close_icon)?.setOnClickListener {
            viewModel.close()
        }
    }

    private fun setupHeader(howItWorks: HowItWorks) {
        binding.headerSectionLayout.title = howItWorks.pageTitle ?: ""
        binding.headerSectionLayout.showBadge = false
        // Reset first so the header shows no link unless the Zenribex branch below sets one.
        binding.headerSectionLayout.linkText = ""

        DivergentTargetLogic.executeForZenribexOnly {
            howItWorks.headerLink?.let { headerLink ->
                binding.headerSectionLayout.linkText = headerLink.linkText
                binding.headerSectionLayout.headerLinkListener = View.OnClickListener {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(headerLink.linkUrl))
                }
            }
        }
    }

    private fun setupTextSection(howItWorks: HowItWorks) {
        // Cleared first so that calling this again does not duplicate sections.
        binding.sectionHolder.removeAllViews()
        // A section is dropped only when both title and text are null or empty; a null title with
        // text present still renders, with its header hidden.
        howItWorks.sections
            .filter { (!it.sectionTitle.isNullOrEmpty() || !it.sectionText.isNullOrEmpty()) }
            .forEach { section ->
                val sectionViewBinding = HowItWorksSectionBinding.inflate(
                    LayoutInflater.from(context),
                    binding.sectionHolder,
                    false
                )

                if (section.sectionTitle.isNullOrEmpty()) {
                    sectionViewBinding.sectionHeader.isVisible = false
                } else {
                    sectionViewBinding.sectionHeader.text = section.sectionTitle
                }

                sectionViewBinding.sectionContent.text = section.sectionText
                // The section was inflated with attachToParent false, so it is added here
                // explicitly.
                binding.sectionHolder.addView(sectionViewBinding.root)
            }

    }

    private fun setupObservers() {
        // Collects the activity-wide state within this fragment's lifecycleScope; only Closed
        // triggers work, and every other state is ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.state.collect {state ->
                when(state){
                    is Closed -> onClose()
                    else -> Unit
                }
            }
        }
    }

    internal fun onClose() {
        // The player only exists when the item has a video
        if (::videoPlayerFragment.isInitialized) {
            // Pauses the child player directly so its playback stops when the screen closes.
            videoPlayerFragment.onPause()
        }
    }
}

// Base view id of the video player, offset by the page position
private const val VIEW_ID = 234
