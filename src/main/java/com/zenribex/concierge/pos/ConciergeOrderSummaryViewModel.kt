package com.zenribex.concierge.pos

private const val DOLLAR_DECIMAL_PLACES = 2

const val UPDATE_BUDGET_WRONG_PRICE_ERROR_CODE = 9
