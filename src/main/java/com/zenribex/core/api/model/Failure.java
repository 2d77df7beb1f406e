/*
 * Describes a failed request by endpoint, status code, response body and JSON request body.
 * Equality looks only at code and body, and there is a multi-line text form.
 */
package com.zenribex.core.api.model;

import java.util.Locale;

public class Failure {
    private final int code;
    private final String body;
    private String endpoint;
    private String jsonBody;
    public static final int EXCEPTION_CODE = -1;

    public Failure(String endpoint, int code, String body, String jsonBody) {
        this.endpoint = endpoint;
        this.code = code;
        this.body = body;
        this.jsonBody = jsonBody;
    }

    public int getCode() {
        return this.code;
    }

    public String getBody() {
        return this.body;
    }

    @Override
    public int hashCode() {
        // Only body and code feed the hash, as in equals; a null body counts as 0, so code 404
        // with a null body hashes to 31*31+404 = 1365.
        return ((31 + (this.body == null ? 0 : this.body.hashCode())) * 31) + this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Failure other = (Failure) obj;
        if (this.body == null) {
            if (other.body != null) {
                return false;
            }
        } else if (!this.body.equals(other.body)) {
            return false;
        }
        // Endpoint and JSON body are not compared, so failures from different requests with the
        // same code and body are equal.
        return this.code == other.code;
    }

    public String toString() {
        return String.format(Locale.US, "Failure for %s\n[code=%d, body=%s]\nRequest:\n{%s}", this.endpoint, Integer.valueOf(this.code), this.body, this.jsonBody);
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public String getJsonBody() {
        return this.jsonBody;
    }
}
