/*
 * Uses an option's description text as its display text.
 */
package com.zenribex.explore.filter.model

internal object StatusDescription: (SelectableOption) -> CharSequence by { it.description }
