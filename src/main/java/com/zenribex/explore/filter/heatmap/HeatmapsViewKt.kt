package com.zenribex.explore.filter.heatmap
