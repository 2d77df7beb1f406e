/*
 * Holds a reusable composable lambda that draws a loading placeholder row as a lazy list item.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listing.documents.DocumentRowLoading

internal object ComposableSingletonsDocumentsSearchActivityKt {
  internal var documentRowLoadingItem: @Composable LazyItemScope.() -> Unit = {
    DocumentRowLoading()
  }
}
