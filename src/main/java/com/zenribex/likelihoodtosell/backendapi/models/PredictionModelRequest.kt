/*
 * Wraps the arguments so the JSON body nests them under an "args" key.
 */
package com.zenribex.likelihoodtosell.backendapi.models

data class PredictionModelRequest(
    val args: PredictionModelArgs
)
