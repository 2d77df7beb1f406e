/*
 * Holds an immutable configuration record: access and subscription flags, ordering options, a
 * sales message and a URL string.
 */
package com.zenribex.concierge.models

data class ConciergeConfig (val id: Int,
                            val hasProPlus: Boolean,
                            val hasActiveConciergeSubscription: Boolean,
                            val orderOptions: List<OrderOption>,
                            val salesMessage: SalesMessage,
                            val canAccessConfigurator: Boolean,
                            val googleScreenedUrl: String)
