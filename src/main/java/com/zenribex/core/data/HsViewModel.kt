/*
 * Plain ViewModel base whose CompositeDisposable gathers Rx subscriptions, all disposed together
 * in onCleared.
 */
package com.zenribex.core.data

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.annotation.OverridingMethodsMustInvokeSuper

abstract class HsViewModel : ViewModel() {
    /**
     * Public here, unlike the protected one in HsAndroidViewModel, so code outside subclasses can
     * add to it.
     */
    val disposables = CompositeDisposable()

    @OverridingMethodsMustInvokeSuper
    override fun onCleared() {
        disposables.dispose()
    }
}
