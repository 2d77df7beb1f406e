package com.zenribex.snap.fragment

private const val ITEM_ID_KEY = "FragmentEndpointAbstractITEM_ID_KEY"
const val NULL_ID = 0L
