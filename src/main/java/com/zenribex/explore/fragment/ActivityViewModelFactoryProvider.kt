package com.zenribex.explore.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Lazily provides a [ViewModelProvider.Factory] for the [Fragment]'s activity.
 *
 * @param fragment The [Fragment] whose [FragmentActivity.getDefaultViewModelProviderFactory] will
 *  be lazily read
 */
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
