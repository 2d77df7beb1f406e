/*
 * Shows a logo in a Material toolbar, picking the drawable from the given LogoType or, for Auto,
 * from the current user's subscription details. attachToolbar binds the toolbar and starts a
 * subscription that combines the fixed logo type with the user-details stream, so the logo is
 * recomputed on each user update. detach runs on ON_DESTROY when this is registered as a lifecycle
 * observer, and disposes that subscription.
 */
package com.zenribex.core.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.appbar.MaterialToolbar
import com.zenribex.databinding.ZenribexToolbarBinding
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

class ZenribexToolbarDelegate : LifecycleObserver {
    private lateinit var binding: ZenribexToolbarBinding
    private val currentUserObservable = UserManager.listenToUserDetailsUpdates()
    private lateinit var logoType: LogoType
    private var disposables = CompositeDisposable()

    fun attachToolbar(logoType: LogoType = LogoType.Auto, toolbar: MaterialToolbar) {
        binding = ZenribexToolbarBinding.bind(toolbar)
        this.logoType = logoType
        // A disposed CompositeDisposable immediately disposes anything added to it, so a fresh one
        // is needed when attaching again after detach.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        setup()
    }

    private fun setup() {
        disposables += Observables.combineLatest(
            Observable.just(logoType),
            currentUserObservable,
        ).map { (logoType, currentUser) ->
            when (logoType) {
                LogoType.Regular -> R.drawable.ic_logo
                LogoType.Pro -> R.drawable.ic_logo_pro
                LogoType.ProPlus -> R.drawable.ic_logo_proplus
                // Pro Plus is checked before Pro, so a user with both gets the Pro Plus logo.
                LogoType.Auto -> {
                    val currentSubDetails = currentUser.delegate().currentDetails
                    when {
                        currentSubDetails.hasProPlusAvailable() -> R.drawable.ic_logo_proplus
                        currentSubDetails.hasProAvailable() -> R.drawable.ic_logo_pro
                        else -> R.drawable.ic_logo
                    }
                }
            }
        }.subscribe({ drawableId ->
            binding.hsLogo.setImageResource(drawableId)
            binding.hsLogo.visibility = View.VISIBLE
            binding.toolbar.title = ""
        }, {
            // An error ends the subscription, so the logo stays hidden until attachToolbar is
            // called again.
            binding.hsLogo.visibility = View.GONE
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        disposables.dispose()
    }
}
