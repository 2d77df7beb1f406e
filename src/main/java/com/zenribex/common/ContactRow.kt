/*
 * Renders one contact as a fixed-height horizontal row: an avatar from the image URL or initials
 * on the left, and the full name above a smaller gray secondary line on the right. An extension
 * also builds a ContactRowState from user details, replacing missing name and contact fields with
 * fallbacks so every text field is non-null. A preview shows the row with sample data.
 */
package com.zenribex.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.core.api.ImageSize
import com.zenribex.user.api.model.HsUserDetailsDelegate

@Composable
fun ContactRow(
    imageUrl: String?,
    initials: String,
    fullName: String,
    email: String
) {
    // The row is fixed at 70dp and centres its children vertically, so the 50dp icon leaves 10dp
    // above and below.
    Row(
        modifier = Modifier
            .height(70.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserIcon(
            imageUrl = imageUrl,
            initials = initials,
            size = 50.dp,
            fontSize = 18.sp
        )
        // An 8dp gap keeps the text from touching the icon.
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(fullName, fontSize = 18.sp)
            // The string is shown as given; from toContactRowState it may be a phone number or
            // empty, not only an e-mail.
            Text(email, color = Color(0xFF808080), fontSize = 12.sp)
        }
    }
}

/**
 * Falls back to the phone number when no e-mail is set.
 */
fun HsUserDetailsDelegate.toContactRowState(): ContactRowState =
    ContactRowState(
        imageUrl = getImageUrl(ImageSize.MEDIUM),
        initials = initials,
        fullName = fullName ?: "",
        email = email ?: phoneNumber ?: ""
    )

/**
 * Private and used only by preview tooling, with fixed sample values.
 */
@Preview
@Composable
private fun ContactRowPreview() {
    ContactRow(
        imageUrl = "https://via.placeholder.com/150",
        initials = "JD",
        fullName = "Jane Doe",
        email = "jdoe@mail.example"
    )
}
