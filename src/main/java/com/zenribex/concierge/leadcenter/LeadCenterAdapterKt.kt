package com.zenribex.concierge.leadcenter
