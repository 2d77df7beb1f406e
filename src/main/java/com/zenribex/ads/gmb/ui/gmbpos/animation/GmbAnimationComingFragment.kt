/*
 * Shows the first stepper page: a Lottie animation played in stages, driven by a view model built
 * from the config and promo params in the fragment arguments. The view model emits view states
 * that load one of three compositions or reveal a before/after switch, and each playback end is
 * reported back to it. A separate play/pause stream from the view model starts or pauses playback.
 * Visibility changes of the activity-scoped how-it-works sheet are forwarded to the view model.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import android.animation.Animator
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingViewModel.ViewState
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.common.howitworks.ExternalHowItWorksViewModel
import com.zenribex.common.howitworks.HowItWorksViewModel
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.extensions.argumentParcelable
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.GmbPosAnimationLayoutBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.util.UtmMedium
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import timber.log.Timber

private const val SPEED_NORMAL = 1f
private const val SPEED_BACKWARDS = -1f
private const val FIRST_ANIMATION_AGENT_NAME_REVEAL_FRAME = 17
private const val THIRD_ANIMATION_MAX_FRAME = 175
private const val THIRD_ANIMATION_SWITCH_FRAME = 115
const val THIRD_ANIMATION_HIDE_AGENT_NAME_FRAME = 6

class GmbAnimationComingFragment : HsFragment(), Step {

    companion object {
        /**
         * Argument keys; newInstance and the argumentParcelable delegates below must use the same
         * strings.
         */
        private const val PROMO_PARAMS = "GmbOrderSummaryFragment.PROMO_PARAMS"
        private const val CONFIG = "GmbOrderSummaryFragment.CONFIG"

        @JvmStatic
        fun newInstance(
            config: HsSubscriptionProPlusConfig?,
            params: HsPromoParams?
        ): Fragment = GmbAnimationComingFragment().apply {
            arguments = bundleOf(PROMO_PARAMS to params, CONFIG to config)
        }
    }

    /**
     * This is lateinit, so it must be injected before viewModel is first read, or reading it
     * throws.
     */
    @Inject
    internal lateinit var factory: GmbAnimationComingViewModel.Factory

    @Inject
    @UtmMedium
    lateinit var utmMedium: String

    private val promoParams: HsPromoParams? by argumentParcelable(PROMO_PARAMS)
    private val config: HsSubscriptionProPlusConfig? by argumentParcelable(CONFIG)

    private val hiwViewModel: ExternalHowItWorksViewModel by activityViewModels<HowItWorksViewModel>()

    /**
     * viewModels calls this lambda lazily on first access. The factory receives the argument
     * values there, right before it creates the view model.
     */
    internal val viewModel: GmbAnimationComingViewModel by viewModels {
        factory.apply {
            config = this@GmbAnimationComingFragment.config
            promoParams = this@GmbAnimationComingFragment.promoParams
        }
    }

    private val binding by FragmentViewBindingDelegate(GmbPosAnimationLayoutBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gmb_pos_animation_layout, container, false)
    }

    /**
     * The animator listener is attached before the observers start, so the end of the first
     * composition loaded is already reported.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAnimationView()
        setupObservers()
    }

    private fun setupAnimationView() {
        val firstLoadingStateAnimatorListener = object : Animator.AnimatorListener {
            // The listener stays attached, so this fires whenever any loaded composition finishes
            // playing.
            override fun onAnimationEnd(animation: Animator) {
                viewModel.onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) = Unit
        }
        binding.animationView.apply {
            enableMergePathsForKitKatAndAbove(true)
            // Lottie reads image assets from this folder. The value is null when no config, or no
            // animations config, was passed.
            setImageAssetsFolder(config?.animations?.screenshotsBucket)
            addAnimatorListener(firstLoadingStateAnimatorListener)
        }
    }

    private fun setupObservers() {
        // Each collector runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getAnimationState()
                .catch {
                    Timber.e(it)
                }
                .collect {
                    updateViewState(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Forwards each visibility change of the how-it-works sheet to the view model.
            hiwViewModel.state.collect {
                viewModel.onBottomSheetVisibilityChanged(it.isVisible)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.playbackState.collect {
                // True plays the current composition, false pauses it.
                if (it) playAnimations() else pauseAnimations()
            }
        }
    }

    private fun pauseAnimations() {
        binding.animationView.pauseAnimation()
    }

    private fun playAnimations() {
        binding.animationView.playAnimation()
    }

    private fun updateViewState(viewState: GmbAnimationComingViewModel.ViewState) {
        when (viewState) {
            is ViewState.FirstLoadingState -> loadFirstAnimation(viewState.lottieComposition)
            is ViewState.SecondLoadingState -> loadSecondAnimation(viewState.lottieComposition)
            is ViewState.AnimationState -> loadThirdAnimation(viewState.lottieComposition)
            is ViewState.BeforeAfter -> beforeOrAfter()
            is ViewState.ErrorState -> {
                // Errors are only logged; the view is left as it was.
                Timber.e(viewState.throwable)
            }
        }
    }

    private fun loadFirstAnimation(
        animation: LottieComposition,
        agentName: String? = null
    ) = with(binding) {
        // This listener runs on every frame update and is never removed. The empty-text check
        // makes it set the font and name only once, at the first frame at or after
        // FIRST_ANIMATION_AGENT_NAME_REVEAL_FRAME.
        animationView.addAnimatorUpdateListener {
            if (animationView.frame >= FIRST_ANIMATION_AGENT_NAME_REVEAL_FRAME && binding.agentName.text.isEmpty()) {
                binding.agentName.typeface =
                    Typeface.createFromAsset(requireActivity().assets, "fonts/Arial.ttf")
                // updateViewState passes no agentName, so the user's display name is what appears
                // here.
                binding.agentName.text = if (agentName.isNullOrEmpty()) {
                    userManager.myUserDetails.displayName
                } else {
                    agentName
                }

            }
        }
        loadAnimation(animation)
    }

    private fun loadSecondAnimation(
        animation: LottieComposition,
    ) = with(binding) {
        loadAnimation(animation)
    }

    private fun loadThirdAnimation(animation: LottieComposition) = with(binding) {
        // Playback stops at THIRD_ANIMATION_MAX_FRAME. The added listener hides the agent name
        // from frame THIRD_ANIMATION_HIDE_AGENT_NAME_FRAME onward.
        animationView.setMaxFrame(THIRD_ANIMATION_MAX_FRAME)
        animationView.addAnimatorUpdateListener {
            if (animationView.frame >= THIRD_ANIMATION_HIDE_AGENT_NAME_FRAME) {
                binding.agentName.visibility = View.GONE
            }
        }
        loadAnimation(animation)
    }

    private fun loadAnimation(animation: LottieComposition) {
        binding.animationView.apply {
            // Setting the new composition and then playing starts the next stage. Update listeners
            // added for earlier stages remain on the view.
            setComposition(animation)
            playAnimations()
        }
    }

    private fun beforeOrAfter() {
        binding.topDivider.visibility = View.VISIBLE
        binding.switchWrapper.visibility = View.VISIBLE
        binding.agentName.visibility = View.GONE

        // Clears any earlier listener before attaching the new one.
        binding.beforeProPlusSwitch.setOnCheckedChangeListener(null)

        binding.beforeProPlusSwitch.setOnCheckedChangeListener { _, isChecked ->
            val animationView = binding.animationView

            if (isChecked) {
                // Switch on: plays forward over frames THIRD_ANIMATION_SWITCH_FRAME to
                // THIRD_ANIMATION_MAX_FRAME, that is 115 to 175.
                animationView.setMinAndMaxFrame(
                    THIRD_ANIMATION_SWITCH_FRAME,
                    THIRD_ANIMATION_MAX_FRAME
                )
                animationView.setSpeed(1f)
                playAnimations()
            } else {
                // Switch off: jumps to THIRD_ANIMATION_SWITCH_FRAME and plays with negative speed,
                // so the frames run in reverse.
                animationView.setFrame(THIRD_ANIMATION_SWITCH_FRAME)
                animationView.setSpeed(-1f)
                playAnimations()
            }
        }
    }
    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    /**
     * Sets the action bar title when the stepper shows this page. Nothing happens if the activity
     * is not an HsActivity.
     */
    override fun onSelected() {
        (requireActivity() as? HsActivity)?.supportActionBar?.title =
            "My Google Business Profile"
    }

    override fun onError(error: VerificationError) = Unit

    /**
     * Returning null lets the stepper move on from this page without any check.
     */
    override fun verifyStep(): VerificationError? = null
}
