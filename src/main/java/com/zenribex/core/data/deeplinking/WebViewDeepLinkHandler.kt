/*
 * Routes hierarchical links to a web view when nobody is logged in, or when the link's id
 * parameter names a user other than the current or impersonated one. Before handing the link on,
 * it appends the context's medium to any utm_medium value after a pipe and keeps the other query
 * parameters.
 */
package com.zenribex.core.data.deeplinking

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.core.getUtmMedium
import javax.inject.Inject

class WebViewDeepLinkHandler @Inject constructor(
    private val userManagerHelper: UserManagerHelper
) : DeepLinkHandler {

    override fun canHandle(uri: Uri, context: Context): Boolean =
        if (!uri.isOpaque) {
            val id = uri.getQueryParameter(ID_QUERY_PARAMETER_NAME)?.toIntOrNull()
            val currentOrImpersonatedId = userManagerHelper.currentOrImpersonatedId()
            // Example: logged in as 7, "?id=9" is handled, while "?id=7" or a missing or
            // non-numeric id is not; when logged out, every hierarchical link is handled.
            !userManagerHelper.isLoggedIn() || (id != null && id != currentOrImpersonatedId)
        } else {
            // Opaque URIs are rejected before getQueryParameter, which throws on them.
            false
        }

    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri, context: Context, source: String?
    ): TaskStackBuilder? {
        val newUri = uri.getQueryParameter(UTM_MEDIUM_QUERY_PARAMETER_NAME)?.let { utmMedium ->
            uri.newUriWithUpdatedParameter(
                parameterName = UTM_MEDIUM_QUERY_PARAMETER_NAME,
                parameterValue = "$utmMedium|${context.getUtmMedium()}",
            )
        } ?: uri
        return explore(context).webView(context, newUri)
    }

    /**
     * Rebuilds the query from scratch, so names keep their order, but a repeated name keeps only
     * its first value.
     */
    private fun Uri.newUriWithUpdatedParameter(parameterName: String, parameterValue: String): Uri =
        buildUpon()
            .clearQuery()
            .let { builder ->
                queryParameterNames.forEach { parameterKey ->
                    builder.appendQueryParameter(
                        parameterKey,
                        if (parameterKey == parameterName) parameterValue else getQueryParameter(parameterKey)
                    )
                }
                builder
            }
            .build()
}
