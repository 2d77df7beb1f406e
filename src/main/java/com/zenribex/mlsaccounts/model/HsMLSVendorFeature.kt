/*
 * Gson model pairing a feature type, matched through the enum's SerializedName keys, with its
 * description.
 */
package com.zenribex.mlsaccounts.model

import com.google.gson.annotations.SerializedName

data class HsMLSVendorFeature(
    @SerializedName("FeatureType")
    val featureType: HsMLSVendorFeatureTypeEnum,
    @SerializedName("Description")
    val description: String
)
