package com.zenribex.agent.util;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public class PhoneNumberFormatter {

	/**
	 * Formats a numerical string: 7 digits to nnn-nnnn, 10 digits to (nnn) nnn-nnnn,
	 * 11 digits to n (nnn) nnn-nnnn. Other lengths return only the digits.
	 * A string containing '*' is returned unchanged.
	 *
	 * @return phone number with formatting
	 */
	public static String format(String phoneNumber) {
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(phoneNumber);
		// Any '*' skips all formatting, so non-digit characters are kept as well.
		if (!phoneNumber.contains("*")) {
			formatNumber(stringBuilder);
		}
		return stringBuilder.toString();
	}

	private static void formatNumber(Editable editableText) {
		PhoneNumberFormatter.removeNonDigits(editableText);
		//now we have only digits, format them.
		int digits = editableText.length();
		// Inserts run from the right so earlier offsets stay valid, e.g. 1234567890 becomes
		// 123456-7890, then 123) 456-7890, then (123) 456-7890.
		switch (digits) {
			case 7:
				editableText.insert(3, "-");
				break;
			case 10:
				editableText.insert(6, "-");
				editableText.insert(3, ") ");
				editableText.insert(0, "(");
				break;
			case 11: // n (nnn) nnn-nnnn
				editableText.insert(7, "-");
				editableText.insert(4, ") ");
				editableText.insert(1, " (");
				break;
		}
	}

	/**
	 * Removes all non-digit characters from the text in place.
	 */
	private static void removeNonDigits(Editable editableText) {
		// i advances only when nothing is deleted, because a deletion shifts the next character
		// into position i.
		for (int i = 0; i < editableText.length(); ) {
			if (!Character.isDigit(editableText.charAt(i))) {
				editableText.delete(i, i + 1);
			} else {
				i++;
			}
		}
	}

	private PhoneNumberFormatter() {
	}
}
