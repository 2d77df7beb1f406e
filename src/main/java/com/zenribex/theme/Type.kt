package com.zenribex.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenribex.R

val font2 = FontFamily(Font(R.font.font_2))

val baseTypography = Typography(
    defaultFontFamily = FontFamily(Font(R.font.font_1)),
    button = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp, letterSpacing = 0.sp)
)

val homesTypography = Typography(
    defaultFontFamily = font2,
    button = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp, letterSpacing = 0.sp)
)
