/*
 * Profile action carrying one link string, the same shape as HelpAndFeedback.
 */
package com.zenribex.profile.frontend.viewmodel

data class HelpAndFeedbackAction(val link: String): ProfileAction()
