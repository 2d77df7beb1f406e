/*
 * Inflates a view binding, installs its root as the activity's content view, and exposes the
 * binding root's context as a property and as a function callable from Java.
 */
package com.zenribex.core.extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> ComponentActivity.inflateAndBind(
    inflater: (LayoutInflater) -> T
): T {
    val binding = inflater(layoutInflater)
    setContentView(binding.root)

    return binding
}

val ViewBinding.context: Context
    get() {
        return this.root.context
    }

@JvmName("contextOf") fun getContext(binding: ViewBinding): Context = binding.context
