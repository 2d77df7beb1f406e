package com.zenribex.explore.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.zenribex.R
import com.zenribex.blackknight.ui.savedsearches.MLSAccountDisambiguationActivity
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.databinding.FragmentExploreBinding
import com.zenribex.explore.EmptyViewState
import com.zenribex.explore.ExplorePresenter
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.RemoveExplicitSearchClicked
import com.jakewharton.rxrelay2.PublishRelay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentExplore :
    Hilt_FragmentExplore(),
    ExploreContract.View,
    AbstractSearchListFragment.OnSearchItemSelectedListener {
    companion object {
        private lateinit var FRAGMENT_SEARCH_LIST_TAG: String
    }

    private var _binding: FragmentExploreBinding? = null

    private var toolbarTopPadding: Int = 0

    private val uiEvents: PublishRelay<ExploreUiEvent> = PublishRelay.create()

    private var mMiniMapHeight: Int = 0

    override fun moveFABButtonsDown() {
        val transition = AutoTransition().apply {
            duration = 200
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    if (_binding == null) return

                    binding.fabFragmentExploreLayers.visibility = View.VISIBLE
                    binding.fabFragmentExploreToggleList.visibility = View.VISIBLE
                    binding.fabFragmentLayersCommute.visibility = View.VISIBLE
                    binding.fabFragmentLayersDraw.visibility = View.VISIBLE
                }

                override fun onTransitionEnd(transition: Transition) {
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }
        TransitionManager.beginDelayedTransition(binding.viewGroupFragmentExploreMapWrapper, transition)
        binding.viewGroupFragmentExploreMapWrapper.layoutParams.height = binding.appBarParent.measuredHeight
        showOptionalFABs()
    }

    override fun moveFABButtonsUp() {
        val transition = AutoTransition().apply {
            duration = 200
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    if (_binding == null) return

                    binding.fabFragmentExploreMyLocation.visibility = View.VISIBLE
                    binding.fabFragmentExploreLayers.visibility = View.VISIBLE
                    binding.fabFragmentExploreToggleList.visibility = View.GONE
                    binding.fabFragmentLayersCommute.visibility = View.GONE
                    binding.fabFragmentLayersDraw.visibility = View.VISIBLE
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }

        TransitionManager.beginDelayedTransition(binding.viewGroupFragmentExploreMapWrapper, transition)
        binding.viewGroupFragmentExploreMapWrapper.layoutParams.height = mMiniMapHeight
        hideOptionalFABs()
    }

    override fun hideFABButtons() {
        binding.viewGroupFragmentExploreMapWrapper.visibility = View.GONE
    }

    override fun showFABButtons() {
        binding.viewGroupFragmentExploreMapWrapper.visibility = View.VISIBLE
    }

    private fun collapseToMiniMap(googleMap: GoogleMap) {
        // Shift the map up by half of the difference between its height and the mini map height.
        val translationY = (binding.touchableWrapper.measuredHeight - mMiniMapHeight) / 2
        binding.touchableWrapper
            .animate()
            .translationY(-translationY.toFloat())
            .setListener(CollapseToMiniMapListener(googleMap, translationY))
            .setDuration(200)
            .start()
    }

    private inner class CollapseToMiniMapListener(
        val googleMap: GoogleMap,
        val translationY: Int,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator) {
            hideFABButtons()
            googleMap.setPadding(0, 0, 0, translationY)
        }

        override fun onAnimationEnd(animator: Animator) {
            googleMap.setPadding(0, 0, 0, 0)
            binding.touchableWrapper.translationY = 0f
            googleMap.uiSettings.isMapToolbarEnabled = false
            binding.touchableWrapper.requestLayout()
        }
    }

    private fun expandFromMiniMap(googleMap: GoogleMap) {
        binding.touchableWrapper
            .animate()
            .translationY(0f)
            .setListener(ExpandFromMiniMapListener(googleMap))
            .setDuration(200)
            .start()
    }

    private inner class ExpandFromMiniMapListener(val googleMap: GoogleMap) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator) {
            hideFABButtons()
            binding.touchableWrapper.requestLayout()
            googleMap.uiSettings.isMapToolbarEnabled = true
        }

        override fun onAnimationEnd(animator: Animator) {
            showFABButtons()
        }
    }

    override fun showEmptyListView(emptyViewState: EmptyViewState) {
        when (emptyViewState) {
            EmptyViewState.HideEmptyView -> {
                binding.animationView.visibility = View.GONE
                binding.lottieAnimationWrapper.visibility = View.GONE
                binding.lottieProgress.visibility = View.GONE
            }

            is EmptyViewState.ShowLottieAnimation -> {
                binding.animationView.visibility = View.VISIBLE
                binding.lottieAnimationWrapper.visibility = View.VISIBLE
                binding.lottieProgress.visibility = View.GONE
                this.binding.animationView.setAnimation(emptyViewState.lottieAnimationTypeEnum.url)
                this.binding.animationView.playAnimation()

                val color = when (emptyViewState.lottieAnimationTypeEnum) {
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterAllHomes -> R.color.marker_blue
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterRegular -> R.color.marker_green
                    else -> requireContext().getThemedAttribute(R.attr.colorSecondary)
                }

                binding.animationView.addValueCallback(
                    KeyPath("**", "Fill 1"),
                    LottieProperty.COLOR_FILTER
                ) { PorterDuffColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_ATOP) }

                binding.animationView.addValueCallback(
                    KeyPath("**", "Stroke 1"),
                    LottieProperty.COLOR_FILTER
                ) { PorterDuffColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_ATOP) }

                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.lottieAnimationText.text = when (emptyViewState.lottieAnimationTypeEnum) {
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterAllHomes ->
                        getString(R.string.tap_cluster_to_zoom)
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterRegular ->
                        getString(R.string.tap_cluster_to_zoom)
                    ExplorePresenter.LottieAnimationTypeEnum.ZoomIn ->
                        getString(R.string.pinch_map_to_see_homes)
                    ExplorePresenter.LottieAnimationTypeEnum.ZoomOut ->
                        getString(R.string.pinch_map_to_see_homes)
                }
            }
        }
    }

    override fun showPropertiesScreen(mlsAccount: MLSAccountRowViewData) {
        startActivityForResult(
            ParagonSavedSearchListActivity.newIntent(context, mlsAccount),
            300
        )
    }

    override fun openMLSAccountDisambiguationScreen(mlsAccounts: List<MLSAccountRowViewData>) {
        startActivityForResult(
            MLSAccountDisambiguationActivity.newIntent(requireContext(), ArrayList(mlsAccounts)),
            400
        )
    }

    override fun onSavedSearchOrListingCartSelected(mlsAccount: List<MLSAccountRowViewData>) {
        presenter.savedSearchesOrListingCartSelected(mlsAccount)
    }

    override fun onRemoveExplicitSearchSelected(explicitSearch: ExplicitSearch) {
        uiEvents.accept(RemoveExplicitSearchClicked(explicitSearch))
    }

    override fun enableSchoolLayerFAB() {
        binding.fabFragmentLayersSchools.select()
    }

    override fun disableSchoolLayerFAB() {
        binding.fabFragmentLayersSchools.unselect()
    }

    override fun addSearchListFragment() {
        binding.fragmentSearchCurrentSearch.setText("")

        val fragmentSearchListTag = FRAGMENT_SEARCH_LIST_TAG
        if (childFragmentManager.findFragmentByTag(fragmentSearchListTag) == null) {
            val args = Bundle()
            args.putInt(
                AbstractSearchListFragment.TOOLBAR_SIZE_PLUS_PADDING,
                binding.appBarLayout.measuredHeight + toolbarTopPadding
            )
            val fragment = FragmentExploreSearchList.newInstance(args)
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.in_from_bottom_fast,
                    R.anim.out_from_bottom_fast,
                    R.anim.in_from_bottom_fast,
                    R.anim.out_from_bottom_fast
                )
                .add(R.id.fragment_explore_search_list_container, fragment, fragmentSearchListTag)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun removeSearchListFragment() {
        if (!isRemovingOrPartOfRemovalChain()) {
            childFragmentManager.popBackStack()
        }
    }

    override fun invalidateOptionsMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun clearToolbarEditTextFocus() {
        binding.fragmentSearchCurrentSearch.clearFocus()
    }

    override fun hideSoftKeyboard() {
        val focusedView = activity?.currentFocus ?: activity?.window?.decorView
        if (focusedView != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    private fun moveCamera(cameraUpdate: CameraUpdate, googleMap: GoogleMap) {
        googleMap.moveCamera(cameraUpdate)
    }

    private fun animateCamera(cameraUpdate: CameraUpdate, googleMap: GoogleMap) {
        googleMap.animateCamera(cameraUpdate, 200, null)
    }

    override fun showGenericMapButton(buttonText: String) {
        binding.genericActionButton.text = buttonText
        binding.genericActionButton.visibility = View.VISIBLE
        if (buttonText == "Cancel Drawing") {
            binding.genericActionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.Red))
        } else {
            binding.genericActionButton.setTextColor(ContextCompat.getColor(requireContext(), requireContext().getThemedAttribute(R.attr.colorPrimary)))
        }
    }

    override fun hideGenericMapButton() {
        binding.genericActionButton.visibility = View.GONE
    }

    override fun enableSaveSearchButton() {
        binding.filterSelectionBinding.saveSearch.isEnabled = true
    }

    override fun disableSaveSearchButton() {
        binding.filterSelectionBinding.saveSearch.isEnabled = false
    }
}
