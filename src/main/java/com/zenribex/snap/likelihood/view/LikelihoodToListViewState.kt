/*
 * Immutable snapshot of what the likelihood section renders; keyFactors may be null.
 */
package com.zenribex.snap.likelihood.view

import com.zenribex.snap.likelihood.model.KeyFactor

data class LikelihoodToListViewState(
	val keyFactors: List<KeyFactor>?,
	val statusList: List<LikelihoodToList>,
	val emphasizedLikelihood: LikelihoodToList,
)
