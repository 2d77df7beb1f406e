/*
 * A profile action holding one Phone; as a data class, its equality and copy follow that phone.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.model.Phone

data class MessageOwnerAction(val phone: Phone) : ProfileAction()
