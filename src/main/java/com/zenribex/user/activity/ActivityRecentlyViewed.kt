/*
 * Supplies the title, pages-in-memory count and three list fragments that its base class asks for
 * on a recently viewed screen. onCreate reads an optional user-details delegate from the intent
 * extras. The homes list combines that delegate with userManager to build user-id arguments,
 * tagged as the recents list. Each getter builds a new fragment on every access rather than
 * caching one.
 */
package com.zenribex.user.activity

import android.os.Bundle
import com.zenribex.friends.RecentlyViewedAgentsListFragment
import com.zenribex.snap.cache.SnapListManager
import com.zenribex.snap.fragment.SnapListFragment
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityRecentlyViewed : Hilt_ActivityRecentlyViewed() {

    private var hsUserDetailsDelegate: HsUserDetailsDelegate? = null
    override val titleResId = R.string.recently_viewed
    override val pagesInMemory = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast leaves the delegate null when there are no extras or the extra has another
        // type, and userIdArgs receives that null.
        hsUserDetailsDelegate = intent.extras?.getSerializable(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG) as? HsUserDetailsDelegate
    }

    override val homesList: SnapListFragment get() {
        val args: Bundle = UserManager.userIdArgs(hsUserDetailsDelegate, userManager).also {
            // These keys are added on top of the user-id arguments before the fragment is created.
            it.putInt("adapter_type_key", SnapListManager.ListType.RECENTS.intValue)
            it.putString("log_tag_key", "SnapListFragment-Recents")
            it.putBoolean("from_messages", false)
        }

        return SnapListFragment.newInstance(args)
    }

    override val peopleList get() = RecentlyViewedUsersListFragment.newInstance()

    /**
     * Agents get an empty Bundle, while people take no arguments.
     */
    override val agentsList get() = RecentlyViewedAgentsListFragment.newInstance(Bundle())
}
