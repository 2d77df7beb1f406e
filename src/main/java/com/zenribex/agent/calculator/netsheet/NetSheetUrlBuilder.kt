/*
 * Builds the share URL for a net sheet from the app host name, the current user id and a list of
 * path segments.
 */
package com.zenribex.agent.calculator.netsheet

import com.zenribex.user.UserManager
import com.zenribex.util.AppTargetName

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetSheetUrlBuilder @Inject constructor(
    val userManager: UserManager,
    @AppTargetName val baseHostName: String
) {
    fun getUrl(urlStrings: List<UrlParam>): String {
        var builder = "https://www.$baseHostName.com/netsheet/eid_${userManager.myUserId()}"
        urlStrings.forEach { param ->
            if (param.isEmpty()) return@forEach
            builder += "/${param.urlStr}"
        }
        return builder
    }
}
