package com.cysarex.assistant.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family (theme.AppFontFamily). */
val AppFontFamily: FontFamily = theme.AppFontFamily

/** Title text (Material 3 titleLarge). */
val TitleTextStyle: TextStyle = Typography().titleLarge
