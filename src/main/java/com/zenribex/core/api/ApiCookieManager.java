package com.zenribex.core.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.debug.DebugManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HeaderElement;
import org.apache.http.message.BasicHeaderValueParser;

/**
 * This class encapsulates all tasks needed to get HTTP cookies from their
 * storage (preferences for now) and to store cookies retrieved from response
 * headers.
 */
public class ApiCookieManager {
	public static final String HEADER_SET_COOKIE = "Set-Cookie";

	private static final String LOG_TAG = "ApiCookieManager";

	public static final String PREF_KEY_COOKIE_USER = "cookie_key_user";
	public static final String PREF_KEY_COOKIE_SESSION = "cookie_key_session";
	public static final String PREF_KEY_COOKIE_SERVER = "cookie_key_server";
	public static final String PREF_KEY_COOKIE_DEVICE = "cookie_key_device";
	/** String used for full trimmed cookie header when sending */
	public static final String PREF_KEY_REQUEST_COOKIE = "cookie_key_full";
	/** Preference specifically used to store impersonate url extra */
	public static final String PREF_KEY_IMPERSONATE = "UserImpersonate";

	/** Specifies the User Agent for the api handler */
	private static String versionedUserAgent = null;

	/**
	 * Fallback version name used when the package version cannot be looked up.
	 */
	private static final String DEFAULT_VERSION = "1.0";

	/**
	 * Returns a User Agent with the format:
	 * 
	 * <pre>
	 * Zenribex/appname/platform/versionName
	 * </pre>
	 */
	public static String getUserAgent(Context context) {
		if (versionedUserAgent == null) {
			if(context == null) {
				context = ZenriBexApplication.getContext();
			}
			String versionName = null;
			try {
				versionName = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				Log.e(LOG_TAG, "Can't look up version name", e);
				return "Zenribex/zenribex"
						+ "/Android/" + DEFAULT_VERSION;
			}
			versionedUserAgent = "Zenribex/zenribex"
					+ "/Android/" + versionName;
		}
		return versionedUserAgent;
	}

	/**
	 * Parse response headers and save new cookies if updated.
	 * 
	 * @param headers
	 *            The list of response headers to parse.
	 * @param logTag
	 *            Tag of the caller.
	 */
	public static void parseResponseHeaderAndSaveCookies(
			Map<String, List<String>> headers, String logTag) {
		String user = null;
		String session = null;
		String server = null;
		String device = null;
		final Context context = ZenriBexApplication.getContext();
		final List<String> cookieHeaders = headers.get(HEADER_SET_COOKIE.toLowerCase(Locale.US));
		if(cookieHeaders == null) {
			return;
		}
		for (final String thisHeaderString : cookieHeaders) {
			final HeaderElement element = BasicHeaderValueParser
					.parseHeaderElement(thisHeaderString, null);
			final String name = element.getName();
			if (CookieHeader.USER_COOKIE_HEADER.getKey().equalsIgnoreCase(name)) {
				user = element.getValue();
			} else if (CookieHeader.SESSION_COOKIE_HEADER.getKey()
					.equalsIgnoreCase(name)) {
				session = element.getValue();
			} else if (CookieHeader.SERVER_COOKIE_HEADER.getKey()
					.equalsIgnoreCase(name)) {
				server = element.getValue();
			} else if (CookieHeader.DEVICE_COOKIE_HEADER.getKey()
					.equalsIgnoreCase(name)) {
				device = element.getValue();
			}
		}

		writeCookiesIfNecessary(context, user, session, server, device);
	}

	/**
	 * Enum of CookieHeader fields and their matching string for the header.
	 */
	public enum CookieHeader {
		USER_COOKIE_HEADER("User"), SESSION_COOKIE_HEADER("ASP.NET_SessionId"), SERVER_COOKIE_HEADER(
				"SERVERID"), DEVICE_COOKIE_HEADER("Device");
		private final String mKey;

		CookieHeader(String key) {
			mKey = key;
		}

		/**
		 * The string representation of this CookieHeader's field
		 */
		public String getKey() {
			return mKey;
		}

		@Override
		public String toString() {
			return mKey;
		}
	};

	/**
	 * Stores given cookies if they are different from existing ones. A null
	 * cookie keeps the stored value.
	 */
	private static void writeCookiesIfNecessary(Context context, String user,
			String session, String server, String device) {
		writeCookies(context, user, session, server, device, false);
	}

	/**
	 * Stores given cookies if they are different from existing ones and updates
	 * the full request cookie string.
	 * @param force Allows ignoring the equals fail check for all cookies and ensures all cookies are saved.
	 * 
	 */
	private static void writeCookies(Context context, String user,
			String session, String server, String device, boolean force) {
		// Obtain preference handle
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ZenriBexApplication.getContext());

