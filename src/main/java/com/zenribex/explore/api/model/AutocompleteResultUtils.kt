/*
 * Unwraps autocomplete result items to their payloads; a null list stays null.
 */
@file:JvmName("AutocompleteResultUtils")

package com.zenribex.explore.api.model

fun <T> List<HsAutocompleteResultItem<T>>?.getItems(): List<T>? = this?.map { it.item }
