/*
 * Pairs each row kind with a distinct integer code, numbered 0 through 8 in declaration order.
 */
package com.zenribex.user.whoviewed.view

enum class AgentRowViewType(val viewType: Int) {
  HEADER(0),
  AGENT_ROW(1),
  NO_PROFILE_VIEW(2),
  WHO_VIEWED_PROFILE_CROSS_LINK(3),
  WVMP_HEADER(4),
  WVML_HEADER(5),
  WVML_LISTINGS(6),
  SEE_MORE_LISTINGS_BUTTON(7),
  WHO_VIEWED_VIDEO(8);
}
