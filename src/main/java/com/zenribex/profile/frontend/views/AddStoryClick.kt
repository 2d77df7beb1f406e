/*
 * A single stateless StoryClick instance; every use shares this one object.
 */
package com.zenribex.profile.frontend.views

object AddStoryClick : StoryClick()
