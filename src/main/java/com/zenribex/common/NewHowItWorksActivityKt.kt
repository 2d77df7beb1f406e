/*
 * Holds a file-private elevation value of 4f, visible only here.
 */
package com.zenribex.common

private const val elevation = 4f
