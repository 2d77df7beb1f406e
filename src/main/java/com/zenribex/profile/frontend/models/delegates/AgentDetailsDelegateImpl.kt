/*
 * Reads agent status flags out of a single Int bit field, testing each one against the bit that
 * HsUserAgentDetailsStatusEnum defines for it.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.backend.models.HsUserAgentDetailsStatusEnum

data class AgentDetailsDelegateImpl(private val status: Int): AgentDetailsDelegate {

    /**
     * Masking with the flag's bit and comparing to that bit is true only when every bit of the
     * mask is set in status; the result is recomputed on each read rather than cached.
     */
    override val isActive
        get() = (status and HsUserAgentDetailsStatusEnum.IsActive.bit) == HsUserAgentDetailsStatusEnum.IsActive.bit

    override val hasNotBeenSolicited
        get() = (status and HsUserAgentDetailsStatusEnum.HasNotBeenSolicited.bit) == HsUserAgentDetailsStatusEnum.HasNotBeenSolicited.bit

    override val isFavorited
        get() = (status and HsUserAgentDetailsStatusEnum.IsFavorited.bit) == HsUserAgentDetailsStatusEnum.IsFavorited.bit

    override val cannotUpdateBrokerage
        get() = (status and HsUserAgentDetailsStatusEnum.CannotUpdateBrokerage.bit) == HsUserAgentDetailsStatusEnum.CannotUpdateBrokerage.bit

    override val showGoldCheckMark
        get() = (status and HsUserAgentDetailsStatusEnum.GoldCheckMark.bit) == HsUserAgentDetailsStatusEnum.GoldCheckMark.bit
}
