/*
 * Base for tasks that POST a JSON body to root URL plus endpoint with OkHttp and turn the response
 * into a result object. Subclasses supply the endpoint and parseJSONResponse. They build the body
 * either as a field map through fillInRequestBody or as a whole JSON string through
 * createCompleteJsonRequest. httpPostToEndpoint builds the body, adds version, user-agent, cookie
 * and referrer headers, runs the call and saves response cookies. It then hands the result to the
 * callback or returns it.
 */
package com.zenribex.core.api.task;

import android.content.Context;
import android.util.Log;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.github.kevinsawicki.http.HttpRequest;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.zenribex.analytics.HsInstallTrackingReceiver;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ApiCookieManager;
import com.zenribex.core.api.ApiCookieManager.CookieHeader;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.data.GsonManager;
import com.zenribex.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public abstract class GenericHttpTask extends GenericTask {

	private static final boolean LOG_ENABLED = false;
  /**
   * Default cookie set sent with each request; setCookieHeaders can replace it for one task.
   */
  private static final CookieHeader[] COOKIE_HEADERS = {
  		CookieHeader.USER_COOKIE_HEADER,
  		CookieHeader.SESSION_COOKIE_HEADER, 
  		CookieHeader.SERVER_COOKIE_HEADER,
  		CookieHeader.DEVICE_COOKIE_HEADER
  	};

	public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  private UrlBuilder urlBuilder;
  private CookieHeader[] mCookieHeaders = COOKIE_HEADERS;
  /**
   * Routes OkHttp log lines to Timber under the OkHttp tag; its level is raised to BODY at the
   * start of every request.
   */
  protected HttpLoggingInterceptor loggingInterceptor =
		  new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			  @Override
			  public void log(String message) {
				  Timber.tag("OkHttp").d(message);
			  }
		  });
  /**
   * Built per task instance rather than shared; the five-minute connect and read timeouts bound
   * how long a task can block the service's worker thread.
   */
  protected OkHttpClient client =
		  new OkHttpClient.Builder()
				  .addInterceptor(new ChuckerInterceptor.Builder(ZenriBexApplication.getContext()).build())
				  .addInterceptor(loggingInterceptor)
				  .connectTimeout(5, TimeUnit.MINUTES)
				  .readTimeout(5, TimeUnit.MINUTES)
				  .build();

  public GenericHttpTask(UrlBuilder urlBuilder) {
    this.urlBuilder = urlBuilder;
  }

	protected UrlBuilder getUrlBuilder() {
		return urlBuilder;
	}

  protected CookieHeader[] getCookieHeaders(){
  	return mCookieHeaders;
  }
  public void setCookieHeaders(CookieHeader[] headers)
  {
  	// A null argument is ignored, leaving the current headers in place.
  	if(headers != null) {
  		this.mCookieHeaders = headers;
  	}
  }

  protected abstract String getEndPoint();

  protected void parseResponseHeaders(Map<String, List<String>> headers){
    ApiCookieManager.parseResponseHeaderAndSaveCookies(headers, logTag());
  }

  protected String getRootUrl() {
    return urlBuilder.getWebSecureRootBaseURL();
  }

  /**
   * Fill in the request parameters.
   */
  protected abstract void fillInRequestBody(Map<String, String> body);
  /**
   * When this returns true, createCompleteJsonRequest supplies the whole body and
   * fillInRequestBody is not called.
   */
  protected boolean canCreateCompleteJsonRequest() {return false;};
  protected String createCompleteJsonRequest(){return null;};
  /**
   * Receive the response body string response and parse the field into some
   * useful Java Object.
   */
  protected abstract Object parseJSONResponse(String content);

	/**
	 * Run this Task and report the result through the callback.
	 *
	 * Error handling: If the internal logic's success expectation is not met
	 * then the callback's onFailure is called with a result object of some
	 * sort. If there is an uncaught Exception in the run of logic or parse
	 * then an error is logged and no callback is called.
	 */
	@Override
	public void execute(final Callback callback) {
		try {
			httpPostToEndpoint(callback);
		} catch (Exception e) {
			Log.e(logTag(), "Error running task.", e);
		}
	}

	/**
	 * Synchronous execution that blocks so long as work is being done.
	 * Returns the parsed result or a failure object.
	 */
	public Object execute() {
		// With a null callback, httpPostToEndpoint returns the parsed value on success or a
		// Failure on error instead of passing it on.
		return httpPostToEndpoint(null);
	}


	private Object httpPostToEndpoint(final Callback callback) {
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		boolean success = false;
		String result = null;
		String requestBody;

		if(canCreateCompleteJsonRequest()) {
			requestBody = createCompleteJsonRequest();
		} else {
			final Map<String, String> body = new HashMap<>();
			fillInRequestBody(body);
			// Example: ResendVerificationTask leaves the flag false, so its map {sendSMS: "true"}
			// becomes the JSON object body.
			requestBody = GsonManager.getInstance().toJson(body);
		}


	  String rootUrl = getRootUrl();
	  String endPoint = getEndPoint();
	  // Plain concatenation: no separator is inserted between root and endpoint.
	  String requestUrl = rootUrl + endPoint;

		RequestBody body = RequestBody.create(JSON, requestBody);
	  Request.Builder requestBuilder = new Request.Builder()
			  .url(requestUrl)
			  .header("HSApiVersion", "15")
			  .header("User-Agent", ApiCookieManager.getUserAgent(ZenriBexApplication.getContext()))
			  .header("Content-Type","application/json; charset=utf-8");

	  String sessionCookieHeader = ApiCookieManager.getRequestCookieHeader(this.getCookieHeaders());
	  // Cookies are sent only when the cookie manager returns a header for this task's cookie set,
	  // and the impersonation value is appended only in that case.
	  if(sessionCookieHeader != null ) {
		  String impersonationId = ZenriBexApplication.getContext().getSharedPreferences("Brand", Context.MODE_PRIVATE)
				  .getString("impersonate_id", "");

		  if(!impersonationId.isEmpty()) {
		  	// Appended straight after the existing header text; no separator is added here.
		  	sessionCookieHeader =  sessionCookieHeader + "UserImpersonate=ID="+ impersonationId;
		  }


	  	requestBuilder
				  .header("Cookie", sessionCookieHeader);

	  }

	  //Add HSReferrer
	  String hsReferrer = HsInstallTrackingReceiver.getReferrerString(ZenriBexApplication.getContext());
	  if(hsReferrer != null){
		  requestBuilder.header("HSReferrer", hsReferrer);
	  }

	  // Every task is sent as a POST, even when the body is an empty JSON object.
	  Request request = requestBuilder.post(body).build();
	  Response response = null;

	  try {
	  	Call call = client.newCall(request);
	  	response = FirebasePerfOkHttpClient.execute(call);
	  	boolean successful = response.isSuccessful();
	  	if(successful) {
			  result = response.body().string();
		  } else {
			  // On a non-2xx status the response is closed without reading its body, so nothing
			  // from it reaches the failure object.
			  response.close();
		  }
	  	success = successful;

	  }catch(Exception ex){
		  // Network and I/O errors leave success false, so they fall through to the failure branch
		  // below.
		  Log.e(logTag(), "Error with http call", ex);
	  }

		Object returnValue = null;
		if (success && response != null){
			Headers headers = response.headers();
			// Cookies are saved only for successful responses, and before parsing, so a parse
			// exception still keeps them.
			this.parseResponseHeaders(headers.toMultimap());

			returnValue = this.parseJSONResponse(result);
			if (callback != null) {
				postSuccess(callback, returnValue);
				// With a callback, the result goes only to the callback and the method returns
				// null.
				returnValue = null;
			}
		} else {
			returnValue = this.generateFailureObject(requestBody,requestUrl,request);
			if(callback != null) {
				postFailure(callback, returnValue);
				returnValue = null;
			}
		}
		return returnValue;
	}

	protected Object generateFailureObject(String requestBody, String requestUrl, final HttpRequest request) {
		int statusCode;
		String responseBody = null;
		try {
			statusCode = request.code();
			responseBody = request.body();
		} catch (Exception e) {
			statusCode = -1;
			responseBody = e.getLocalizedMessage();
		}
		return new Failure(requestUrl, statusCode, responseBody, requestBody);
	}

	/**
	 * Example: a 500 from requestUrl yields Failure(requestUrl, 0, null, requestBody), so the
	 * status code is reported as 0.
	 */
	protected Object generateFailureObject(String requestBody, String requestUrl, final Request request) {
		// Only the URL and request body are reported for OkHttp failures.
		return new Failure(requestUrl, 0, null, requestBody);
	}

  /** Simple convenience method for putting a body key/value. */
  protected void trySetField(
  		Map<String, String> body,
      String key,
      Object val) {
    trySetField(body, key, val, null);
  }

  /**
   * Simple convenience method for putting a body key/value. Will fill in some
   * default value if the first value is null.
   */
  protected void trySetField(
  		Map<String, String> body,
      String key,
      Object val,
      Object defaultVal) {
    trySetField(body, key, val, defaultVal, false);
  }

  protected void trySetField(
  		Map<String, String> body,
      String key,
      Object val,
      Object defaultVal,
      boolean truncateDecimals) {

    // A null value with a null default puts nothing, so the key is absent from the body.
    if (val == null) {
      if (defaultVal == null) {
        return;
      }
      Log.w(logTag(), String.format(
          "Key [%s] is null, using default: %s",
          key,
          defaultVal.toString()));

      val = defaultVal;
    }

    // Example: with truncateDecimals, Double 12.7 becomes Integer 12 before string conversion.
    if (truncateDecimals && val instanceof Double) {
      val = ((Double)val).intValue();
    }

    val = StringUtil.coerceToString(val);
    body.put(key, (String)val);
  }

	protected static String toParam(Object value) {
  	// Null stays null here, unlike the two-argument form.
  	return value == null ? null : String.valueOf(value);
	}

	protected static String toParam(Object value, Object defaultVal) {
  	// A null value with a null default yields the string "null", because String.valueOf(Object) is
  	// used.
  	return value == null ? String.valueOf(defaultVal) : String.valueOf(value);
	}
}
