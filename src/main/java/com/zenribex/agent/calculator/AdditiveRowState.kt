package com.zenribex.agent.calculator

/**
 * State of a calculator row that contributes its [outAmount] to a total.
 */
interface AdditiveRowState {
    val outAmount: Long
}
