package com.zenribex.common
