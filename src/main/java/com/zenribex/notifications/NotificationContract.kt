/*
 * Sets out the view and presenter contract for the notification preferences screen. The presenter
 * attaches to a view, loads category rows into it, and saves or updates lists of preference items.
 */
package com.zenribex.notifications

import com.zenribex.notifications.model.HsNotificationPreferenceCategoryItem
import com.zenribex.notifications.model.HsNotificationPreferenceItem

interface NotificationContract {

    interface View {

        fun addNotificationRows(notificationList: List<HsNotificationPreferenceCategoryItem>)

        fun showLoading()

        fun isTablet(): Boolean

        fun buildToastMessage(message: String)

        fun hideLoading()
    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        /**
         * Callers that pass no section load section 0.
         */
        fun populateNotificationList(sectionId: Int = 0)

        fun trackPageViewed()

        fun saveNotificationPreference(categoryList: List<HsNotificationPreferenceItem>)

        fun updateList(categoryList: List<HsNotificationPreferenceItem>)
    }
}
