// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.TypeProjection (type = getType)
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/**
 * kotlin-reflect's TypeProjection, a single type argument, aliased as TypeArgument.
 */
typealias TypeArgument = TypeProjection

/**
 * Reads the projection's type property as a call.
 */
fun TypeProjection.type(): KotlinType = type
