package com.zenribex.explore.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Lazily provides a [ViewModelStore] from the [Fragment]'s activity.
 *
 * @param fragment The [Fragment] whose [FragmentActivity]'s viewmodelStore will be lazily read.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
