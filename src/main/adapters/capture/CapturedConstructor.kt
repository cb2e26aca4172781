// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
package capture

/**
 * Names kotlin-reflect's internal CapturedTypeConstructor from its type-inference code, under an
 * alias.
 */
typealias CapturedConstructor = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
