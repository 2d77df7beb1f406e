/*
 * Status flags, each a distinct bit, so several can share one integer mask.
 */
package com.zenribex.profile.backend.models

enum class HsUserAgentDetailsStatusEnum (
    val bit: Int
) {
    None(0),
    IsFavorited(0x0001),
    IsActive(0x0002),
    HasNotBeenSolicited(0x0004),
    CannotUpdateBrokerage(0x0008),
    GoldCheckMark(0x0010);
}
