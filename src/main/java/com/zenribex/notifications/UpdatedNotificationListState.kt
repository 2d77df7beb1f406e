/*
 * Carries the outcome of a save followed by a reload: Success holds the reloaded preference list,
 * and Error holds the failed save result, whose error text the presenter shows.
 */
package com.zenribex.notifications

import com.zenribex.notifications.model.HsNotificationPreferenceListResult
import com.zenribex.notifications.model.HsNotificationPreferenceSaveResult

sealed class UpdatedNotificationListState {

  data class Success(val result: HsNotificationPreferenceListResult) : UpdatedNotificationListState()

  data class Error(val error: HsNotificationPreferenceSaveResult) : UpdatedNotificationListState()
}
