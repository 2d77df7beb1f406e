/*
 * Holds showing details that Gson reads from a response under the capitalised JSON names. Both
 * showing objects and the availability list may be null, while the service is declared non-null.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.WellKnownShowingService
import com.zenribex.snap.api.model.HsGetShowingUrlResult

data class ShowingInfoModel(
    @SerializedName("ZenribexShowing") val zenribexShowing: ZenribexShowingsAvailabilityModel?,
    @SerializedName("ThirdPartyShowing") val thirdPartyShowing: HsGetShowingUrlResult?,
    @SerializedName("Service") val service: WellKnownShowingService,
    @SerializedName("Availability") val availability: List<DayAvailabilityModel>?
)
