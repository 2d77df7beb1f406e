/*
 * A stateless singleton case of BusinessDescriptionViewState, matched by identity or an is check.
 */
package com.zenribex.profile.frontend.views

object BusinessDescriptionGone : BusinessDescriptionViewState()
