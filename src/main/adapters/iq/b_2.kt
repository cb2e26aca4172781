// kotlin-reflect: kotlin.reflect.jvm.internal.impl.name.ClassId (g = packageFqName, h = relativeClassName)
package iq

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Alias for kotlin-reflect's ClassId. For Map.Entry, g gives kotlin.collections and h gives
 * Map.Entry.
 */
typealias b_2 = ClassId

fun ClassId.g(): FqName = packageFqName

fun ClassId.h(): FqName = relativeClassName
