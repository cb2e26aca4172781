// kotlin.Lazy (not a Compose class)
package lazy

typealias LazyValue<T> = kotlin.Lazy<T>
