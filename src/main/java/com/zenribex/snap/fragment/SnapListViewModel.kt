/*
 * Supplies the MLS accounts for the snap list, paired with a header label. getMLSContactAccounts
 * keeps only accounts whose vendor feature type is AgentFavorites or ClientFavorites. It labels
 * them with their shared vendor type when there is exactly one, and otherwise with "Imported".
 * Results are observed on the injected main-thread scheduler. Factory builds the ViewModel from
 * injected dependencies for ViewModelProvider.
 */
package com.zenribex.snap.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.mlsaccounts.model.HsMLSVendorFeatureTypeEnum
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SnapListViewModel(
    private val mlsAccountsUseCase: MLSListAccountsUseCase,
    private val mainScheduler: Scheduler
) : ViewModel() {

    fun getMLSContactAccounts(): Single<Pair<String, List<MLSAccountRowViewData>>> {
        var mlsAccounts = mlsAccountsUseCase
            .getMlsAccounts()
            .map { allAccounts ->
                return@map allAccounts.filter {
                    it.vendorFeatureType == HsMLSVendorFeatureTypeEnum.AgentFavorites ||
                            it.vendorFeatureType == HsMLSVendorFeatureTypeEnum.ClientFavorites
                }
            }
            .map { allAccounts ->
                val accountsGroupedByVendorType = allAccounts.groupBy { it.vendorType }
                // A filtered list that is empty has zero keys and falls to "Imported", so index 0
                // is read only when the list is non-empty. For example, two accounts of vendor
                // type X give X, while X and Y give "Imported".
                val headerText = when (accountsGroupedByVendorType.keys.size) {
                    1 -> allAccounts[0].vendorType
                    else -> "Imported"
                }
                return@map headerText to allAccounts
            }
            .observeOn(mainScheduler)
        return mlsAccounts
    }

    class Factory @Inject constructor(
        private val mlsAccountsUseCase: MLSListAccountsUseCase,
        @Named("MainThread") private val mainScheduler: Scheduler
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored, so this factory returns a SnapListViewModel whatever class is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SnapListViewModel(
                mlsAccountsUseCase = mlsAccountsUseCase,
                mainScheduler = mainScheduler,
            ) as T
        }
    }
}
