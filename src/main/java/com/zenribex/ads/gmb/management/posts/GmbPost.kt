/*
 * Models list entries as either the single New placeholder or a Created post with its id, image,
 * text and call to action, all parcelable.
 */
package com.zenribex.ads.gmb.management.posts

import android.os.Parcelable
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.PostCallToAction
import kotlinx.parcelize.Parcelize
import java.util.UUID

sealed class GmbPost : Parcelable {

    @Parcelize
    object New : GmbPost()

    @Parcelize
    data class Created(
        override val id: UUID,
        val background: String,
        val description: String,
        val postCta: PostCallToAction
    ) : GmbPost()

    /**
     * New keeps one random id per process; Created replaces it with its server id.
     */
    open val id: UUID = UUID.randomUUID()
}
