package com.zenribex.agent;

/**
 * Otto bus event sent when registration is complete
 *
 */
public class AgentsRegisterEvent {
  private static final int SUCCESS = 1;

  private final int responseInt;

  public AgentsRegisterEvent(int responseInt) {
    this.responseInt = responseInt;
  }

  public int getResponseInt() {
    return responseInt;
  }

  public boolean isSuccess() {
    return responseInt == SUCCESS;
  }
}