		// Determine equality to old values
		final String oldUser = prefs.getString(PREF_KEY_COOKIE_USER, null);
		boolean userModified = takeNewValue(force, user, oldUser);
		if(!userModified) {
			user = oldUser;
		}
		final String oldSession = prefs.getString(PREF_KEY_COOKIE_SESSION, null);
		boolean sessionModified = takeNewValue(force, session, oldSession);
		if(sessionModified) {
			userModified = true;
		} else {
			session = oldSession;
		}
		final String oldServer = prefs.getString(PREF_KEY_COOKIE_SERVER, null);
		boolean serverModified = takeNewValue(force, server, oldServer);
		if(serverModified) {
			userModified = true;
		} else {
			server = oldServer;
		}
		final String oldDevice = prefs.getString(PREF_KEY_COOKIE_DEVICE, null);
		boolean deviceModified = takeNewValue(force, device, oldDevice);
		if(deviceModified) {
			userModified = true;
		} else {
			device = oldDevice;
		}
        
		// If desired values are different, write prefs
		if (userModified) {
			final SharedPreferences.Editor edit = prefs.edit();
			StringBuilder builtCookieString = new StringBuilder();

			// Write individual cookies
			handleCookieSubstring(builtCookieString, edit, user,
					PREF_KEY_COOKIE_USER, CookieHeader.USER_COOKIE_HEADER.getKey());
			handleCookieSubstring(builtCookieString, edit, session,
					PREF_KEY_COOKIE_SESSION, CookieHeader.SESSION_COOKIE_HEADER.getKey());
			handleCookieSubstring(builtCookieString, edit, server,
					PREF_KEY_COOKIE_SERVER, CookieHeader.SERVER_COOKIE_HEADER.getKey());
			handleCookieSubstring(builtCookieString, edit, device,
					PREF_KEY_COOKIE_DEVICE, CookieHeader.DEVICE_COOKIE_HEADER.getKey());
			
			String cookieString = builtCookieString.toString();
			// Write full cookie
			if(!cookieString.trim().isEmpty()) {
				edit.putString(PREF_KEY_REQUEST_COOKIE, cookieString);
			} else {
				edit.remove(PREF_KEY_REQUEST_COOKIE);
			}

			edit.apply();
			DebugManager.i(LOG_TAG, "Stored new cookie string:"
					+ "\n  " + cookieString);

		}
	}

	/**
	 * Decides whether a new value should replace the stored one.
	 * @param force Allows ignoring the equals fail check.
	 * @param newVal The new value, or null if none was received.
	 * @param storeVal The currently stored value.
	 * @return Whether to take the new value.
	 */
	private static boolean takeNewValue(boolean force, String newVal, String storeVal){
		if(!force) {
			if(newVal == null) {
				return false;
			} else if(newVal.equals(storeVal)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Handle writing of a cookie substring to preferences and the combined
	 * full cookie string.
	 * 
	 * @param fullCookieString
	 *            String builder instance of the full cookie string.
	 * @param edit
	 *            Preference editor instance.
	 * @param cookieVal
	 *            Cookie specific substring value.
	 * @param prefKey
	 *            Writing key.
	 * @param listedKey
	 *            Key that will be listed in the full cookie string.
	 */
	private static void handleCookieSubstring(StringBuilder fullCookieString,
			SharedPreferences.Editor edit, String cookieVal, String prefKey,
			String listedKey) {
		// Write cookie substring value to prefs
		if (cookieVal != null) {
			edit.putString(prefKey, cookieVal);
			fullCookieString.append(listedKey);
			fullCookieString.append("=");
			fullCookieString.append(cookieVal);
			fullCookieString.append("; ");
		} else {
			edit.remove(prefKey);
		}
	}

	/**
	 * Returns the cookie header if there are cookies.
	 * 
	 */
	@Nullable public static String getRequestCookieHeader() {
		return getRequestCookieHeader(CookieHeader.USER_COOKIE_HEADER,
				CookieHeader.SESSION_COOKIE_HEADER,
				CookieHeader.SERVER_COOKIE_HEADER,
				CookieHeader.DEVICE_COOKIE_HEADER);
	}

	/**
	 * Gets the stored cookies from preferences and generates a trimmed cookie
	 * request header.
	 */
	public static @Nullable String getRequestCookieHeader(CookieHeader... headers) {
		if (headers == null || headers.length == 0) {
			return null;
		}
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ZenriBexApplication.getContext());

		// Add cookie string parts to hold string
		final StringBuilder holdString = new StringBuilder();
		String valString;
		String holdPrefKey;
		for (CookieHeader thisHeader : headers) {
			holdPrefKey = null;
			switch(thisHeader) {
			case USER_COOKIE_HEADER:
				holdPrefKey = PREF_KEY_COOKIE_USER;
				break;
			case SESSION_COOKIE_HEADER:
				holdPrefKey = PREF_KEY_COOKIE_SESSION;
				break;
			case SERVER_COOKIE_HEADER:
				holdPrefKey = PREF_KEY_COOKIE_SERVER;
				break;
			case DEVICE_COOKIE_HEADER:
				holdPrefKey = PREF_KEY_COOKIE_DEVICE;
				break;
			}
			if(holdPrefKey == null) {
				continue;
			}
			valString = prefs.getString(holdPrefKey, null);
			if (valString != null) {
				holdString.append(thisHeader.getKey());
				holdString.append("=");
				holdString.append(valString);
				holdString.append("; ");
			}
		}

		if (holdString.length() == 0) {
			return null;
		}
		// Send trimmed full cookie string
		return holdString.toString().trim();
	}

	/**
	 * Private constructor to block instantiation.
	 */
	private ApiCookieManager() {
	};
}
