/*
 * Provides a property delegate that creates a fragment's view binding from its current view on
 * first read and caches it until that view's lifecycle ends.
 */
package com.zenribex.common

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T
): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(this, viewBindingFactory)

/**
 * Binds the fragment's view once, on first read, and forgets the binding when the view is destroyed.
 */
class FragmentBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The cached binding is reused only while its root is still the current view, so a
        // recreated view gets a new binding even if onDestroy has not yet run.
        binding?.takeIf { it.root == thisRef.view }?.let { return it }
        // requireView throws if the property is read before the view exists or after it is gone.
        return viewBindingFactory(thisRef.requireView()).also {
            binding = it
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }
}
