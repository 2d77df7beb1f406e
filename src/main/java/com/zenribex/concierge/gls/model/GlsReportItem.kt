/*
 * Wraps one report entry from the service as a list row.
 */
package com.zenribex.concierge.gls.model

import com.zenribex.concierge.gls.api.HsLeadGlsHistoryReportValue

data class GlsReportItem(val item: HsLeadGlsHistoryReportValue) : BaseGlsDataModel()
