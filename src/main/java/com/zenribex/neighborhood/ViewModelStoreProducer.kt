/*
 * Lazily yields the activity's view-model store, reading the property on each invocation instead
 * of at construction.
 */
package com.zenribex.neighborhood

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
