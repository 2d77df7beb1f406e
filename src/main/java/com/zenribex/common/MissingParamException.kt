package com.zenribex.common

/** Thrown when a screen is started without an argument that it requires. */
class MissingParamException(message: String = "Missing required parameter") : IllegalStateException(message)
