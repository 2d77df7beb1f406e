/*
 * Holds composable lambdas for the activity-log section as shared values. One shows the report
 * loading content, one renders nothing, and one draws an ActivityLogRow filled with fixed sample
 * data. Each lambda can be reassigned because it is declared as a var.
 */
package com.zenribex.showings.listings.reporting.activitylog

import androidx.compose.runtime.Composable
import com.zenribex.backendmodels.showings.ShowingActivityLogActionType
import com.zenribex.showings.listings.reporting.models.ActivityLogRowState
import com.zenribex.showings.listings.reporting.models.ActivityLogUserState
import com.zenribex.showings.listings.reporting.view.ReportSectionLoadingContent
import com.zenribex.util.Literal
import java.util.UUID

internal object ComposableSingletonsShowingActivityLogSectionKt {

    internal var lambda_1: @Composable () -> Unit = {
        ReportSectionLoadingContent()
    }

    /**
     * Renders nothing when invoked.
     */
    internal var lambda_2: @Composable () -> Unit = {}

    /**
     * Every callback is a no-op, and the phone-call callback ignores both arguments and returns an
     * empty lambda. The reservation id is a fresh random UUID each time this lambda runs.
     */
    internal var lambda_3: @Composable () -> Unit = {
        ActivityLogRow(
            state = ActivityLogRowState(
                userState = ActivityLogUserState(
                    imageUrl = null,
                    initials = "HS",
                    email = "sample_user@example.com",
                    nameResData = Literal("Zenribex User"),
                    officeName = "Zenribex",
                    phone = "5555550100"
                ),
                agentInfo = null,
                activityLog = "Showing Request Approved",
                date = "3/04/2021",
                reservationID = UUID.randomUUID(),
                time = "11:00 AM",
                actionType = ShowingActivityLogActionType.SeeDetails,
            ),
            openProfile = {},
            openHostTextDirectMessage = {},
            openHostPhoneCall = { _, _ ->
                {}
            },
            1,
        )
    }
}
