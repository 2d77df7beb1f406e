/*
 * Minimal filter contract exposing only whether the condition is required.
 */
package com.zenribex.explore.filter.model

interface YesNoFilter {
	val isRequired: Boolean
}
