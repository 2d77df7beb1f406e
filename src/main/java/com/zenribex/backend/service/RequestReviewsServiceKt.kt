package com.zenribex.backend.service
