package com.zenribex.core.extensions

import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import java.io.Serializable

/**
 * 获取当前 Activity 的 Intent 参数 - 布尔类型
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的布尔值，如果参数不存在则返回 null
 */
fun ComponentActivity.intentBoolean(key: String) = lazy { intent.extras?.getBoolean(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 布尔类型，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的布尔值
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun ComponentActivity.requireIntentBoolean(key: String) = lazy { intent.extras?.takeIf { it.containsKey(key) }?.getBoolean(key) ?: throw paramException(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 布尔类型，带默认值
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @param default 默认值
 * @return 对应的布尔值，如果参数不存在则返回默认值
 */
fun ComponentActivity.intentBooleanDefault(key: String, default: Boolean) = lazy { intent.extras?.getBoolean(key, default) ?: default }

/**
 * 获取当前 Activity 的 Intent 参数 - 字节类型
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的字节值，如果参数不存在则返回 null
 */
fun ComponentActivity.intentByte(key: String) = lazy { intent.extras?.getByte(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 字节类型，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的字节值
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun ComponentActivity.requireIntentByte(key: String) = lazy { intent.extras?.takeIf { it.containsKey(key) }?.getByte(key) ?: throw paramException(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 整型
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的整型值，如果参数不存在则返回 null
 */
fun ComponentActivity.intentInt(key: String) = lazy { intent.extras?.getIntOrNull(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 整型，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的整型值
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun ComponentActivity.requireIntentInt(key: String) = lazy { intent.extras?.getIntOrNull(key) ?: throw paramException(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 长整型
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的长整型值，如果参数不存在则返回 null
 */
fun ComponentActivity.intentLong(key: String) = lazy { intent.extras?.getLongOrNull(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 长整型，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的长整型值
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun ComponentActivity.requireIntentLong(key: String) = lazy { intent.extras?.getLongOrNull(key) ?: throw paramException(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 字符串
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的字符串值，如果参数不存在则返回 null
 */
fun ComponentActivity.intentString(key: String) = lazy { intent.extras?.getString(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 字符串，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的字符串值
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun ComponentActivity.requireIntentString(key: String) = lazy { intent.extras?.getString(key) ?: throw paramException(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 可序列化对象
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可序列化对象，如果参数不存在则返回 null
 */
fun <T : Serializable> ComponentActivity.intentSerializable(key: String) = lazy { intent.extras?.getSerializable(key) as? T }

/**
 * 获取当前 Activity 的 Intent 参数 - 可序列化对象，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可序列化对象
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun <T : Serializable> ComponentActivity.requireIntentSerializable(key: String) = lazy {
    val t = intent.extras?.getSerializable(key) as? T
    if (t != null) {
        t
    } else {
        throw paramException(key)
    }
}

/**
 * 获取当前 Activity 的 Intent 参数 - 可打包对象，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可打包对象
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun <T : Parcelable> ComponentActivity.requireIntentParcelable(key: String) = lazy { intent.extras?.getParcelable<T>(key) ?: throw paramException(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 可打包对象列表
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可打包对象列表，如果参数不存在则返回 null
 */
fun <T : Parcelable> ComponentActivity.intentParcelableArrayList(key: String) = lazy { intent.extras?.getParcelableArrayList<T>(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 可打包对象列表，必需参数
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可打包对象列表
 * @throws IllegalArgumentException 如果参数不存在则抛出异常
 */
fun <T : Parcelable> ComponentActivity.requireIntentParcelableArrayList(key: String) = lazy {
    intent.extras?.getParcelableArrayList<T>(key) ?: throw paramException(key)
}

/**
 * 获取当前 Activity 的 Intent 参数 - 可打包对象
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可打包对象，如果参数不存在则返回 null
 */
fun <T : Parcelable> ComponentActivity.intentParcelable(key: String) = lazy { intent.extras?.getParcelable<T>(key) }

/**
 * 获取当前 Activity 的 Intent 参数 - 可打包对象，带默认值
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @param default 默认对象
 * @return 对应的可打包对象，如果参数不存在则返回默认对象
 */
fun <T : Parcelable> ComponentActivity.intentParcelableDefault(key: String, default: T) = lazy {
    intent.extras?.getParcelable(key) ?: default
}

/**
 * 获取当前 Activity 的 Intent 参数 - 可打包对象数组
 *
 * @receiver[ComponentActivity]
 * @param key Intent 参数的键
 * @return 对应的可打包对象数组，如果参数不存在则返回 null
 */
fun ComponentActivity.intentParcelableArray(key: String) = lazy { intent.extras?.getParcelableArray(key) }

/**
 * 从 Bundle 获取整型值，值为 Int.MIN_VALUE 或不存在时返回 null
 *
 * @receiver[BaseBundle]
 * @param key 参数的键
 * @return 对应的整型值，如果参数不存在则返回 null
 */
fun BaseBundle.getIntOrNull(key: String) = getInt(key, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }

/**
 * 从 Bundle 获取长整型值，值为 Long.MIN_VALUE 或不存在时返回 null
 *
 * @receiver[BaseBundle]
 * @param key 参数的键
 * @return 对应的长整型值，如果参数不存在则返回 null
 */
fun BaseBundle.getLongOrNull(key: String) = getLong(key, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }

internal const val MISSING_PARAM_TEXT = "missing param with key:"

/**
 * 创建一个异常，表示缺少参数
 *
 * @param key Intent 参数的键
 * @return 异常对象
 */
fun paramException(key: String): Exception = IllegalArgumentException("${MISSING_PARAM_TEXT} $key")
