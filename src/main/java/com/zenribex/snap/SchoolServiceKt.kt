/*
 * Holds private paging defaults: skip starts at zero, pages take thirty.
 */
@file:JvmName("SchoolServiceKt")

package com.zenribex.snap

private const val INITIAL_SKIP = 0
private const val INITIAL_TAKE = 30
