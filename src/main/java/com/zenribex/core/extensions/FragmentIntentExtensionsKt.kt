/*
 * Lazy readers of the host activity's intent extras for a fragment; the lookup runs on first
 * access, when the fragment must be attached or requireActivity throws. The require variants throw
 * paramException on a missing key, and the others return null instead.
 */
package com.zenribex.core.extensions

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

@ExperimentalStdlibApi
inline fun <reified T : Parcelable> Fragment.requireIntentParcelable(
    key: String,
): Lazy<T> = lazy {
    requireActivity().intent.extras?.getParcelable<T>(key) ?: throw paramException(key)
}

@ExperimentalStdlibApi
inline fun <reified T : Serializable> Fragment.intentSerializable(
    key: String,
): Lazy<T?> = lazy {
    requireActivity().intent.extras?.getSerializable(key) as T?
}

@ExperimentalStdlibApi
inline fun <reified T : Serializable> Fragment.requireIntentSerializable(
    key: String,
): Lazy<T> = lazy {
    requireActivity().intent.extras?.getSerializable(key) as? T ?: throw paramException(key)
}

@ExperimentalStdlibApi
fun Fragment.intentByte(
    key: String,
): Lazy<Byte?> = lazy {
    requireActivity().intent.extras?.getByte(key)
}

@ExperimentalStdlibApi
fun Fragment.requireIntentByte(
    key: String,
): Lazy<Byte> = lazy {
    // Bundle.getByte returns 0 for an absent key, so the containsKey check is what detects a
    // missing value here.
    requireActivity().intent.extras?.takeIf { it.containsKey(key) }?.getByte(key) ?: throw paramException(key)
}
