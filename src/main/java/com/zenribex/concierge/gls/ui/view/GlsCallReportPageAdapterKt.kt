package com.zenribex.concierge.gls.ui.view
