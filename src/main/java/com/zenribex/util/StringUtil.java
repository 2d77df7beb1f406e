/*
 * Formatting helpers for numbers, prices, names, places and distances shown to the user, plus
 * small string checks. Price formatting goes through one lazily built US-dollar NumberFormat that
 * inDollars reconfigures on every call, and groupDigits reuses that output without the dollar
 * sign.
 */
package com.zenribex.util;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.shared_res.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import timber.log.Timber;

public class StringUtil {
	private static final double TRILLION = Math.pow(10, 12);
	private static final double BILLION = Math.pow(10, 9);
	private static final double MILLION = Math.pow(10, 6);
    private static final double TEN_THOUSAND = Math.pow(10, 4);
    private static final double THOUSAND = Math.pow(10, 3);
	/**
	 * Formatters are created on first use and then kept in these static fields.
	 */
	private static NumberFormat dollarFormatter = null;
	private static NumberFormat doubleFormatter = null;
    private static final String LOG_TAG = "StringUtil";
	private static NumberFormat integerFormatter;
    private static final float ONE_MILE_IN_METERS = 0.000621371f;

	public static String formatInteger(Integer integer){
		if(integer == null){
			return null;
		}
		if(integerFormatter == null){

			// Uses the device's default locale with grouping, e.g. 1234567 gives "1,234,567" in US
			// formatting.
			integerFormatter = DecimalFormat.getIntegerInstance();
			integerFormatter.setGroupingUsed(true);

		}
        return integerFormatter.format(integer);
	}

	public static String formatDouble(Double d){
		if(d == null){
			return null;
		}
		if(doubleFormatter == null){

			doubleFormatter = DecimalFormat.getNumberInstance();
			doubleFormatter.setGroupingUsed(true);
			doubleFormatter.setMinimumIntegerDigits(1);
			// Up to two decimals with at least one integer digit, e.g. 1234.567 gives "1,234.57"
			// in US formatting.
			doubleFormatter.setMaximumFractionDigits(2);
		}
        return doubleFormatter.format(d);
	}


	public static String getInitials(String firstName, String lastName) {
		String initials = "";
		// Only a letter counts as an initial, so ("ann", "9th") yields "A".
		if (!isNullOrEmpty(firstName)) {
			char firstChar = firstName.charAt(0);
			if (Character.isLetter(firstChar)) {
				initials += String.valueOf(firstChar);
			}
		}
		if (!isNullOrEmpty(lastName) && Character.isLetter(lastName.charAt(0))) {
			initials += String.valueOf(lastName.charAt(0));
		}
		return initials.toUpperCase(Locale.US);
	}

	public static String inDollars(Long price) {
		return inDollars(price, false);
	}

	public static String inDollars(Integer price) {
		if (price == null) {
			return null;
		}

		return inDollars(price.longValue());
	}

	public static String inDollars(Integer price, boolean roundPrice) {
		if (price == null) {
			return null;
		}

		return inDollars(price.longValue(), roundPrice);
	}

	public static String inDollars(Long price, boolean roundPrice) {

		String roundedPriceString;

		if ( (price == null) || (price.equals(0)) ) {
			return null;
		}

		// The sign is split off so scaling works on the magnitude and negatives can be shown in
		// parentheses.
		long absValueCopy = Math.abs(price);
		boolean isNegativeValue = price<0;

		double displayValue;
		String priceScaleSuffix = "";
		NumberFormat currencyFormat = getDollarFormatter();
		// The formatter is shared, so the digit limit is reset to zero before a branch may raise
		// it.
		currencyFormat.setMaximumFractionDigits(0);

		if (roundPrice && absValueCopy >= TRILLION) {
			displayValue = absValueCopy / TRILLION;
			if (displayValue < 10) {
				currencyFormat.setMaximumFractionDigits(2);
			}
			priceScaleSuffix = "T";
		} else if (roundPrice && absValueCopy >= BILLION) {
			displayValue = absValueCopy / BILLION;
			if (displayValue < 10) {
				currencyFormat.setMaximumFractionDigits(2);
			}
			priceScaleSuffix = "B";
		} else if (roundPrice && absValueCopy >= (MILLION - 500)) {
			displayValue = absValueCopy / MILLION;
			if (displayValue < 10) {
				// Small multiples keep one decimal, e.g. 2,540,000 gives "$2.5M".
				currencyFormat.setMaximumFractionDigits(1);
			}
			priceScaleSuffix = "M";
		} else if (roundPrice && absValueCopy >= (THOUSAND * 10)) {
			// e.g. 15,300 gives 15.3, shown as "$15K" with no decimals.
			displayValue = absValueCopy / THOUSAND;
			if (displayValue < 10) {
				currencyFormat.setMaximumFractionDigits(1);

			}
			priceScaleSuffix = "K";
		} else {
			displayValue = absValueCopy;
		}

		if (isNegativeValue) {
			String negativeValueString = currencyFormat.format(displayValue);
			// e.g. -1500 without rounding becomes "($1,500)".
			roundedPriceString = "("+negativeValueString+priceScaleSuffix+")";
		} else {
			roundedPriceString = currencyFormat.format(displayValue);
			roundedPriceString += priceScaleSuffix;
		}


		return roundedPriceString;
	}

