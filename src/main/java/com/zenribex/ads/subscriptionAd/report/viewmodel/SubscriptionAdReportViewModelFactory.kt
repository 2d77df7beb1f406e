/*
 * Builds the subscription ad report view model from injected dependencies. The main-thread and
 * background schedulers are told apart only by their Named qualifiers, so swapping the qualifiers
 * would swap the threads the view model uses.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenribex.ads.subscriptionAd.api.DataHolder
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportUseCase
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.UrlBuilder
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SubscriptionAdReportViewModelFactory @Inject constructor(
    private val useCase: SubscriptionAdReportUseCase,
    private val urlBuilder: UrlBuilder,
    private val dataHolder: DataHolder,
    private val apiFacade: APIFacade,
    @param:Named("MainThread") private val mainThreadScheduler: Scheduler,
    @param:Named("BackgroundThread") private val backgroundScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: each call builds a new SubscriptionAdReportViewModel and casts
     * it unchecked to T, so requesting any other view model type fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubscriptionAdReportViewModel(
            useCase, urlBuilder, dataHolder, apiFacade, mainThreadScheduler, backgroundScheduler
        ) as T
    }
}
