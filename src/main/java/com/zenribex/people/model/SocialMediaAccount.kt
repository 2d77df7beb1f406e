/*
 * Describes one social media link of a person, with Gson mapping the numeric Network codes to enum
 * constants.
 */
package com.zenribex.people.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

/**
 * Specifies a social media account of the person
 */
data class SocialMediaAccount(
    @SerializedName("Network") val platform: Network,
    @SerializedName("Link") val link: String?,
) {
    /**
     * Each network carries a display label and a drawable resource ID, so the UI can show its name
     * and circular icon without a separate lookup.
     */
    enum class Network(
        val label: String,
        @DrawableRes
        val iconResId: Int,
    ) {
        @SerializedName("1")
        Facebook("Facebook", R.drawable.ic_facebook_circle),

        @SerializedName("2")
        Instagram("Instagram", R.drawable.ic_instagram_circle),

        @SerializedName("3")
        Twitter("Twitter", R.drawable.ic_twitter_circle),

        @SerializedName("4")
        LinkedIn("LinkedIn", R.drawable.ic_linkedin_circle)
    }
}
