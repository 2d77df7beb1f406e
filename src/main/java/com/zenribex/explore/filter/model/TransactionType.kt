package com.zenribex.explore.filter.model

import androidx.annotation.IntDef

/** The transaction type of a search: [SearchCriteria.FOR_SALE] or [SearchCriteria.FOR_RENT]. */
@IntDef(SearchCriteria.FOR_SALE, SearchCriteria.FOR_RENT)
@Retention(AnnotationRetention.SOURCE)
annotation class TransactionType
