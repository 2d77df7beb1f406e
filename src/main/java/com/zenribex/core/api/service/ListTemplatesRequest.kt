package com.zenribex.core.api.service

import com.zenribex.core.api.model.HsLeadPageTemplateListFilterEnum

/**
 * Request to get list lead page templates for entity.
 *
 * @property entityType entity type.
 * @property entityId entity identifier.
 * @property skip number of items to be skipped.
 * @property take number of items to be returned.
 * @property filter filter. Get [HsLeadPageTemplate] items that satisfy the filter conditions.
 */
data class ListTemplatesRequest(val entityType: Byte,
                                val entityId: Int,
                                val skip: Int,
                                val take: Int,
                                val filter: HsLeadPageTemplateListFilterEnum = HsLeadPageTemplateListFilterEnum.NONE)
