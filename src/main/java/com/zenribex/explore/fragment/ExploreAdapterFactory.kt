/*
 * Builds a new adapter on every call, so callers never share one adapter instance.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.adapter.ExploreAdapter
import com.zenribex.explore.adapter.ExploreAdapterData

/**
 * Creates an [ExploreAdapter] with default [ExploreAdapterData].
 */
internal object ExploreAdapterFactory : () -> ExploreAdapter {

    override fun invoke() = ExploreAdapter(ExploreAdapterData())
}
