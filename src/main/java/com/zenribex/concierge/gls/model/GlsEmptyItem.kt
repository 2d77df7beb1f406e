/*
 * Single marker row shown when the first report page is empty.
 */
package com.zenribex.concierge.gls.model

object GlsEmptyItem : BaseGlsDataModel()
