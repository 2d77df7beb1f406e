/*
 * Bundles the agentAddMls flag with one user's row data into a single immutable value.
 */
package com.zenribex.centralAuth.ui

data class SuccessScreenState(
    val agentAddMls: Boolean,
    val userRowState: UserRowViewState
)
