/*
 * Profile side effect with no fields, a singleton object compared by identity.
 */
package com.zenribex.profile.frontend.viewmodel

object ShowStopTimerDialog : com.zenribex.profile.frontend.viewmodel.ProfileSideEffect()
