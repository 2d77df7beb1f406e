/*
 * Unchecked exception whose four constructors pass message and cause unchanged to
 * RuntimeException, so callers need not declare it.
 */
package com.zenribex.util;

public class HsRuntimeException extends RuntimeException {
	public HsRuntimeException() {
		super();
	}

	public HsRuntimeException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public HsRuntimeException(String detailMessage) {
		super(detailMessage);
	}

	public HsRuntimeException(Throwable throwable) {
		super(throwable);
	}
}
