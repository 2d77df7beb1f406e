/*
 * Profile action that names the conversation target by an integer id and a byte type.
 */
package com.zenribex.profile.frontend.viewmodel

data class StartConversationAction(
    val entityId: Int,
    val entityType: Byte
) : ProfileAction()
