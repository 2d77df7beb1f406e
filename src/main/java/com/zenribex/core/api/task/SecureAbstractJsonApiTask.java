package com.zenribex.core.api.task;

import com.zenribex.core.api.UrlBuilder;

/**
 * A variant of AbstractJsonApiTask that uses the secure root URL.
 */
public abstract class SecureAbstractJsonApiTask extends AbstractJsonApiTask {

  public SecureAbstractJsonApiTask(UrlBuilder urlBuilder, Object request) {
    super(urlBuilder, request);
  }

  @Override
  protected String getRootUrl() {
    return getUrlBuilder().getWebSecureRootBaseURL();
  }

}
