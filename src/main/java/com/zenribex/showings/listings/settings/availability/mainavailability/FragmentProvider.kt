/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
