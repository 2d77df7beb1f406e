/*
 * Receives the Uri where a response body was written and passes it to the fragment's dialog
 * helper, to be added to either a Facebook or an Instagram story depending on the chosen story
 * type; any other type does nothing.
 */
package com.zenribex.listingmedia.fragments

import android.net.Uri
import com.zenribex.stories.view.stats.StoryTypeEnum
import okhttp3.ResponseBody

/**
 * Shares the written [Uri] of the [ResponseBody] to the story of the selected [StoryTypeEnum].
 */
internal class WriteToDiskListener(
    private val storyTypeEnum: StoryTypeEnum,
    private val fragment: ListingMediaStoriesFragment,
    private val body: ResponseBody
) : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
        when (storyTypeEnum) {
            StoryTypeEnum.FACEBOOK -> {
                // Facebook needs the media subtype, such as "png" from "image/png"; a body with no
                // content type throws RuntimeException.
                fragment.dialogHelper.addToFacebookStory(
                    uri,
                    body.contentType()?.subtype
                        ?: throw RuntimeException("Unsupported subtype")
                )
            }
            StoryTypeEnum.INSTAGRAM -> {
                fragment.dialogHelper.addToInstagramStory(
                    uri,
                    body
                )
            }
            else -> {}
        }
    }
}
