/*
 * Defines a sealed base for contact list rows, each fixing its layout resource; the companion
 * names the layouts for filled and empty-state rows.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import androidx.annotation.LayoutRes
import com.zenribex.R

sealed class BaseContactItem(@LayoutRes val layoutResId: Int) {

    companion object {
        const val CONTACT_ITEM_LAYOUT_RES_ID = R.layout.request_reviews_list_item
        const val EMPTY_CONTACT_ITEM_LAYOUT_RES_ID = R.layout.request_reviews_empty_state
    }
}
