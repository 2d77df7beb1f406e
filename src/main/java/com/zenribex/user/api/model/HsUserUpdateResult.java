/*
 * Holds the outcome of a user update as two nullable integer fields, an error code and a status,
 * each read through a getter. The two nested enums give names to the integer values those fields
 * can hold. The class has no constructor or setter that assigns the fields, so they stay null
 * unless filled from outside. Callers turn a raw error code into a constant with
 * ErrorCodeEnum.fromErrorCode.
 */
package com.zenribex.user.api.model;

public class HsUserUpdateResult {

	public enum ErrorCodeEnum {
		SUCCESS(0), UNKNOWN_ERROR(1), OLD_PASSWORD_INVALID(2), EMAIL_ADDRESS_EXISTS(3),
		EMAIL_ADDRESS_INVALID(4), EMAIL_ADDRESS_REQUIRED(5), PHONE_NUMBER_EXISTS(6), PHONE_NUMBER_INVALID(7),
		PHONE_NUMBER_REQUIRED(8), FACEBOOK_ID_INVALID(9), FACEBOOK_ID_EXISTS(10), TWITTER_ID_INVALID(11),
		TWITTER_ID_EXISTS(12), GOOGLE_ID_INVALID(13), GOOGLE_ID_EXISTS(14);

		private final int errorCode;

		ErrorCodeEnum(int errorCode) {
			this.errorCode = errorCode;
		}

		/**
		 * Codes 0 to 14 map one-to-one to the constants in declaration order, so 3 gives
		 * EMAIL_ADDRESS_EXISTS. Any other value, such as 15 or -1, returns null, so callers must
		 * null-check the result.
		 */
		public static ErrorCodeEnum fromErrorCode(int errorCode) {
			switch (errorCode){
				case 0:
					return SUCCESS;
				case 1:
					return UNKNOWN_ERROR;
				case 2:
					return OLD_PASSWORD_INVALID;
				case 3:
					return EMAIL_ADDRESS_EXISTS;
				case 4:
					return EMAIL_ADDRESS_INVALID;
				case 5:
					return EMAIL_ADDRESS_REQUIRED;
				case 6:
					return PHONE_NUMBER_EXISTS;
				case 7:
					return PHONE_NUMBER_INVALID;
				case 8:
					return PHONE_NUMBER_REQUIRED;
				case 9:
					return FACEBOOK_ID_INVALID;
				case 10:
					return FACEBOOK_ID_EXISTS;
				case 11:
					return TWITTER_ID_INVALID;
				case 12:
					return TWITTER_ID_EXISTS;
				case 13:
					return GOOGLE_ID_INVALID;
				case 14:
					return GOOGLE_ID_EXISTS;
				default:
					return null;
			}
		}


		public int getErrorCode() {
			return errorCode;
		}
	}

	public enum StatusEnum {
		NONE(0), CURRENT_USER_UPDATED(1);

		private final int statusCode;

		StatusEnum(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}
	}


	/**
	 * Boxed Integer rather than int, so a missing value stays null and the getters can return
	 * null.
	 */
	private Integer ErrorCode;
	private Integer Status;

	public Integer getErrorCode() {
		return ErrorCode;
	}

	public Integer getStatus() {
		return Status;
	}
}
