/*
 * Supplies the fragment for each GmbManagementPage value to a pager adapter that is given the enum
 * class and the resources.
 */
package com.zenribex.ads.gmb.ui

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.zenribex.ads.gmb.management.media.ui.GmbMediaFragment
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment
import com.zenribex.common.EnumeratedTypePagerAdapter
import com.zenribex.core.fragment.HsFragment

class PagerAdapter(
    fragmentManager: FragmentManager,
    resources: Resources
) : EnumeratedTypePagerAdapter<GmbManagementPage>(
    fragmentManager,
    GmbManagementPage::class.java,
    resources
) {
    /**
     * The when covers every enum value without an else branch, so a new page value will not
     * compile until it is mapped here; each call returns a new fragment instance.
     */
    override fun mapTypeToFragment(type: GmbManagementPage): HsFragment = when (type) {
        GmbManagementPage.Posts -> GmbPostsFragment.newInstance()
        GmbManagementPage.Media -> GmbMediaFragment.newInstance()
        GmbManagementPage.ContactInfo -> GmbInfoFragment.newInstance()
        GmbManagementPage.Reviews -> GmbReviewsFragment.newInstance()
    }
}
