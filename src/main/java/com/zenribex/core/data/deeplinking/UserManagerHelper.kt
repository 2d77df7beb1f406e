/*
 * Gives deep link handlers login state, the effective user id and Pro Plus status from UserManager
 * and the UserManagerSP preferences.
 */
package com.zenribex.core.data.deeplinking

import android.content.SharedPreferences
import com.zenribex.user.UserManager
import com.zenribex.util.UserManagerSP
import javax.inject.Inject

class UserManagerHelper @Inject constructor(
    @UserManagerSP private val userManagerSharedPreferences: SharedPreferences,
    private val userManager: UserManager
) {

    fun isLoggedIn(): Boolean = userManager.isLoggedIn()

    /**
     * A parseable stored impersonate_id wins; a missing or non-numeric one falls back to
     * myUserId().
     */
    fun currentOrImpersonatedId(): Int = userManagerSharedPreferences
        .getString("impersonate_id", null)?.toIntOrNull() ?: userManager.myUserId()

    fun getHasProPlus(): Boolean {
        return userManager.myUserDetails.hasRunningProPlusSubscription()
    }
}
