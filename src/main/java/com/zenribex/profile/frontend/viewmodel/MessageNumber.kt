/*
 * A side effect carrying one Phone, equal to another when the two phones are equal.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.model.Phone

data class MessageNumber(val phone: Phone) : ProfileSideEffect()
