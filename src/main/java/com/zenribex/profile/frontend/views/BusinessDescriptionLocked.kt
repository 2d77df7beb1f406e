/*
 * A stateless singleton case of BusinessDescriptionViewState, compared by identity.
 */
package com.zenribex.profile.frontend.views

object BusinessDescriptionLocked : BusinessDescriptionViewState()
