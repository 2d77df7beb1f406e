/*
 * Offers actions on an email address, either opening an email app with it or copying it to the
 * clipboard, and builds a dialog listing them. Each constant carries a label, an action and a
 * check of whether the device can perform it, and createDialog lists only the performable ones
 * before running the chosen action.
 */
package com.zenribex.user.model

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.zenribex.agent.view.IntentFactory
import com.zenribex.shared_res.R

enum class HsEmailAction(
    @StringRes private val labelResId: Int,
    val perform: (context: Context, email: String) -> Unit,
    val checkIsPerformable: (context: Context) -> Boolean
) {
    /**
     * Offered only when some installed activity can resolve an email intent.
     */
    Email(
        labelResId = R.string.email,
        perform = { context: Context, email: String ->
            context.startActivity(IntentFactory.getEmailIntent(email))
        },
        checkIsPerformable = { context: Context ->
            IntentFactory.isIntentResolvable(context.packageManager, IntentFactory.getEmailIntent(""))
        }
    ),
    /**
     * Offered only when a ClipboardManager service exists, and perform silently does nothing if
     * the service is absent when it runs.
     */
    Copy(
        labelResId = R.string.copy_to_clipboard,
        perform = { context: Context, phoneNumber: String ->
            val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
            clipboard?.let {
                val clip = ClipData.newPlainText("Phone Number", phoneNumber)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.copied_exclamation), Toast.LENGTH_SHORT).show()
            }
        },
        checkIsPerformable = { context: Context ->
            ContextCompat.getSystemService(context, ClipboardManager::class.java) != null
        }
    );

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createDialog(
            context: Context,
            phoneNumber: String,
            onClick: (HsEmailAction) -> Unit = { },
            desiredActions: Array<HsEmailAction> = values()
        ): Dialog {
            // The labels and the click index both come from this filtered list, so item i of the
            // dialog always maps to actualActions[i].
            val actualActions = desiredActions.filter { it.checkIsPerformable(context) }
            return AlertDialog.Builder(context).setItems(
                actualActions.map { context.getString(it.labelResId) }.toTypedArray()
            ) { _, selectedOptionIndex ->
                val action = actualActions[selectedOptionIndex]
                action.perform(context, phoneNumber)
                // Runs after perform and receives the action that was taken.
                onClick(action)
            }.create()
        }
    }
}
