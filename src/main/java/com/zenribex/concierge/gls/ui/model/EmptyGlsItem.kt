/*
 * Singleton row that the adapter renders as the empty footer.
 */
package com.zenribex.concierge.gls.ui.model

object EmptyGlsItem : BaseGlsUiModel()
