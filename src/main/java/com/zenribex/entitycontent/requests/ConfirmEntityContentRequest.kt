package com.zenribex.entitycontent.requests

import com.zenribex.entitycontent.HsEntityContentUrlTypeEnum

/**
 * Request structure for endpoint to confirm an entity content
 */
data class ConfirmEntityContentRequest(

    /**
     * The Id of the entity content that is confirmed
     */
    val entityContentID: Int,

    /**
     * The url type of the entity content that is confirmed.
     */
    val urlType: HsEntityContentUrlTypeEnum,
)
