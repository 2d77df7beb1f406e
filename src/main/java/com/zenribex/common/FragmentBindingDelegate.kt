package com.zenribex.common

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Used with `by`; the factory turns a View into its binding.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T
): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(this, viewBindingFactory)
