/*
 * The three ways of making contact: message, email or call.
 */
package com.zenribex.showings.listings.reporting.models

enum class ContactType { Message, Email, Call }
