/*
 * Shows one non-cancelable alert, with a title and message taken from intent extras, over an
 * otherwise empty layout. getIntent writes those extras under the same keys the delegated
 * properties read.
 */
package com.zenribex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.zenribex.core.extensions.intentString
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TranslucentDialogActivity : Hilt_TranslucentDialogActivity() {

    /**
     * Both keys come from the companion object, the same ones getIntent writes, so the writer and
     * the reader stay matched.
     */
    val message: String? by intentString(MESSAGE)
    val dialogTitle: String? by intentString(TITLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.zenribex.R.layout.activity_empty_dialog)
        AlertDialog.Builder(this)
            .setMessage(message)
            .setTitle(dialogTitle)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                run {
                    dialog.dismiss()
                    finish()
                    // Called after finish to replace the exit animation with no enter animation
                    // and a fade-out for this screen.
                    overridePendingTransition(0, android.R.anim.fade_out)
                }
            }
            .also { it.show() }
    }

    override fun layoutMainMenu() = false

    companion object {
        @JvmStatic
        val TITLE = "TranslucentDialogActivity.TITLE"

        @JvmStatic
        val MESSAGE = "TranslucentDialogActivity.MESSAGE"

        fun getIntent(context: Context, title: String, message: String): Intent {
            return Intent(context, TranslucentDialogActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(MESSAGE, message)
            }
        }
    }
}
