/*
 * Profile action carrying a user id as a String, unlike IgnoreRelationshipAction's Int id.
 */
package com.zenribex.profile.frontend.viewmodel

data class ImpersonateUserAction(val userId: String) : ProfileAction()
