/*
 * Lists the template filter options, which Gson maps from the JSON codes "0", "1", "2" and "4".
 */
package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

enum class HsLeadPageTemplateListFilterEnum {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    EXCLUDE_DEPRECATED,

    @SerializedName("2")
    EXCLUDE_TEST_SITE_ONLY,

    @SerializedName("4")
    INCLUDE_MY_LISTING_ADMIN_PANEL_ONLY
}
