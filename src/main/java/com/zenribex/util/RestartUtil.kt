package com.zenribex.util

import android.content.Context
import android.content.Intent
import android.os.Process
import com.zenribex.core.initialization.InitializationActivity

/** Restarts the app from its launcher in a new process, so that settings read at start (the server address) apply. */
object RestartUtil {
    @JvmStatic
    fun restartZenribex(context: Context?) {
        context ?: return
        context.startActivity(
            Intent(context, InitializationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        Process.killProcess(Process.myPid())
    }
}
