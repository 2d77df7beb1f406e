/*
 * Paging parameters: how many items to skip and how many to take.
 */
package com.zenribex.core.api.retrofit

data class SkipTakeRequest(val skip: Int, val take: Int)
