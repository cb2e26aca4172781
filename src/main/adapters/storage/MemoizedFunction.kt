// kotlin-reflect kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull
package storage

/**
 * Caches one result per argument, and the results are never null.
 */
typealias MemoizedFunction = kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull<Any?, Any?>
