/*
 * Wraps a server story for playback. It copies the story's id, owner, type and content, and builds
 * the video and keyframe URIs with UrlBuilder.
 */
package com.zenribex.listingmedia.viewmodels

import android.net.Uri

import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.core.api.UrlBuilder
import com.zenribex.stories.HsStory
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem

class UserStoryItem(
    val story: HsStory,
    val urlBuilder: UrlBuilder
) : StoryItem() {
    override val id: Long = story.id
    override val owner: HsUserItem = story.owner
    override val creativeType: Int = story.creativeType
    override val entityContent: HsEntityContent = story.entityContent

    override val videoUri: Uri
        get() {
            // When contentType is 5 or the item has been flagged, the story plays the fixed asset
            // URI instead of the remote content.
            return if (entityContent.contentType != 5 && !hasError) {
                Uri.parse(urlBuilder.buildEntityContentUrl(story.entityContent))
            } else {
                Uri.parse("asset:///black.mp4")
            }
        }

    override val imageUri: Uri
        get() = Uri.parse(urlBuilder.buildEntityContentKeyframeUrl(entityContent))

    override fun isMine(userManager: UserManager): Boolean {
        // The owner's delegate decides; a null delegate counts as not mine.
        return owner.delegate()?.isMe(userManager) ?: false
    }
}
