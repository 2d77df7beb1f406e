package com.zenribex.user.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenribex.tour.fragment.TourFragmentImagePage

/** The logged-out tour: one [TourFragmentImagePage] per title, each with its subtitle. */
class LoggedOutViewPagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String>,
    private val subTitles: Array<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = TourFragmentImagePage.newInstance(
        bundleOf("pager_position" to position, "titles" to titles, "subtitles" to subTitles)
    )
}
