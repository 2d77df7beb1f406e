/*
 * Lists the three kinds of lead: text message, phone call and form submission.
 */
package com.zenribex.concierge.leadcenter

enum class LeadType {
    TextMessage,
    PhoneCall,
    LeadFormSubmission
}
