/*
 * Maps a fixed list of step types to the fragments the stepper shows, one page per list entry.
 * Each fragment it builds gets the activity's step listener, and its publisher is passed to the
 * matching presenter method.
 */
package com.zenribex.ads.listingAd.ui.stepper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment
import com.zenribex.ads.subscriptionAd.views.HsStep
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter

class ListingAdsStepperAdapter(
        fm: FragmentManager,
        context: Context,
        private val stepTypes: List<StepType>,
        val presenter: ListingAdsStepperPresenter,
        private val stepListener: HsStep.Listener,
        val viewModel: ListingAdsStepperViewModel,
):
        AbstractFragmentStepAdapter(fm, context) {

    override fun createStep(position: Int): HsStep {
        // The position indexes stepTypes directly, so it must be below getCount.
        return when (val stepType = stepTypes[position]) {
            StepType.None -> throw IllegalStateException("${stepType} is not supported")
            StepType.Design -> {
                val fragment = ChooseTemplateFragment.newInstance(viewModel.chooseTemplateViewModel)
                fragment.registerListener(stepListener)
                // The presenter gets the design fragment's publisher as soon as the fragment is
                // created.
                presenter.designStep(fragment.getPublisher())

                fragment
            }
            StepType.LandingPage -> {
                // The landing-page step requires pickLandingPageViewModel to be set; a null value
                // throws here.
                val fragment = PickLandingPageFragment.newInstance(viewModel.pickLandingPageViewModel!!)
                fragment.registerListener(stepListener)
                presenter.destinationStep(fragment.getPublisher())

                fragment
            }
            StepType.YourInfo -> TODO()
            StepType.Campaign -> TODO()
        }
    }

    fun getStep(stepType: StepType): Step {
        // indexOf returns -1 for a type that is not in the list, and that index is passed on
        // unchanged.
        val index = stepTypes.indexOf(stepType)

        return findStep(index)
    }

    override fun getCount(): Int {
        return stepTypes.size
    }

    fun getStepType(position: Int): StepType {
        // An out-of-range position throws IndexOutOfBoundsException.
        return stepTypes[position]
    }
}
