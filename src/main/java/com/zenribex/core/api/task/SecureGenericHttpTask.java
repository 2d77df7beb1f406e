/*
 * Base for HTTP tasks whose root is getUrlBuilder().getWebSecureRootBaseURL(), the same value as
 * the inherited default.
 */
package com.zenribex.core.api.task;

import com.zenribex.core.api.UrlBuilder;

public abstract class SecureGenericHttpTask extends GenericHttpTask {

  public SecureGenericHttpTask(UrlBuilder urlBuilder) {
    super(urlBuilder);
  }

  @Override protected String getRootUrl() {
    return getUrlBuilder().getWebSecureRootBaseURL();
  }
}
