/*
 * Maps the numeric status codes of a location lookup to named states. Gson matches each code's
 * string form through SerializedName, while state keeps the same number as an Int.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

/**
 * 200 - success<br>
 * 204 -  no content<br>
 * 401 -  unauthorized<br>
 * 403 -  forbidden<br>
 * 404 -  not found<br>
 * 500 -  unknown error<br>
 */
enum class HsGmbLocationResultErrorCodeEnum(val state: Int) {
    @SerializedName(value = "200")
    SUCCESS(200),

    @SerializedName(value = "204")
    NO_CONTENT(204),

    @SerializedName(value = "401")
    UNAUTHORIZED(401),

    @SerializedName(value = "403")
    FORBIDDEN(403),

    @SerializedName(value = "404")
    NOT_FOUND(404),

    @SerializedName(value = "500")
    UNKNOWN_ERROR(500),
    ;
}
