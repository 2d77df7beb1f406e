package com.zenribex.entitycontent.requests

import com.zenribex.entitycontent.HsEntityContentTypeEnum

/**
 * Request structure for endpoint to create entity content.
 */
class CreateEntityContentRequest(
    val contentType: HsEntityContentTypeEnum,
    val name: String? = null,
    val description: String? = null,
    val blob: String? = null,
    val data: String? = null,
    val keyFrame: String? = null,
)
