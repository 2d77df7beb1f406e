package com.zenribex.blackknight.api
