/*
 * Base pager adapter with one page per constant of an enum that implements Positioned, matched by
 * its position value rather than its ordinal. Subclasses map each constant to a fragment, and
 * titles come from the constant itself.
 */
package com.zenribex.common

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import com.zenribex.core.attributes.Titled
import com.zenribex.core.fragment.HsFragment

abstract class EnumeratedTypePagerAdapter<T : Positioned>(
    val fm: FragmentManager,
    enumType: Class<T>,
    private val resources: Resources? = null
) : FragmentStatePagerAdapter(fm) {
    /**
     * enumConstants is null for a non-enum class, so a wrong type fails at construction.
     */
    private val types: Array<T> = enumType.enumConstants
        ?: throw IllegalStateException("$enumType must be an enum")

    override fun getItem(position: Int): HsFragment {
        return mapTypeToFragment(getItemFromPosition(position))
    }

    override fun getCount(): Int {
        return types.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val item = getItemFromPosition(position)

        // Tries Titled.title first, then the ResTitled string when resources were given, then the
        // default title.
        return if (item is Titled) {
            item.title
        } else {
            null
        } ?: if (resources != null) {
            if (item is ResTitled) {
                resources.getString(item.titleRes)
            } else {
                null
            }
        } else {
            null
        } ?: super.getPageTitle(position)
    }

    /**
     * Positions must cover 0 until count. A missing position throws NoSuchElementException, and
     * with duplicate positions the first declared constant wins.
     */
    fun getItemFromPosition(position: Int) = types.first { it.position == position }

    abstract fun mapTypeToFragment(type: T): HsFragment
}
