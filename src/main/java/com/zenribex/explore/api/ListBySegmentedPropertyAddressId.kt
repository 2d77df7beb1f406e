/*
 * Request naming a property address, with an optional transaction type.
 */
package com.zenribex.explore.api

import com.zenribex.snap.api.model.HsTransactionTypeEnum

data class ListBySegmentedPropertyAddressId(
    val propertyAddressId: Int,
    val transactionTypes: HsTransactionTypeEnum? = null
)
