/*
 * Numbers listing permission levels from None (0) to Hidden (255). Each PrimaryMLS variant is one
 * above its base level.
 */
package com.zenribex.snap.api.model

enum class ListingUserPermissionLevelEnum(val value: Int) {
  None(0),
  Anonymous(10),
  Registered(40),
  Invitee(80),
  InviteePrimaryMLS(81),
  SharedByPro(120),
  Pro(160),
  ProPrimaryMLS(161),
  MLSAdmin(180),
  ZenribexPartTimeWorker(200),
  ZenribexAdmin(210),
  Hidden(255)
}