    public static String groupDigits(Integer price) {
        String inDollarsString = inDollars(price.longValue(), true);
        if(inDollarsString != null) {
            // e.g. 2,500,000 gives "$2.5M", returned as "2.5M"; the else branch covers a null from
            // inDollars.
            inDollarsString = inDollarsString.replace("$", "");
        } else {
            inDollarsString = price.toString();
        }
        return inDollarsString;
    }

	private static NumberFormat getDollarFormatter() {
		if (dollarFormatter == null) {
			dollarFormatter = DecimalFormat.getCurrencyInstance(Locale.US);
			dollarFormatter.setCurrency(Currency.getInstance("USD"));
			dollarFormatter.setGroupingUsed(true);
			// HALF_UP makes exact halves round up, e.g. 1,250,000 gives "$1.3M".
			dollarFormatter.setRoundingMode(RoundingMode.HALF_UP);
		}
		return dollarFormatter;
	}

	public static String coerceToString(Object object) {
		if (object == null) {
			return null;
		} else if (object instanceof String) {
			return (String)object;
		} else if (object instanceof Integer) {
			return ((Integer)object).toString();
		} else {
			String defaultString = object.toString();
			// Types other than String and Integer fall back to toString, and each such case logs a
			// warning under a fixed tag.
			Timber.tag("PropertyDetailDelegate").w("Raw toString coersion for: %s", defaultString);
			return defaultString;
		}
	}

	public static String cityStateString(String city, String state) {
		return String.format("%s, %s", city, state);
	}
    public static String cityStateZipString(String city, String state, String zip) {
        return String.format("%s, %s %s", city, state, zip);
    }

	public static String oneHalfString() {
		return ZenriBexApplication.getContext().getString(R.string.one_half_string);
	}

	public static String asLatOrLng(double value) {
		return String.valueOf(value);
	}

	public static boolean isNullOrEmpty(String string) {
		// Whitespace-only strings count as empty, e.g. "  " gives true.
		return string == null || string.trim().length() <= 0;
	}

	public static long longFromPriceString(String priceString) {
		String sanitized = priceString.replace("$", "");
		sanitized = sanitized.replace(",", "");
		// "$1,250" gives 1250; any other non-numeric leftover, including an empty string, makes
		// Long.valueOf throw NumberFormatException.
		return Long.valueOf(sanitized);
	}

	public static String sanitizeDollarFromString(String priceString) {
		String sanitized = priceString.replace("$", "");
		sanitized = sanitized.replace(",", "");
		// Unlike longFromPriceString, an empty result becomes "0", e.g. "$" gives "0".
		return sanitized.isEmpty() ? "0" : sanitized;
	}

    public static String formatDistanceInMeters(float distance) {
        String formattedDistance;
        if (getShouldUseImperialUnits()) {
            // distance is in meters; multiplying by ONE_MILE_IN_METERS gives miles, e.g. 1609
            // gives "1.0 MILES AWAY", and Locale.US keeps the decimal point a dot.
            formattedDistance = String.format(Locale.US, "%.1f MILES AWAY", distance * ONE_MILE_IN_METERS);
        } else {
            // Metric output divides by 1000, e.g. 2500 gives "2.5 KM AWAY".
            formattedDistance = String.format(Locale.US, "%.1f KM AWAY", distance / 1000.0f);
        }
        return formattedDistance;
    }

    private static boolean getShouldUseImperialUnits() {
        String localeCode = Locale.getDefault().getCountry();
        // Only default-locale countries US, LR and MM get miles; every other country gets
        // kilometers.
        return localeCode.equals("US") || localeCode.equals("LR") || localeCode.equals("MM");
    }

    public static void replaceAll(StringBuilder builder, String from, String to)
    {
        // An empty pattern matches at every position, so the loop below would never end; the
        // builder is left unchanged.
        if (from.equals(""))
        {
            return;
        }

        int index = builder.indexOf(from);
        while (index >= 0) {
            builder.replace(index, index + from.length(), to);
            // Searching resumes after the inserted text, so a replacement containing the pattern
            // is not rescanned, e.g. "a" to "aa" turns "aa" into "aaaa".
            index = builder.indexOf(from, index + to.length());
        }
    }
}
