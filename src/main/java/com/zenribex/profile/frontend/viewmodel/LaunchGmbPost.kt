/*
 * Profile side effect whose only payload is one link string.
 */
package com.zenribex.profile.frontend.viewmodel

data class LaunchGmbPost(val link: String) : ProfileSideEffect()
