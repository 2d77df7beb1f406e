/*
 * Defines a profile action whose only payload is one name string.
 */
package com.zenribex.profile.frontend.viewmodel

data class FindSocialMediaAction(val name: String) : ProfileAction()
