/*
 * Represents search state: loading, or a filtered list of property addresses.
 */
package com.zenribex.snap.view.viewendpoint

import com.zenribex.snap.api.model.HsPropertyAddressItem

sealed class SearchClass() {
    object Loading : SearchClass()
    data class Filtered(val list: List<HsPropertyAddressItem>) : SearchClass()

}
