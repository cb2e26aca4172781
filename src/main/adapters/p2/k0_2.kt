// androidx.compose.material3.ColorScheme; R8 letters of its color fields in declaration order, colors as packed Long
@file:JvmName("ColorSchemeColors")
package p2

import androidx.compose.material3.ColorScheme

/**
 * Lets code refer to ColorScheme under the name k0_2 without a new type.
 */
typealias k0_2 = ColorScheme

/**
 * Color.value is an unsigned 64-bit ULong, and toLong keeps all 64 bits, so a color whose top bit
 * is set comes out as a negative Long. The file's JvmName and the getter's JvmName together make
 * Java call this as ColorSchemeColors.primary(scheme).
 */
val ColorScheme.a: Long @JvmName("primary") get() = primary.value.toLong()
val ColorScheme.b: Long @JvmName("onPrimary") get() = onPrimary.value.toLong()
val ColorScheme.c: Long @JvmName("primaryContainer") get() = primaryContainer.value.toLong()
val ColorScheme.d: Long @JvmName("onPrimaryContainer") get() = onPrimaryContainer.value.toLong()
val ColorScheme.e: Long @JvmName("inversePrimary") get() = inversePrimary.value.toLong()
val ColorScheme.f: Long @JvmName("secondary") get() = secondary.value.toLong()
val ColorScheme.g: Long @JvmName("onSecondary") get() = onSecondary.value.toLong()
val ColorScheme.h: Long @JvmName("secondaryContainer") get() = secondaryContainer.value.toLong()
val ColorScheme.i: Long @JvmName("onSecondaryContainer") get() = onSecondaryContainer.value.toLong()
val ColorScheme.j: Long @JvmName("tertiary") get() = tertiary.value.toLong()
val ColorScheme.k: Long @JvmName("onTertiary") get() = onTertiary.value.toLong()
val ColorScheme.l: Long @JvmName("tertiaryContainer") get() = tertiaryContainer.value.toLong()
val ColorScheme.m: Long @JvmName("onTertiaryContainer") get() = onTertiaryContainer.value.toLong()
/**
 * Each getter reads one ColorScheme color on each call, with no caching, and reinterprets its bits
 * the same way.
 */
val ColorScheme.n: Long @JvmName("background") get() = background.value.toLong()
val ColorScheme.o: Long @JvmName("onBackground") get() = onBackground.value.toLong()
val ColorScheme.p: Long @JvmName("surface") get() = surface.value.toLong()
val ColorScheme.q: Long @JvmName("onSurface") get() = onSurface.value.toLong()
val ColorScheme.r: Long @JvmName("surfaceVariant") get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long @JvmName("onSurfaceVariant") get() = onSurfaceVariant.value.toLong()
val ColorScheme.t: Long @JvmName("surfaceTint") get() = surfaceTint.value.toLong()
val ColorScheme.u: Long @JvmName("inverseSurface") get() = inverseSurface.value.toLong()
val ColorScheme.v: Long @JvmName("inverseOnSurface") get() = inverseOnSurface.value.toLong()
val ColorScheme.w: Long @JvmName("error") get() = error.value.toLong()
val ColorScheme.x: Long @JvmName("onError") get() = onError.value.toLong()
val ColorScheme.y: Long @JvmName("errorContainer") get() = errorContainer.value.toLong()
/**
 * The lower-case letters end at z, and the upper-case ones that follow keep declaring in the same
 * order.
 */
val ColorScheme.z: Long @JvmName("onErrorContainer") get() = onErrorContainer.value.toLong()
// Past z the letters go on upper-case in the same declaration order (material3 1.4: outline = A ... surfaceContainerLowest = J,
// then the fixed colours); S and T are the 45th and 46th colour fields.
val ColorScheme.S: Long @JvmName("tertiaryFixed") get() = tertiaryFixed.value.toLong()
/**
 * S and T use the same bit-preserving conversion as the lower-case getters, and JvmName gives each
 * a Java getter named after its color.
 */
val ColorScheme.T: Long @JvmName("tertiaryFixedDim") get() = tertiaryFixedDim.value.toLong()
