/*
 * Profile action carrying toast text, which here must not be null.
 */
package com.zenribex.profile.frontend.viewmodel

data class ShowToastAction(val toast: String) : ProfileAction()
