package com.zenribex.showings.backend.models.details
