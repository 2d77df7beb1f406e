/*
 * Turns office deep links into a task stack that opens OfficeActivity with the numeric office id
 * from the last path segment. canHandle matches links whose first segment is OFFICE.
 * getDeeplinkTaskStackBuilder then starts from explore(context) and adds the office intent only
 * when the id parses. Agents also need the PAID_AGENT permission.
 */
package com.zenribex.core.data.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.agent.OfficeActivity
import com.zenribex.core.extensions.getFirstSegment
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetailsDelegate
import java.util.NoSuchElementException
import javax.inject.Inject
import timber.log.Timber

class OfficeDeepLinkHandler @Inject constructor(
    val userManager: UserManager,
) : DeepLinkHandler {

    override fun canHandle(
        uri: Uri,
        context: Context
    ): Boolean = uri.getFirstSegment() == OFFICE

    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri, context: Context, source: String?
    ): TaskStackBuilder? = explore(context).apply {
        // An empty path makes last() throw, and this return then leaves the whole function with
        // null rather than any builder.
        val officeIdString = try {
            uri.pathSegments.last()
        } catch (e: NoSuchElementException) {
            return null
        }
        // A null isAgent counts as not an agent and takes the else branch; an unpaid agent gets
        // the builder without the office intent.
        if (userManager.myUserDetails.delegate().isAgent == true) {
            // Only enable paid agents to use the feature.
            if (userManager.myUserDetails.delegate().permissions
                    .contains(HsUserDetailsDelegate.Permission.PAID_AGENT)
                    .not()
            ) {
                // If the agent is not paid then do not add the intent to the taskStackBuilder
                return this
            }
            // Only all-digit ids pass, so "/office/42" adds id 42 while "/office/4a" adds nothing.
            // A digit string too large for Int fails in toInt and is only logged.
            if (officeIdString?.matches("\\d+".toRegex()) == true) {
                try {
                    addNextIntent(
                        Intent(context, OfficeActivity::class.java)
                            .putExtra("arg_hs_agent_office_id", officeIdString.toInt())
                    )
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
        } else {
            // Non-agents get the intent whenever toIntOrNull parses, so a signed id such as "-5"
            // is accepted here.
            officeIdString?.toIntOrNull()?.let {
                addNextIntent(
                    Intent(context, OfficeActivity::class.java)
                        .putExtra("arg_hs_agent_office_id", it)
                )
            }
        }
    }
}
