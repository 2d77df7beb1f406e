package com.zenribex.explore.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazily provides a [CreationExtras] from the [Fragment]'s activity.
 *
 * @param extrasProducer The optional [extrasProducer] to lazily read [CreationExtras] if they are present.
 * @param fragment The [Fragment] to use to get the defaultViewModelCreationExtras from its [FragmentActivity].
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
