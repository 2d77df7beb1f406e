/*
 * Holds the multiplier that turns competitor spend ratios into progress values out of 100.
 */
@file:JvmName("ConfiguratorRepositoryKt")

package com.zenribex.concierge.pos

const val COMPETITOR_PROGRESS_CONVERTER = 100
