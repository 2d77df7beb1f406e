package com.zenribex.user.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.R
import com.zenribex.common.ZenribexSection
import com.zenribex.core.ZenribexTheme
import com.zenribex.core.view.ZenribexDivider

/**
 * The values are shown exactly as passed, with no formatting; an empty string leaves that value
 * blank.
 */
@Composable
internal fun UserInfoSection(
    name: String,
    email: String,
    phone: String,
    updateInfoOnClick: () -> Unit,
    updateZipOnClick: () -> Unit
) {
    ZenribexSection(title = "User Information") {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UserInfoColumn(label = R.string.user_settings_lbl_name, name = name, modifier = Modifier.padding(start = 4.dp))
            UserInfoColumn(label = R.string.user_settings_lbl_email, name = email, modifier = Modifier.padding(start = 4.dp))
            UserInfoColumn(label = R.string.user_settings_lbl_phone, name = phone, modifier = Modifier.padding(start = 4.dp))
            // The divider sits between the info rows and the action buttons.
            ZenribexDivider(modifier = Modifier.padding(top = 4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons carry weight 1.0 with fill, so they split the row evenly whatever
                // their text length.
                TextButton(
                    modifier = Modifier.weight(weight = 1.0f, true),
                    onClick = updateInfoOnClick
                ) {
                    Text(text = "Update Info", modifier = Modifier, textAlign = TextAlign.Start)
                }
                TextButton(
                    modifier = Modifier.weight(weight = 1.0f, true),
                    onClick = updateZipOnClick
                ) {
                    Text(text = "Update Zip", modifier = Modifier, textAlign = TextAlign.Start)
                }
            }
        }
    }
}

@Composable
private fun UserInfoColumn(label: Int, name: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 0.5 and 1.0 split the row 1:2, so the label gets a third of the width and the
        // value two thirds; a 300dp row gives 100dp and 200dp.
        Text(text = stringResource(label), modifier = Modifier.weight(0.5f, true))
        Text(
            text = name,
            modifier = Modifier.weight(1.0f, true),
            style = TextStyle(textAlign = TextAlign.Start)
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun UserInfoSectionPreview() {
    // The callbacks here do nothing.
    ZenribexTheme{
        UserInfoSection(
            name = "Sample User",
            email = "sample.user@mail.example",
            phone = "5550100000",
            updateInfoOnClick = {},
            updateZipOnClick = {}
        )
    }
}
