/*
 * Models the placeholder row for an empty contact list, with an optional callback behind its
 * get-started action.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import android.content.Context
import androidx.annotation.StringRes
import com.zenribex.shared_res.R

data class EmptyContactItem(
    val listType: ListType,
    @StringRes val emptyLabel: Int = R.string.request_reviews_list_empty_label,
    private val requestPermissions: (() -> Unit)? = null
) : BaseContactItem(EMPTY_CONTACT_ITEM_LAYOUT_RES_ID) {

    val showGetStarted: Boolean =
        listType == ListType.MY_CONTACTS && requestPermissions != null

    fun onGetStartedClick() {
        requestPermissions?.invoke()
    }

    /**
     * A zero label gives empty text; only lists other than SENT or SEARCH, without get-started,
     * format the label with the list type's string.
     */
    fun getEmptyLabel(context: Context) = if (emptyLabel == 0) {
        ""
    } else if (listType == ListType.SENT || listType == ListType.SEARCH || showGetStarted) {
        context.getString(emptyLabel)
    } else {
        context.getString(emptyLabel, context.getString(listType.res))
    }
}
