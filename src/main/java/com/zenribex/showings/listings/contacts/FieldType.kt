package com.zenribex.showings.listings.contacts

internal enum class FieldType {
  FirstName, LastName, PhoneNumber, Email
}
