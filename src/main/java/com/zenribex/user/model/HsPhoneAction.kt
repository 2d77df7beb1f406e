/*
 * Builds a dialog of actions for one phone number. Each constant pairs a label, a function that
 * acts on the number and a check of whether the device can do it. The dialog keeps only the wanted
 * actions that pass their check, shows their labels, and on a tap runs the chosen action and then
 * the caller's callback.
 */
package com.zenribex.user.model

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenribex.R
import com.zenribex.agent.view.IntentFactory

enum class HsPhoneAction(
    private val labelResId: Int,
    val perform: (Context, String) -> Unit,
    val checkIsPerformable: (Context) -> Boolean
) {
    Call(
        R.string.call,
        { context, number ->
            context.startActivity(IntentFactory.callNumberIntent(number))
        },
        { context ->
            IntentFactory.isIntentResolvable(context.packageManager, IntentFactory.callNumberIntent(""))
        }
    ),

    Text(
        R.string.send_a_text_message,
        { context, number ->
            context.startActivity(IntentFactory.getSmsIntent(number))
        },
        { context ->
            IntentFactory.isIntentResolvable(context.packageManager, IntentFactory.getSmsIntent(""))
        }
    ),

    Copy(
        R.string.copy_to_clipboard,
        { context, number ->
            ContextCompat.getSystemService(context, ClipboardManager::class.java)?.also {
                it.setPrimaryClip(ClipData.newPlainText("Phone Number", number))
                Toast.makeText(context, context.getString(R.string.copied_exclamation), Toast.LENGTH_SHORT)
                    .show()
            }
        },
        { context ->
            ContextCompat.getSystemService(context, ClipboardManager::class.java) != null
        }
    );

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createDialog(
            context: Context,
            phoneNumber: String,
            onClick: (HsPhoneAction) -> Unit = {},
            desiredActions: Array<HsPhoneAction> = values()
        ): Dialog {
            // Tap indices point into this filtered list, not into desiredActions; if no action
            // passes, the dialog has no items.
            val performableOptions = desiredActions.filter { it.checkIsPerformable(context) }
            return AlertDialog.Builder(context)
                .setItems(
                    performableOptions.map { context.getString(it.labelResId) }.toTypedArray()
                ) { _, index ->
                    val clickedItem = performableOptions[index]
                    // The action is performed before onClick, so the callback runs after the
                    // action has started.
                    clickedItem.perform(context, phoneNumber)
                    onClick(clickedItem)
                }
                .create()
        }
    }
}
