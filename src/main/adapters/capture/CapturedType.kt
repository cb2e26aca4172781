// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
package capture

/**
 * Names kotlin-reflect's internal CapturedType from its type-inference code, under an alias.
 */
typealias CapturedType = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
