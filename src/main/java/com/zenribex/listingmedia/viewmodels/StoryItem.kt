/*
 * Base for the entries in the stories list, covering server stories and static teasers. Subclasses
 * supply the video URI and the ownership check. hasError is set through flagStoryAtIndex.
 */
package com.zenribex.listingmedia.viewmodels

import android.net.Uri

import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem

sealed class StoryItem(
    open val id: Long? = null,
    open val owner: HsUserItem? = null,
    open val creativeType: Int? = null,
    open val entityContent: HsEntityContent? = null
) {
    var hasError: Boolean = false

    abstract val videoUri: Uri

    open val imageUri: Uri? = null

    abstract fun isMine(userManager: UserManager): Boolean
}
