/*
 * Profile action counterpart of StartLoggedOutActivity, holding the same single reason field.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.LoggedOutActivity

data class StartLoggedOutActivityAction(val reason: LoggedOutActivity.Reason) : ProfileAction()
