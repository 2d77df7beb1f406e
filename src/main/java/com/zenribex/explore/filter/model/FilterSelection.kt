package com.zenribex.explore.filter.model
