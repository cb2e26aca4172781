// androidx.compose.material3.Typography; R8 letters of its text styles in declaration order (a = displayLarge ... o = labelSmall)
@file:JvmName("TypographyStyles")
package p2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Alias only, so the getters below can be used on either name.
 */
typealias f7_2 = Typography

val Typography.a: TextStyle @JvmName("displayLarge") get() = displayLarge
val Typography.b: TextStyle @JvmName("displayMedium") get() = displayMedium
val Typography.c: TextStyle @JvmName("displaySmall") get() = displaySmall
val Typography.d: TextStyle @JvmName("headlineLarge") get() = headlineLarge
val Typography.e: TextStyle @JvmName("headlineMedium") get() = headlineMedium
val Typography.f: TextStyle @JvmName("headlineSmall") get() = headlineSmall
/**
 * Each getter reads the property on every call, so nothing is cached here.
 */
val Typography.g: TextStyle @JvmName("titleLarge") get() = titleLarge
val Typography.h: TextStyle @JvmName("titleMedium") get() = titleMedium
val Typography.i: TextStyle @JvmName("titleSmall") get() = titleSmall
val Typography.j: TextStyle @JvmName("bodyLarge") get() = bodyLarge
val Typography.k: TextStyle @JvmName("bodyMedium") get() = bodyMedium
val Typography.l: TextStyle @JvmName("bodySmall") get() = bodySmall
val Typography.m: TextStyle @JvmName("labelLarge") get() = labelLarge
val Typography.n: TextStyle @JvmName("labelMedium") get() = labelMedium
/**
 * A Typography built with a replaced labelSmall returns that style here, as with every other
 * letter.
 */
val Typography.o: TextStyle @JvmName("labelSmall") get() = labelSmall
