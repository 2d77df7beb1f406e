/*
 * Formats dates for display, either as a relative age such as "5m" or "5 minutes ago" or as
 * absolute short, long and date-time strings. The three formatters are static fields that
 * buildFormatter creates on first use, after which every call reuses them.
 */
package com.zenribex.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

  private static final String LOG_TAG = "DateUtil";

  private static final int MIN_IN_MILLIS = 60 * 1000;
  private static final int HOUR_IN_MILLIS = 60 * MIN_IN_MILLIS;
  private static final int DAY_IN_MILLIS = 24 * HOUR_IN_MILLIS;
  private static final int WEEK_IN_MILLIS = 7 * DAY_IN_MILLIS;
  private static final int YEAR_IN_MILLIS = 1384828928;

  public static String calculateAge(long millis) {
    return calculateAge(millis, false);
  }

  /**
   * <p>
   * Calculate the age of an artifact.
   * </p>
   *
   * @param creationDate
   *          Date of creation in milliseconds
   * @param longForm
   *          Returns string using non-abbreviated units.
   *
   * @return Age since creation in a semi-human readable format.
   */
  public static String calculateAge(long creationDate, boolean longForm) {

    String age = null;
    long ageLong = 0;
    int unit = MIN_IN_MILLIS;
    // A creation time in the future gives a negative difference, which is below one minute and so
    // returns "now".
    long timeSinceCreation = System.currentTimeMillis() - creationDate;

    // less than a minute
    if (timeSinceCreation < MIN_IN_MILLIS) {
      return "now";
    } else if (timeSinceCreation < HOUR_IN_MILLIS) {
      unit = MIN_IN_MILLIS;
    } else if (timeSinceCreation < DAY_IN_MILLIS) {
      unit = HOUR_IN_MILLIS;
    } else if (timeSinceCreation < WEEK_IN_MILLIS) {
      unit = DAY_IN_MILLIS;
    } else {
      unit = WEEK_IN_MILLIS;
    }

    // Integer division floors the count. 90 minutes is 5,400,000 ms, which is below a day, so the
    // unit is hours and the count is 1, giving "1h" or "1 hour ago". Any age of a week or more is
    // expressed in weeks.
    ageLong = timeSinceCreation / unit;
    boolean isPlural = ageLong != 1;

    // Switching on unit is allowed because the constants are compile-time int constants.
    switch (unit) {
    case MIN_IN_MILLIS:
      age = longForm ? (isPlural ? " minutes ago" : " minute ago") : "m";
      break;
    case HOUR_IN_MILLIS:
      age = longForm ? (isPlural ? " hours ago" : " hour ago") : "h";
      break;
    case DAY_IN_MILLIS:
      age = longForm ? (isPlural ? " days ago" : " day ago") : "d";
      break;
    case WEEK_IN_MILLIS:
      age = longForm ? (isPlural ? " weeks ago" : " week ago") : "w";
      break;
    case YEAR_IN_MILLIS:
      age = longForm ? (isPlural ? " years ago" : " year ago") : "y";
      break;
    default:
      Log.e(LOG_TAG, "Unknown unit: " + unit);
      break;
    }
    // The short form appends the unit letter directly after the number, while the long phrases
    // begin with a space, as in "3 days ago".
    return String.format(Locale.US, "%d%s", ageLong, age);
  }

  public static int getCurrentYear() {
    Calendar calendar = Calendar.getInstance();
    return calendar.get(Calendar.YEAR);
  }

  public static String simpleDateString(Date modOn) {
    // Here the formatters are built before the null check, whereas the other two format methods
    // check for null first.
    buildFormatter();
    if (modOn == null) {
      return null;
    } else {
      return shortDateFormat.format(modOn);
    }
  }

  private static DateFormat shortDateFormat;
  private static DateFormat longDateFormat;
  private static DateFormat simpleDateTimeFormat;

  private static void buildFormatter() {
    if (shortDateFormat == null) {
      // This formatter uses the default locale's short date style, while the other two are fixed
      // to US English.
      shortDateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
    }
    if (longDateFormat == null) {
      longDateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
    }
    if (simpleDateTimeFormat == null) {
      // K is the 0-11 hour, so noon prints as "0:00 PM".
      simpleDateTimeFormat = new SimpleDateFormat("MMM d, yyyy '@' K:mm a",
          Locale.US);
    }
  }

  public static String simpleDateTimeString(Date date) {
    if (date == null) {
      return null;
    }
    buildFormatter();
    return simpleDateTimeFormat.format(date);
  }

  public static String longDateString(Date date) {
    if (date == null) {
      return null;
    }
    buildFormatter();
    return longDateFormat.format(date);
  }
}
