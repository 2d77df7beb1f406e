/*
 * Handles the reply to a conversation-create request started from a ClientRowView. An error code
 * of 0 opens ActivityMessages with the conversation, the user-endpoint view source and the
 * new-conversation flag. Any other reply shows its error text as a short toast, or nothing when
 * that text is null. Failures are ignored.
 */
package com.zenribex.user.view

import android.content.Intent
import android.widget.Toast
import com.zenribex.core.api.task.GenericTask
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationCreateResult
import java.io.Serializable

internal class ConversationCreateCallback(private val view: ClientRowView) :
    GenericTask.Callback<HsConversationCreateResult> {

    override fun onSuccess(successResult: HsConversationCreateResult) {
        if (successResult != null && successResult.getErrorCode() == 0) {
            view.context.startActivity(Intent(view.context, ActivityMessages::class.java).apply {
                // The as cast throws ClassCastException if the conversation item is not
                // Serializable.
                putExtra("hs_conversation_item", successResult.getConversationItem() as Serializable)
                putExtra("view_source", ConversationTracking.ConversationViewSource.UserEndpoint.sourceNumber)
                putExtra(ActivityStartConversationAbstract.IS_NEW, successResult.isNew)
            })
        } else if (successResult?.getErrorText() != null) {
            Toast.makeText(view.context, successResult.getErrorText(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(failure: Any?) {}
}
