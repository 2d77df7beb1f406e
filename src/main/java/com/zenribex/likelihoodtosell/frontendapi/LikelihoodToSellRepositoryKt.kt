/*
 * Declares a file-private integer constant that can be used only within this file.
 */
package com.zenribex.likelihoodtosell.frontendapi

private const val SUCCESS_CODE = 0
