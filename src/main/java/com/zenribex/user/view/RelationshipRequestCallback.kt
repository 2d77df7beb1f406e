/*
 * On a successful resend request, relabels the row's main button with the sent string; failures
 * leave the button as it is.
 */
package com.zenribex.user.view

import com.zenribex.core.api.task.GenericTask
import com.zenribex.shared_res.R

internal class RelationshipRequestCallback(val view: ClientRowView) : GenericTask.Callback<Any> {

    override fun onSuccess(successResult: Any) {
        view.binding.clientRowMainAction.text = view.resources.getString(R.string.sent)
    }

    override fun onFailure(failure: Any?) {}
}
