/*
 * Profile action for a social media button: a nullable link, a network, a sub-index and a name.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.people.model.SocialMediaAccount

data class SocialMediaButtonAction(
    val link: String?,
    val platform: SocialMediaAccount.Network,
    val platformSubIndex: Int,
    val name: String
) : ProfileAction()
