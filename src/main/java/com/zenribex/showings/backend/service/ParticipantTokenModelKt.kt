package com.zenribex.showings.backend.service
