/*
 * Profile action with no payload; as an object, one instance is shared.
 */
package com.zenribex.profile.frontend.viewmodel

object InviteClientsAction : ProfileAction()
