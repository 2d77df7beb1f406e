package com.zenribex.ads.gmb.ui.gmbordersummary
