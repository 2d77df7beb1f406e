/*
 * Host fragments accepted by getStatus, visible to Java as OrderSuccessfulViewModelKt.
 */
@file:JvmName("OrderSuccessfulViewModelKt")

package com.zenribex.common.ordersuccess

internal val VALID_URLS = listOf("goo.gl", "g.co", ".google.")
