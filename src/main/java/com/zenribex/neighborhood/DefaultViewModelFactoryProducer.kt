/*
 * Lazily yields the activity's default view-model factory, reading it on each call rather than
 * capturing it at construction.
 */
package com.zenribex.neighborhood

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
