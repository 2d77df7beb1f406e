/*
 * Binds a fragment's current view to a ViewBinding type through that type's static bind(View)
 * method, found by reflection, and caches the result until the view lifecycle is destroyed. The
 * init block watches each new view lifecycle and posts a reset of the cache on ON_DESTROY;
 * getValue also drops a cached binding whose root is no longer the fragment's view.
 */
package com.zenribex.common

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private val bindMethod: Method = bindingClass.getMethod(
        "bind",
        View::class.java
    )
    private var binding: T? = null
    private val clearBindingHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    init {
        fragment.apply {
            lifecycleScope.launch {
                viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            // Drop the binding once the view is gone, posted so it runs after destroy callbacks
                            clearBindingHandler.post { binding = null }
                        }
                    })
                }
            }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Catches a stale binding when a new view was created before the posted reset has run.
        if (binding != null && binding?.root != thisRef.view) {
            binding = null
        }
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
        }
        // bind is static, so the receiver is null; the cast is unchecked, so T must match
        // bindingClass.
        return (bindMethod.invoke(
            null,
            thisRef.requireView()
        ) as T).also {
            this.binding = it
        }
    }
}
