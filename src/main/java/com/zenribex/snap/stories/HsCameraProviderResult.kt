/*
 * Outcome of a capture: the written file on success, or the exception that stopped it.
 */
package com.zenribex.snap.stories

import java.io.File

sealed class HsCameraProviderResult {
    class Success(val file: File): HsCameraProviderResult()
    class Error(val exception: Exception): HsCameraProviderResult()
}
