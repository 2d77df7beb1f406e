/*
 * Each label pairs a category with an action that may be a format template. sendAction fills the
 * template from optional arguments, logs the result, and hands the category and action to
 * AnalyticsUtil, logging and dropping any runtime failure.
 */
package com.zenribex.util;

import android.util.Log;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.messaging.ConversationTracking;

/**
 * Sends analytics events for a fixed set of tracked actions.
 */
public class EasyTrackerUtil {
  private static final String LOG_TAG = EasyTrackerUtil.class.getSimpleName();

  public enum ActionLabel {
    /**
     * Actions containing %s are templates; sent without arguments, the literal "%s" goes out as
     * the action.
     */
    SAVED_SEARCH_SUCCESS("Saved Search", "%s"),
    EXPLICIT_SEARCH_RESULTS("Explicit Search", "Results Found"),
    EXPLICIT_SEARCH_NO_RESULTS("Explicit Search", "No Results Found"),
    CONTACT_CALL_HS("Contact Intent", "Call Zenribex"),
    CONTACT_HS_EMAIL_AGENT("Contact Intent", "Zenribex Agent - Email Agent"),
    CONTACT_HS_CALL_AGENT("Contact Intent", "Zenribex Agent - Call Agent"),
    CONTACT_IM_INTERESTED("Contact Intent", "Zenribex Agent - I'm Interested"),
    CONTACT_PARTNER_ASK("Contact Intent", "Partner Agent - Ask Question"),
    CONTACT_PARTNER_TOUR("Contact Intent", "Partner Agent - Schedule Tour"),
    MEMORY_WARNING("Memory Warning", "Memory warning received"),
    CTA_FRIEND_FINDER("Call To Action", "Launch Friend Finder Wizard"),
    ANDROID_WEAR_SERVICE_START("Android Wear", "Wear Service Start"),
    CONVERSATION_CREATED("Zenribex - Conversation Created", "%s"),
    CONVERSATION_VIEWED("Zenribex - Conversation Viewed", "%s"),
    CONVERSATION_MESSAGE_SENT("Zenribex - Conversation Message Sent", "%s");

    private String category;
    private String action;
    ActionLabel(String category, String action) {
      this.category = category;
      this.action = action;
    }
    public String getAction() {
      return action;
    }
  }

  public static void sendAction(ActionLabel actionLabel, AnalyticsUtil analyticsUtil) {
    sendAction(actionLabel, null, analyticsUtil);
  }

  public static void sendAction(ActionLabel actionLabel, Object[] arguments, AnalyticsUtil analyticsUtil) {
    if(actionLabel == null) return;

    // The enum's private fields are readable here because the enum is nested inside this class.
    String action = actionLabel.action;
    if(null != arguments) {
      // With fewer arguments than placeholders, String.format throws
      // MissingFormatArgumentException; this happens before the try block, so the exception
      // propagates to the caller. Extra arguments are ignored.
      action = String.format(action, arguments);
    }

    Log.w(LOG_TAG, "Easy Track action: " + ((null == actionLabel) ?
        "null"
        :
        actionLabel.toString() + "(" + actionLabel.category + ", " + action + ")"));
    try {
      analyticsUtil.sendEvent(actionLabel.category, action);
    } catch(RuntimeException e) {
      Log.w(LOG_TAG, "Failed to track action: " + ((null == actionLabel) ?
            "null"
            :
            actionLabel.toString() + "(" + actionLabel.category + ", " + action + ")"),
            e);
    }
  }

  public static void sendAction(ActionLabel actionLabel, int viewSource, AnalyticsUtil analyticsUtil) {
    // The numeric view source is turned into a name that fills the %s in the action, as the
    // Conversation labels expect.
    sendAction(actionLabel, new String[]{ConversationTracking.ConversationViewSource.getNameFromNumber(viewSource)},
        analyticsUtil);
  }

  /**
   * A private constructor, since the class holds only static members.
   */
  private EasyTrackerUtil() {}
}
