package com.zenribex.user.activity

/** The account editor of this version lives in `user.userupdate`; older callers name it here. */
typealias UserUpdateActivity = com.zenribex.user.userupdate.UserUpdateActivity
