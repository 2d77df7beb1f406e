package com.zenribex.notify.firebase

const val NOTIFICATION_OPENED_KEY = "notification_opened"
const val PUSH_NOTIFICATION_SOURCE = "pushnotification"
