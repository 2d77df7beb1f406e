package com.zenribex.user.view

const val FIRST_TIME_LOGIN = "first_time_login"
