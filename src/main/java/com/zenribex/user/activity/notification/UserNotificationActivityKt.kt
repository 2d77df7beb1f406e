/*
 * Defines the intent extra key that carries the preference section id.
 */
@file:JvmName("UserNotificationActivityKt")

package com.zenribex.user.activity.notification

const val NOTIFICATION_PREFERENCE_ID = "section_id"
