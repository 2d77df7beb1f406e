/*
 * Converts the three lead kinds from the listing ads campaign model into one LeadDetails shape.
 * Contact fields come from the optional details object, so when it is missing, name, phone and
 * email are all null.
 */
package com.zenribex.concierge.leadcenter

import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage

/**
 * Text messages have no processed date, download flag, qualification details or ad preview, so
 * those fields stay null, and leadType records the source.
 */
fun HsLeadTextMessage.toLeadDetails() = LeadDetails(
    firstName = details?.firstName,
    lastName = details?.lastName,
    phone = details?.phone,
    email = details?.email,
    qualificationStatus = qualificationStatus,
    submitDate = createDate,
    processedDate = null,
    leadId = id,
    message = text,
    sourceNetwork = network,
    documentDownloaded = null,
    propertyAddress = propertyAddress,
    qualificationDetails = null,
    platform = platform,
    adPreviewUrl = null,
    conversation = conversation,
    information = information,
    leadType = LeadType.TextMessage
)

fun HsLeadPhoneCall.toLeadDetails() = LeadDetails(
    firstName = details?.firstName,
    lastName = details?.lastName,
    phone = details?.phone,
    email = details?.email,
    qualificationStatus = qualificationStatus,
    submitDate = createDate,
    processedDate = null,
    leadId = id,
    message = text,
    sourceNetwork = network,
    documentDownloaded = null,
    propertyAddress = propertyAddress,
    qualificationDetails = null,
    platform = platform,
    adPreviewUrl = null,
    conversation = conversation,
    information = information,
    leadType = LeadType.PhoneCall
)

/**
 * Unlike the other two, form submissions fill processedDate from deliveryDate and also fill the
 * download, qualification and preview fields. They set information to null and leave leadType at
 * the constructor's default.
 */
fun HsLeadFormSubmission.toLeadDetails() = LeadDetails(
    firstName = details?.firstName,
    lastName = details?.lastName,
    phone = details?.phone,
    email = details?.email,
    qualificationStatus = qualificationStatus,
    submitDate = createDate,
    processedDate = deliveryDate,
    leadId = id,
    message = text,
    sourceNetwork = network,
    documentDownloaded = documentDownloaded,
    propertyAddress = propertyAddress,
    qualificationDetails = qualificationDetails,
    platform = platform,
    adPreviewUrl = adPreviewUrl,
    conversation = conversation,
    information = null
)
