/*
 * Profile side effect whose only data is a LoggedOutActivity.Reason value.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.LoggedOutActivity

data class StartLoggedOutActivity(val reason: LoggedOutActivity.Reason) :
    com.zenribex.profile.frontend.viewmodel.ProfileSideEffect()
