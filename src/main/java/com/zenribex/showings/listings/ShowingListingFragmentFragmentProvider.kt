/*
 * Returns the fragment it was built with, unchanged, on every invoke call.
 */
package com.zenribex.showings.listings

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ShowingListingFragmentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
