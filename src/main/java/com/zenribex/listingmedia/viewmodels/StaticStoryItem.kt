/*
 * A teaser story played from a fixed URL; it has no id, owner or content and is never the user's
 * own.
 */
package com.zenribex.listingmedia.viewmodels

import android.net.Uri

import com.zenribex.user.UserManager

class StaticStoryItem(
    val url: String
) : StoryItem() {
    override val videoUri: Uri
        get() = Uri.parse(url)

    override fun isMine(userManager: UserManager): Boolean = false
}
