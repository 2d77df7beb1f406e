/*
 * Returns the latest year's paid tax amount, or null if empty.
 */
package com.zenribex.snap.history.api

import com.zenribex.snap.history.model.DetailedData

fun List<DetailedData.Tax>.toAnnualTax(): Int? = this.maxByOrNull { it.year }?.paidAmount
