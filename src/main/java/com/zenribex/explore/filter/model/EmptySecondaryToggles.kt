/*
 * Lambda that returns an empty list of secondary toggles whenever it is invoked.
 */
package com.zenribex.explore.filter.model

internal val EmptySecondaryToggles = { emptyList<FilterSelection.Toggle.Secondary>() }
