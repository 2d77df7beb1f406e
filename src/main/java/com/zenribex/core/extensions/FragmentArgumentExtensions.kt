/*
 * Property delegates that read a Fragment's arguments Bundle lazily, on first access, so they can
 * be declared as fields and read once arguments are attached. Each value is cached after its first
 * read. Plain variants fall back to null, false, zero or a default. Require variants throw the
 * exception from paramException for the key.
 */
package com.zenribex.core.extensions

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

fun Fragment.argumentBoolean(key: String): Lazy<Boolean> = lazy { arguments?.getBoolean(key) ?: false }
/**
 * getBoolean gives false for a missing key, so containsKey is checked first to tell an absent key
 * from a stored false.
 */
fun Fragment.requireArgumentBoolean(key: String): Lazy<Boolean> = lazy { arguments?.takeIf { it.containsKey(key) }?.getBoolean(key) ?: throw paramException(key) }

fun Fragment.argumentInt(key: String): Lazy<Int?> = lazy { arguments?.getIntOrNull(key) }
fun Fragment.requireArgumentInt(key: String): Lazy<Int> = lazy {
    arguments?.getIntOrNull(key) ?: throw paramException(key)
}

fun Fragment.argumentByte(key: String): Lazy<Byte?> = lazy { arguments?.getByte(key) }
/**
 * getByte returns 0 for a missing key, so default applies only when arguments itself is null.
 */
fun Fragment.argumentByte(key: String, default: Byte): Lazy<Byte> = lazy { arguments?.getByte(key) ?: default }
fun Fragment.requireArgumentByte(key: String): Lazy<Byte> = lazy { arguments?.takeIf { it.containsKey(key) }?.getByte(key) ?: throw paramException(key) }

fun Fragment.argumentLong(key: String): Lazy<Long?> = lazy { arguments?.getLongOrNull(key) }
fun Fragment.requireArgumentLong(key: String): Lazy<Long> =
    lazy { arguments?.getLongOrNull(key) ?: throw paramException(key) }

fun Fragment.argumentString(key: String): Lazy<String?> = lazy { arguments?.getString(key) }
/**
 * getString returns null for a missing key, so no containsKey check is needed here.
 */
fun Fragment.requireArgumentString(key: String): Lazy<String> =
    lazy { arguments?.getString(key) ?: throw paramException(key) }

fun <T : Serializable> Fragment.argumentSerializable(key: String): Lazy<T?> = lazy {
    @Suppress("UNCHECKED_CAST")
    arguments?.getSerializable(key) as? T
}
fun <T : Serializable> Fragment.requireArgumentSerializable(key: String): Lazy<T> = lazy {
    @Suppress("UNCHECKED_CAST")
    arguments?.getSerializable(key) as? T ?: throw paramException(key)
}

fun <T: Parcelable> Fragment.requireArgumentParcelable(key: String): Lazy<T> = lazy {
    arguments?.getParcelable<T>(key) ?: throw paramException(key)
}
fun <T: Parcelable> Fragment.argumentParcelable(key: String): Lazy<T?> = lazy {
    arguments?.getParcelable(key)
}
fun <T : Parcelable> Fragment.requireArgumentParcelableArrayList(key: String): Lazy<ArrayList<T>> = lazy {
    arguments?.getParcelableArrayList<T>(key) ?: throw paramException(key)
}
fun <T : Parcelable> Fragment.argumentParcelableArrayList(key: String): Lazy<ArrayList<T>?> = lazy {
    arguments?.getParcelableArrayList(key)
}
