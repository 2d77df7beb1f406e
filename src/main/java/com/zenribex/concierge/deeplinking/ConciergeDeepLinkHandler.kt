package com.zenribex.concierge.deeplinking

private const val CONCIERGE = "concierge"
private const val CONCIERGE_LEADS = "leads"
private const val CONCIERGE_ADJUST_BUDGET = "adjust-budget"
private const val CONCIERGE_GLS = "gls"
private const val CONCIERGE_RANKING = "ranking"
private const val CONCIERGE_PREVIEWS = "previews"
private const val CONCIERGE_REPORT = "report"
private const val CONCIERGE_VERSE_REPORTING = "qualification-stats"

private const val MODAL_UTM = "modal"
private const val UPSELL_LEVEL_UTM = "off"

private const val INVALID_PRICE_POINT_ID = -1
