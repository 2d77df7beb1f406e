/*
 * Pairs an email address string with its EmailType category.
 */
package com.zenribex.profile.frontend.models

data class Email(val email: String, val emailType: EmailType)
