/*
 * Converts server posts to UI posts and maps call-to-action choices to server action types.
 */
package com.zenribex.ads.gmb.management.posts

import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.PostCallToAction
import com.zenribex.ads.gmb.model.HsGmbActionType
import com.zenribex.ads.gmb.model.HsGmbPost

/**
 * A post becomes LearnMore only with both a URL and the LearnMore type, otherwise CallNow. A
 * missing image becomes "error".
 */
internal fun HsGmbPost.toUiPost(): GmbPost.Created {
    return GmbPost.Created(
        id = this.id,
        background = this.imageUrl ?: "error",
        description = this.summary ?: "",
        postCta = this.actionUrl?.takeIf { this.actionType == HsGmbActionType.LearnMore }
            ?.let { PostCallToAction.LearnMore(it) } ?: PostCallToAction.CallNow
    )
}

fun PostCallToAction.toHsGmbActionType(): HsGmbActionType = when (this) {
    PostCallToAction.CallNow -> HsGmbActionType.CallNow
    is PostCallToAction.LearnMore -> HsGmbActionType.LearnMore
}
