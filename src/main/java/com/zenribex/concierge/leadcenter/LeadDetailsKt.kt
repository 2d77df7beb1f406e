package com.zenribex.concierge.leadcenter

import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage

fun HsLeadTextMessage.toLeadDetails() = LeadDetails(
    firstName = details?.firstName,
    lastName = details?.lastName,
    phone = details?.phone,
    email = details?.email,
    qualificationStatus = qualificationStatus,
    createDate = createDate,
    deliveryDate = null,
    leadId = id,
    text = text,
    network = network,
    documentDownloaded = null,
    propertyAddress = propertyAddress,
    qualificationDetails = null,
    platform = platform,
    adPreviewUrl = null,
    conversation = conversation,
    information = information,
    type = LeadType.TextMessage
)

fun HsLeadPhoneCall.toLeadDetails() = LeadDetails(
    firstName = details?.firstName,
    lastName = details?.lastName,
    phone = details?.phone,
    email = details?.email,
    qualificationStatus = qualificationStatus,
    createDate = createDate,
    deliveryDate = null,
    leadId = id,
    text = text,
    network = network,
    documentDownloaded = null,
    propertyAddress = propertyAddress,
    qualificationDetails = null,
    platform = platform,
    adPreviewUrl = null,
    conversation = conversation,
    information = information,
    type = LeadType.PhoneCall
)

fun HsLeadFormSubmission.toLeadDetails() = LeadDetails(
    firstName = details?.firstName,
    lastName = details?.lastName,
    phone = details?.phone,
    email = details?.email,
    qualificationStatus = qualificationStatus,
    createDate = createDate,
    deliveryDate = deliveryDate,
    leadId = id,
    text = text,
    network = network,
    documentDownloaded = documentDownloaded,
    propertyAddress = propertyAddress,
    qualificationDetails = qualificationDetails,
    platform = platform,
    adPreviewUrl = adPreviewUrl,
    conversation = conversation,
    information = null
)
