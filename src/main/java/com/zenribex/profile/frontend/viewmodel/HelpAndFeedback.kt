/*
 * Profile side effect whose only payload is one link string.
 */
package com.zenribex.profile.frontend.viewmodel

data class HelpAndFeedback(val link: String): ProfileSideEffect()
