/*
 * Constants shared by deep link handlers, such as the entity path segment and budget query key.
 */
package com.zenribex.core.data.deeplinking

const val ENTITY_FIRST_SEGMENT = "entity"

const val TIMEOUT = 5_000L // 5 sec
/**
 * updateRanking reads this query parameter and passes it to the ranking screen as its default
 * budget.
 */
const val DEFAULT_BUDGET_QUERY_PARAM = "default_budget"
