/*
 * Profile action carrying a user id typed as an Int.
 */
package com.zenribex.profile.frontend.viewmodel

data class IgnoreRelationshipAction(val userId: Int) : ProfileAction()
