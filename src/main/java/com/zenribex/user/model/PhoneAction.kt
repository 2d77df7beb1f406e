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

enum class PhoneAction(
  @StringRes private val labelResId: Int,
  val perform: (Context, String) -> Unit,
  val checkIsPerformable: (Context) -> Boolean
) {
  Call(
    R.string.call,
    { c, n -> c.startActivity(IntentFactory.callNumberIntent(n)) },
    { IntentFactory.isIntentResolvable(it.packageManager, IntentFactory.callNumberIntent("")) }
  ),
  Text(
    R.string.send_a_text_message,
    { c, n -> c.startActivity(IntentFactory.getSmsIntent(n)) },
    { IntentFactory.isIntentResolvable(it.packageManager, IntentFactory.getSmsIntent("")) }
  ),
  Copy(
    R.string.copy_to_clipboard,
    { c, n ->
      ContextCompat.getSystemService(c, ClipboardManager::class.java)?.also {
        it.setPrimaryClip(ClipData.newPlainText("Phone Number", n))
        Toast.makeText(
          c,
          c.getString(R.string.copied_exclamation),
          Toast.LENGTH_SHORT
        ).show()
      }
    },
    { ContextCompat.getSystemService(it, ClipboardManager::class.java) != null }
  );

  companion object {
    @JvmStatic
    @JvmOverloads
    fun Phone.buildActionDialog(
      context: Context,
      onClick: (PhoneAction) -> Unit = {},
      desiredActions: Array<PhoneAction> = values()
    ): Dialog = desiredActions

      /* First, filter out any actions that can't be performed. */
      .filter { it.checkIsPerformable(context) }

      /* Construct our choices from this list. */
      .let { choices ->

        /* Collect the phone action labels into a more convenient Array<String> type. */
        val labels = choices.map { context.getString(it.labelResId) }.toTypedArray()

        /*
         * Build the dialog. Clicking a choice will perform the associated action
         * and then invoke the onClick action with the phone action selected
         * before finally closing the dialog.
         */
        AlertDialog.Builder(context)
          .setItems(labels) { _, i ->
            val action = choices[i]
            action.perform(context, toDialerNumber())
            onClick(action)
          }.create()
      }
  }
}
