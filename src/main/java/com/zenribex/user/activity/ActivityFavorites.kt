/*
 * Shows favorites in three tabs. onCreate reads an optional user details delegate from the launch
 * intent. The homes tab getter turns that delegate into fragment arguments, so it must run after
 * onCreate has stored the delegate.
 */
package com.zenribex.user.activity

import android.os.Bundle
import com.zenribex.agent.fragment.FavoriteAgentsListFragment
import com.zenribex.snap.cache.SnapListManager
import com.zenribex.snap.fragment.SnapListFragment
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.user.fragment.FavoriteUsersListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityFavorites() : Hilt_ActivityFavorites() {

    private var hsUserDetailsDelegate: HsUserDetailsDelegate? = null

    override val titleResId: Int = com.zenribex.shared_res.R.string.my_favorites

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        // Null when there are no extras, no entry under the key, or a value of another type.
        hsUserDetailsDelegate = bundle?.getSerializable(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG) as? HsUserDetailsDelegate
    }

    /**
     * Each access builds a new fragment with fresh arguments.
     */
    override val homesList: SnapListFragment
        get() {
            // A null delegate stays null through this cast; a non-null one that is not an
            // HsUserItemDelegate throws ClassCastException.
            val args = UserManager.userIdArgs(hsUserDetailsDelegate as HsUserItemDelegate?, userManager)
            args.putInt("adapter_type_key", SnapListManager.ListType.FAVORITES.intValue)
            args.putString("log_tag_key", "SnapListFragment-Favorites")
            args.putBoolean("from_messages", false)
            return SnapListFragment.newInstance(args)
        }

    override val peopleList: FavoriteUsersListFragment
        get() = FavoriteUsersListFragment.newInstance()

    override val agentsList: FavoriteAgentsListFragment
        get() = FavoriteAgentsListFragment.newInstance(Bundle())
}
