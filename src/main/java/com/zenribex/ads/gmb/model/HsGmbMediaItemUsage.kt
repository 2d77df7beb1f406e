/*
 * Tags each media item usage with a fixed Int code in value.
 */
package com.zenribex.ads.gmb.model

enum class HsGmbMediaItemUsage(val value: Int) {
    None(0),
    CanBeCover(1),
    CanBeLogo(2)
}
