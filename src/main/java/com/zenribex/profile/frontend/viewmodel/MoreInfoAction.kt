/*
 * A singleton profile action with no payload, so it is always the same instance.
 */
package com.zenribex.profile.frontend.viewmodel

object MoreInfoAction : ProfileAction()
