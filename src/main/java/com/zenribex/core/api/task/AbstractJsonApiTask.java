package com.zenribex.core.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.GsonManager;

import java.util.Map;

/**
 * Task that serializes its request object to JSON automatically and parses
 * the response into the response class.
 */
public abstract class AbstractJsonApiTask extends GenericHttpTask {
  private static final long serialVersionUID = -7799056117291696853L;

  private final Object request;

  public AbstractJsonApiTask(UrlBuilder urlBuilder, Object request) {
    super(urlBuilder);
    this.request = request;
  }

  @Override
  protected final void fillInRequestBody(Map<String, String> body) {
    // The request body comes from the request object instead.
  }

  @Override
  protected Object parseJSONResponse(String content) {
    return GsonManager.getInstance().fromJson(content, getResponseClass());
  }
  @Override
  protected String createCompleteJsonRequest() {
    return GsonManager.getInstance().toJson(request);
  }
  @Override
  protected boolean canCreateCompleteJsonRequest() {
    return true;
  }

  protected abstract Class<?> getResponseClass();
}
