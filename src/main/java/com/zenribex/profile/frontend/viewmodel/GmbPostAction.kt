/*
 * Profile action whose only payload is one link string.
 */
package com.zenribex.profile.frontend.viewmodel

data class GmbPostAction(val link: String) : ProfileAction()
