/*
 * Sealed root of every row type the paged report list emits.
 */
package com.zenribex.concierge.gls.model

sealed class BaseGlsDataModel
