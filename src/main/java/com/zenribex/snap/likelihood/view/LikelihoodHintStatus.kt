/*
 * Pairs a hint's body text with the LikelihoodToList status it explains.
 */
package com.zenribex.snap.likelihood.view

data class LikelihoodHintStatus(
    val description:String,
    val likelihoodListStatus: LikelihoodToList
)
