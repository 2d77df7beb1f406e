/*
 * Top-level filter, sort and page-size constants, which Java sees on the class AgentsServiceKt.
 */
@file:JvmName("AgentsServiceKt")

package com.zenribex.agent.api

const val FILTER_ALL: Byte = 1
const val FILTER_HAS_ACTIVITY: Byte = 2
const val SORT_LAST_NAME: Byte = 1
const val SORT_ACTIVITY: Byte = 2
const val TAKE: Int = 51
