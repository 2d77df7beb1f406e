/*
 * Builds endpoint paths by appending action names to the shared listings prefix.
 */
@file:JvmName("ListingsServiceKt")

package com.zenribex.network.listings

private const val SERVICE_LISTINGS = "/service/listings/"

const val LISTINGS_LIST_BY_AGENT = "${SERVICE_LISTINGS}ListByAgent"
