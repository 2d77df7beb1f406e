/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.zenribex.explore.fragment

import androidx.fragment.app.Fragment

/**
 * Lazily provides a Fragment.
 */
internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
