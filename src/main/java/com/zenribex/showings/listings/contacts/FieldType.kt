/*
 * Names the four editable contact fields: first name, last name, phone and email.
 */
package com.zenribex.showings.listings.contacts

enum class FieldType {
  FirstName, LastName, PhoneNumber, Email
}
