/*
 * Drives the template picker screen. After attachView supplies the view, initialize shows the
 * subtitle, starts video for a leading entity-content template, fills the list and selects the
 * current item. As the user scrolls, selectCurrentVisibleItem marks only the visible item as
 * selected, toggles video playback and publishes the choice as CreativeData. Selection state lives
 * in the view's adapter items, which getCurrentlySelectedTemplate reads back.
 */
package com.zenribex.ads.listingAd.ui.choosetemplate

import com.zenribex.ads.listingads3.model.creative.HsAdCreativeType
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.creative.HsEntityContentTemplate
import com.zenribex.core.api.UrlBuilder
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChooseTemplatePresenter @Inject constructor(
    val urlBuilder: UrlBuilder
) : ChooseTemplateContract.Presenter {

    lateinit var view: ChooseTemplateContract.View
    var disposables = CompositeDisposable()

    override fun attachView(view: ChooseTemplateContract.View) {
        this.view = view
    }

    override fun detachView() {
        disposables.dispose()
    }

    override fun initialize(viewModel: ChooseTemplateViewModel) {
        // A disposed CompositeDisposable disposes anything added to it later, so a presenter that
        // was detached and then initialized again needs a fresh one.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        view.setTitle(viewModel.subTitle)

        (viewModel.templates[0] as? HsEntityContentTemplate)?.entityContent?.let{
            view.initializeVideo(urlBuilder.buildEntityContentUrl(it))
        }

        // A match needs both the id and the creative type. With no match, indexOfFirst gives -1,
        // which coerceIn turns into 0, so the first template is selected.
        val selectedItemIndex = viewModel.templates.indexOfFirst {
            it.id == viewModel.currentItem.id && it.creativeType == viewModel.currentItem.creativeType
        }

        view.setTemplates(viewModel.templates.toMutableList())
        view.selectItem(selectedItemIndex.coerceIn(0, viewModel.templates.size - 1))
    }

    override fun selectCurrentVisibleItem() {
        val adapterItems = view.getAdapterItems()
        val currentPosition = view.getCurrentlyVisiblePosition().coerceIn(0, adapterItems.size - 1)
        val allItems = adapterItems.mapIndexed { index, it ->
            if (index == currentPosition) it.markSelected() else it.markUnselected()
        }.toMutableList()
        val selectedTemplate = allItems.firstOrNull { it.isSelected }
        view.updateTemplates(allItems)

        view.playVideo(selectedTemplate is HsEntityContentTemplate)

        // With no selected item, this falls back to id 0 and the StaticImage type value.
        // getCurrentlySelectedTemplate uses the same fallback.
        view.getPublisher().onNext(CreativeData(selectedTemplate?.id ?: 0, (selectedTemplate?.creativeType ?: HsAdCreativeType.StaticImage).value))
    }

    override fun getCurrentlySelectedTemplate(): CreativeData {
        val selectedTemplate = view.getAdapterItems().firstOrNull { it.isSelected }
        return CreativeData(selectedTemplate?.id ?: 0,(selectedTemplate?.creativeType ?: HsAdCreativeType.StaticImage).value)
    }

    override fun showHelpScreen() {
        val items = view.getAdapterItems()
        val currentItem = items[view.getCurrentlyVisiblePosition()
            .coerceIn(0, items.size - 1)]
    }
}
