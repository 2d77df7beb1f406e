/*
 * Wraps one Int resource value so it can be passed and compared by value.
 */
package com.zenribex.explore.fragment

data class IsTooFarText(val isTooFarTextRes: Int)
