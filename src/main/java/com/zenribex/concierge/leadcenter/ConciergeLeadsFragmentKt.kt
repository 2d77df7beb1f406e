/*
 * Declares a file-private constant naming a lead list source.
 */
package com.zenribex.concierge.leadcenter

private const val LEAD_LIST_SOURCE = "lead-list"
