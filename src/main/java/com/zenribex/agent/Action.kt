/*
 * Names the two kinds of custom-scheme navigation that EditWebViewClient intercepts and reports.
 */
package com.zenribex.agent

enum class Action {
    Done,
    MLSAgent
}
