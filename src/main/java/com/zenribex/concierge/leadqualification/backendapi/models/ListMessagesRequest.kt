/*
 * Request body for listMessages, giving paging offsets and the lead ID.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

import java.util.Date

data class ListMessagesRequest (
        val skip:Int,
        val take:Int,
        val leadId:Int,
        val timestamp:Date
)
