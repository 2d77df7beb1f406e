/*
 * AndroidViewModel base that gathers Rx subscriptions in one protected CompositeDisposable and
 * disposes them together when the view model is cleared.
 */
package com.zenribex.core.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.annotation.OverridingMethodsMustInvokeSuper

abstract class HsAndroidViewModel(application: Application)
    : AndroidViewModel(application) {
    protected val disposables = CompositeDisposable()

    /**
     * Overrides must call super, or the collected subscriptions are not disposed.
     */
    @OverridingMethodsMustInvokeSuper
    override fun onCleared() {
        disposables.dispose()
    }
}
