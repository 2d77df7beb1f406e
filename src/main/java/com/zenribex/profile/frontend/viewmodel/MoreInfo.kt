/*
 * A singleton side effect with no payload, so all uses share one instance.
 */
package com.zenribex.profile.frontend.viewmodel

object MoreInfo : ProfileSideEffect()
