/*
 * Creates a binding delegate for the receiver fragment, taking the class from the reified type.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.zenribex.common

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.fragmentViewBinding() =
    FragmentViewBindingDelegate(
        T::class.java,
        this
    )
