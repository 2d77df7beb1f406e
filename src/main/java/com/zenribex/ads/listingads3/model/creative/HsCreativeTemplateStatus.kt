/*
 * Names the status flags: Disabled and IsSelected use separate bits, so one status can hold both.
 */
package com.zenribex.ads.listingads3.model.creative

import com.google.gson.annotations.SerializedName

enum class HsCreativeTemplateStatus(val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Disabled(1),
    @SerializedName("2")
    IsSelected(2)
}
