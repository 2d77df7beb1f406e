/*
 * Builds the pages of a ViewPager from a list of ProPagerViewModel entries, inflating a binding
 * for each page and filling it from the entry's fields. createPage picks one of three layouts by
 * entry type, and instantiateItem then casts the binding to the matching type, so the two when
 * blocks must stay in step. Taps on a page become ProPagerAction values passed to listener, and
 * the listing page also starts a coroutine in lifecycleOwner's scope to load its background image.
 * The root view of each binding is the page key used by isViewFromObject and destroyItem.
 */
package com.zenribex.pro.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.AdUnitPropertyListingBinding
import com.zenribex.databinding.AdUnitViewBinding
import com.zenribex.databinding.DashboardAdUnitViewBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.model.HasLatLng
import com.zenribex.snap.model.buildFallbackImageUrlWithCascade
import kotlinx.coroutines.launch

class ProPagerAdapter(
    val pages: MutableList<ProPagerViewModel>,
    val lifecycleOwner: LifecycleOwner,
    val listener: (ProPagerAction) -> Unit
) : PagerAdapter() {

    /**
     * Looked up by position in instantiateItem; a missing entry gives null, which falls through to
     * createPage.
     */
    private val views = SparseArray<ViewBinding>()

    /**
     * instantiateItem returns view.root, so the key object and the page view are the same instance
     * and plain equality is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // get view at position. if view didn't exist make new one
        val view = views[position] ?: createPage(container, position)

        when (val viewModel = pages[position]) {
            // EmptyPage still gets a blank AdUnitViewBinding from createPage's else branch and is
            // added with no content and no click handler.
            ProPagerViewModel.EmptyPage -> Unit
            is ProPagerViewModel.WelcomePage -> {
                with(view as AdUnitViewBinding) {
                    // Welcome pages show the icon, while the action pages below set it to GONE so
                    // the background image fills the page alone.
                    adImage.visibility = View.VISIBLE
                    adImage.setImageResource(viewModel.iconId)
                    adBackground.setImageResource(viewModel.backgroundId)
                    adTitle.text = viewModel.topText
                    // textColor is a color resource id, resolved against the container's context
                    // and applied to both texts.
                    adTitle.setTextColor(ContextCompat.getColor(container.context, viewModel.textColor))
                    adDescription.text = viewModel.bottomText
                    adDescription.setTextColor(ContextCompat.getColor(container.context, viewModel.textColor))
                }
            }
            is ProPagerViewModel.DashboardWelcomePage -> {
                with(view as DashboardAdUnitViewBinding) {
                    adImage.visibility = View.VISIBLE
                    adImage.setImageResource(viewModel.iconId)
                    adBackground.setImageResource(viewModel.backgroundId)
                    adTitle.text = viewModel.topText
                    adTitle.setTextColor(ContextCompat.getColor(container.context, viewModel.textColor))
                    adDescription.text = viewModel.bottomText
                    adDescription.setTextColor(ContextCompat.getColor(container.context, viewModel.textColor))
                }
            }
            is ProPagerViewModel.ActionPage -> {
                with(view as AdUnitViewBinding) {
                    adImage.visibility = View.GONE
                    adBackground.loadUrl(viewModel.imageUrl)
                    root.setOnClickListener {
                        listener.invoke(viewModel.action)
                    }
                }
            }
            is ProPagerViewModel.OpenUrlPage -> {
                with(view as AdUnitViewBinding) {
                    adImage.visibility = View.GONE
                    adBackground.loadUrl(viewModel.imageUrl)
                    root.setOnClickListener {
                        // isRelative picks the action type: with isRelative true a tap sends
                        // OpenRelativeAction(url, utm), with false it sends OpenUrlAction carrying
                        // the same url and utm.
                        if (viewModel.isRelative)
                            listener.invoke(ProPagerAction.OpenRelativeAction(viewModel.url, viewModel.utm))
                        else listener.invoke(ProPagerAction.OpenUrlAction(viewModel.url, viewModel.utm))
                    }
                }
            }
            is ProPagerViewModel.OpenVideoPlayer -> {
                with(view as AdUnitViewBinding) {
                    adImage.visibility = View.GONE
                    adBackground.loadUrl(viewModel.imageUrl)
                    root.setOnClickListener {
                        listener.invoke(ProPagerAction.OpenVideoAction(viewModel.videoUrl, viewModel.utm))
                    }
                }
            }
            is ProPagerViewModel.OpenBrokerSuiteUrlPage -> {
                with(view as AdUnitViewBinding) {
                    adImage.visibility = View.GONE
                    adBackground.loadUrl(viewModel.imageUrl)
                    root.setOnClickListener {
                        if (viewModel.isRelative)
                            listener.invoke(ProPagerAction.OpenRelativeAction(viewModel.url, viewModel.utm))
                        else listener.invoke(ProPagerAction.OpenBrokerSuiteUrlAction(viewModel.url, viewModel.utm))
                    }
                }
            }
            is ProPagerViewModel.ListingAdsPage -> {
                (view as AdUnitPropertyListingBinding).let { binding ->
                    with(binding) {
                        eventTitle.text = viewModel.title
                        eventText.text = viewModel.subTitle
                        eventActionText.text = viewModel.description
                        // The image load and the click handler are set up only when property is
                        // non-null; a listing page without a property shows just its three texts.
                        viewModel.property?.let { property ->
                            lifecycleOwner.lifecycleScope.launch {

                                (property.delegate() as HasLatLng).buildFallbackImageUrlWithCascade(
                                    container.context,
                                    size = ImageSize.MEDIUM
                                )?.apply {
                                    // launch returns at once, so this image arrives after the page
                                    // is already attached; apply runs only when a URL comes back,
                                    // and on null the background stays as inflated.
                                    binding.backgroundImage.loadUrl(
                                        url = this,
                                        colorResId = R.color.pro_pager_purple
                                    )
                                }
                            }
                            root.setOnClickListener {
                                listener.invoke(
                                    ProPagerAction.OpenListingAds(
                                        viewModel.property,
                                        viewModel.utm
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The page root is attached here, which is why createPage inflates with attachToParent
        // false; attaching in both places would add the view twice.
        container.addView(view.root)
        return view.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view returned by instantiateItem, so this cast holds for every page.
        container.removeView(obj as View)
    }

    fun addAll(pages: List<ProPagerViewModel>) {
        this.pages.addAll(pages)
        // New entries go to the end, so existing positions keep their entries;
        // notifyDataSetChanged makes the pager read getCount again.
        notifyDataSetChanged()
    }

    private fun createPage(container: ViewGroup, position: Int): ViewBinding {
        // Only ListingAdsPage and DashboardWelcomePage have their own layouts; every other type,
        // EmptyPage included, gets AdUnitViewBinding, matching the casts in instantiateItem.
        return when (pages[position]) {
            is ProPagerViewModel.ListingAdsPage -> {
                AdUnitPropertyListingBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
            }
            is ProPagerViewModel.DashboardWelcomePage -> {
                DashboardAdUnitViewBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
            }
            else -> {
                AdUnitViewBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
            }
        }
    }
}
