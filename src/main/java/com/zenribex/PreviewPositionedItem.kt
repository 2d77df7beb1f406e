package com.zenribex

private data class PreviewPositionedItem(
    val buttonName: String,
    val position: Int
)
