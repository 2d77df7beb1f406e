package com.zenribex.agent;

/**
 * API Request for getting the list of mls items.
 *
 */
public class AgentsGetAllMlsRequest {
  // Nothing - AgentsGetAllMls API call takes no arguments
}
