/*
 * Declares an empty interface with no members of its own.
 */
package com.zenribex.ads.listingads3.ui.reporting

interface CampaignReportView
