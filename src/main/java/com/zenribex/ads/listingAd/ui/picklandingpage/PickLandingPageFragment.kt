/*
 * Shows the landing page choices as a horizontal, snapping carousel inside the listing ad stepper
 * and hands every decision to the injected presenter. The view model arrives as a Parcelable
 * argument from newInstance; onViewCreated attaches the presenter and initializes it, and the
 * presenter calls back through the View methods. The adapter must be installed by setLeadPages
 * before updateLeadPages, adapterItems or currentlyVisiblePosition are used, because each of them
 * casts the RecyclerView's adapter or layout manager. Scroll state also gates the stepper's next
 * button through the registered HsStep listener.
 */
package com.zenribex.ads.listingAd.ui.picklandingpage

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.ads.LeadAdFormPreviewActivity
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.subscriptionAd.views.HsStep
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.extensions.requireArgumentParcelable
import com.zenribex.core.extensions.getScreenSize
import com.zenribex.core.view.SpacerDividerDecoration
import com.zenribex.databinding.PickLandingPageLayoutBinding
import com.zenribex.pro.BRAND_URL
import com.zenribex.pro.BrandingWebViewActivity
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PickLandingPageFragment : Hilt_PickLandingPageFragment(), HsStep, PickLandingPageContract.View {

    /**
     * The help action is handled entirely by the presenter.
     */
    override fun showHelpScreen() {
        presenter.showHelpScreen()
    }

    companion object {
        val VIEW_MODEL = "PickLandingPageFragment.view_model"

        /**
         * Stores the view model in the arguments, so it is restored with the fragment, under
         * VIEW_MODEL.
         */
        fun newInstance(viewModel: PickLandingPageViewModel): PickLandingPageFragment {
            return PickLandingPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VIEW_MODEL, viewModel)
                }
            }
        }
    }

    @Inject lateinit var presenter: PickLandingPagePresenter

    private val binding by FragmentViewBindingDelegate(PickLandingPageLayoutBinding::class.java, this)
    /**
     * Lazy over the VIEW_MODEL argument; it is resolved when viewModel is first read.
     */
    private val viewModelLazy: Lazy<PickLandingPageViewModel> = requireArgumentParcelable(VIEW_MODEL)
    /**
     * Handed out by getPublisher; as a PublishSubject it only reaches observers subscribed at the
     * moment of emission.
     */
    private val subject = PublishSubject.create<DestinationData>()
    /**
     * Set by registerListener; every use is null-safe, so button and proceed calls do nothing
     * until the stepper registers.
     */
    var listener: HsStep.Listener? = null

    override fun stepTitle(): String = viewModel?.title ?: ""

    override fun registerListener(listener: HsStep.Listener) {
        this.listener = listener
    }

    /**
     * Copies the stepper activity's current creative template into the presenter each time this
     * step is shown; the host must be a ListingAdsStepperActivity or the cast throws.
     */
    override fun onSelected() {
        Timber.d("Selected")
        presenter.setCurrentTemplate((requireActivity() as ListingAdsStepperActivity).currentTemplate)
    }

    override fun verifyStep(): VerificationError? {
		return presenter.verifyStep()
    }

    override fun onError(error: VerificationError) {
        Toast.makeText(context, error.errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.pick_landing_page_layout, container, false)

    /**
     * attachView runs first so the presenter already holds this view when initialize runs.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
		presenter.attachView(this)
		presenter.initialize()
    }

    /**
     * The Int in each click event is the id of the tapped view, and it picks the presenter action;
     * taps with any other id are ignored.
     */
    fun buildAdapter(itemSize: Int, leadPages: List<ListingAdDestination>) = Adapter(itemSize, R.layout.lead_page_template_layout, leadPages) { event ->
        with (event) {
            when (second) {
                R.id.template_image -> presenter.templateImageSelected(first.destination)
                R.id.select_template -> presenter.templateSelected(first.destination)
                R.id.enter_website -> presenter.enterWebsiteSelected(first.destination)
            }
        }
    }

    override val viewModel: PickLandingPageViewModel
        get() = viewModelLazy.value

    override fun getPublisher(): PublishSubject<DestinationData> = subject

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Sizes come from the screen width: at 1080 px an item is 972 px, the 5% value is 54 px and
     * the spacing is 13 px (13.5 truncated), so 972 plus two 54 px margins fills the width
     * exactly.
     */
    override fun setLeadPages(leadPages: List<ListingAdDestination>) {
        val screenSize = getScreenSize()
        val itemSize = (screenSize.x * 0.9).toInt()
        val sideMargin = (screenSize.x * 0.05).toInt()
        val itemSpacing = (screenSize.x * 0.0125).toInt()

        val adapter = buildAdapter(itemSize, leadPages)

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@PickLandingPageFragment.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter

            addItemDecoration(SpacerDividerDecoration(sideMargin, sideMargin, itemSpacing))
        }

        // The snap helper settles the carousel on one item, so when scrolling stops one page is
        // fully visible for currentlyVisiblePosition.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The next button stays disabled while the list moves and is enabled again at rest,
            // with the centred item then reported as selected.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener?.setNextButtonDisabled(false)
                    presenter.selectCurrentVisibleItem()
                } else
                    listener?.setNextButtonDisabled(true)
            }
        })

        // Selects the first visible page at once, since no scroll has happened yet to trigger the
        // listener.
        presenter.selectCurrentVisibleItem()
    }

    /**
     * Scrolls with animation; the scroll listener then reports the new position once it stops.
     */
    override fun selectItem(position: Int) {
        binding.recyclerview.smoothScrollToPosition(position)
    }

    /**
     * Replaces the adapter's items in place and redraws every row; it throws if setLeadPages has
     * not installed an Adapter.
     */
    override fun updateLeadPages(leadPages: List<ListingAdDestination>) {

        (binding.recyclerview.adapter as Adapter).run {
            items.clear()
            items.addAll(leadPages)
            notifyDataSetChanged()
        }
    }

    override val adapterItems: List<ListingAdDestination>
        get() = (binding.recyclerview.adapter as Adapter).items

    /**
     * Returns RecyclerView.NO_POSITION (-1) while no item is completely visible.
     */
    override val currentlyVisiblePosition: Int
        get() = (binding.recyclerview.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    override fun proceed() {
        listener?.proceedToNext()
    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun showLeadPagePreview(url: String) {
        context?.startActivity(Intent(context, BrandingWebViewActivity::class.java).apply {
            putExtra(BRAND_URL, url)
        })
    }

    override fun showLeadAdFormPreview(previewImageUrl: String, template: HsCreativeTemplateBase) {
        startActivity(LeadAdFormPreviewActivity.newInstance(requireContext(), previewImageUrl, template))
    }

    /**
     * Returns without showing anything when detached. The dialog cannot be dismissed by back or
     * outside taps, so the user must choose Apply or Cancel; Apply passes the raw text to the
     * presenter unchecked.
     */
    override fun showEnterWebsiteDialog() {
        val context = this.context ?: return
        val editText = EditText(context).apply {
            gravity = Gravity.TOP or Gravity.START
            setSingleLine()
        }

        AlertDialog.Builder(context)
            .setTitle(com.zenribex.shared_res.R.string.enter_your_website)
            .setView(editText)
            .setPositiveButton(com.zenribex.shared_res.R.string.apply) { _, _ ->
                presenter.customUrlEntered(editText.text.toString())
            }
            .setNegativeButton(com.zenribex.shared_res.R.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    override fun showHelpAlert(message: String) {
    }

    /**
     * Errors appear as a short toast; with a null context the toast call receives null.
     */
    override fun showError(errorText: String) {
        Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
    }
}
