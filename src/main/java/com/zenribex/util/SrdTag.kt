/*
 * Produces both the built string and the format argument by delegating to the result of
 * unwrapTags.
 */
package com.zenribex.util

import android.content.res.Resources

@StringResDataMarker
abstract class SrdTag : StringResData() {

  override fun buildString(resources: Resources): String {
    return unwrapTags().buildString(resources)
  }

  override fun provideArgument(resources: Resources): Any {
    return unwrapTags().provideArgument(resources)
  }

}
