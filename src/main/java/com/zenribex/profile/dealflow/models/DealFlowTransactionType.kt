/*
 * Maps each deal-flow transaction type to its API transaction enum: SALES becomes ForSale and
 * RENTALS becomes ForRent, and every new constant must supply its own mapping.
 */
package com.zenribex.profile.dealflow.models

import com.zenribex.snap.api.model.HsTransactionTypeEnum

enum class DealFlowTransactionType {
    SALES {
        override fun toTransactionTypeEnum(): HsTransactionTypeEnum {
            return HsTransactionTypeEnum.ForSale
        }
    },
    RENTALS {
        override fun toTransactionTypeEnum(): HsTransactionTypeEnum {
            return HsTransactionTypeEnum.ForRent
        }
    };

    abstract fun toTransactionTypeEnum(): HsTransactionTypeEnum
}
