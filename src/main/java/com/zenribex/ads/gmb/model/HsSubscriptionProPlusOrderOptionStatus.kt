/*
 * Named bit values for the status mask tested in the order option.
 */
package com.zenribex.ads.gmb.model

enum class HsSubscriptionProPlusOrderOptionStatus(val value: Int){
    None(0),
    IsSelected(1)
}
