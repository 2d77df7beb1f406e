/*
 * Profile action carrying one link string, the same shape as LaunchSocialMediaLink.
 */
package com.zenribex.profile.frontend.viewmodel

data class LaunchSocialMediaLinkAction(val link: String) : ProfileAction()
