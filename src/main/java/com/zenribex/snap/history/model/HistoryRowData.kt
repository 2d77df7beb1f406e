/*
 * Wraps either a history-group summary or one detailed record as a row, each with an optional
 * observable expanded flag. primaryKeyData hands back the wrapped model alone, so a row's data can
 * be compared apart from its LiveData holders.
 */
package com.zenribex.snap.history.model

import androidx.lifecycle.MutableLiveData
import com.zenribex.snap.api.model.HsPropertyHistoryGroup
import com.zenribex.user.api.model.HsUserItem

sealed class HistoryRowData {

    /**
     * Null means the row carries no expand state to observe.
     */
    abstract val expanded: MutableLiveData<Boolean>?

    data class Summary(
        override val expanded: MutableLiveData<Boolean>?,
        val historyGroup: HsPropertyHistoryGroup,
        val agents: MutableLiveData<List<HsUserItem>> = MutableLiveData<List<HsUserItem>>().apply { value = emptyList() },
        val imageUrls: MutableLiveData<List<String>> = MutableLiveData<List<String>>().apply { value = emptyList() }
    ) : HistoryRowData() {
        // The defaults for agents and imageUrls start as empty lists, not unset, so observers see
        // an empty list before data arrives.
        override fun primaryKeyData(): HsPropertyHistoryGroup = historyGroup
    }

    data class Mortgage(
        override val expanded: MutableLiveData<Boolean>?,
        val mortgage: DetailedData.Mortgage
    ) : HistoryRowData() {
        override fun primaryKeyData(): DetailedData.Mortgage = mortgage
    }

    data class Tax(override val expanded: MutableLiveData<Boolean>?, val taxes: DetailedData.Tax) :
        HistoryRowData() {
        override fun primaryKeyData(): DetailedData.Tax = taxes
    }

    data class Deed(override val expanded: MutableLiveData<Boolean>?, val deed: DetailedData.Deed) :
        HistoryRowData() {
        override fun primaryKeyData(): DetailedData.Deed = deed
    }

    /**
     * Subclasses narrow this Any? return type to their own model.
     */
    abstract fun primaryKeyData(): Any?

}
