// kotlin-reflect: kotlin.reflect.jvm.internal.impl.name.Name's static factories
package names

/**
 * identifier passes the string through unchanged and returns the Name that Name.identifier builds.
 */
object SimpleName {
    @JvmStatic fun identifier(name: String): kotlin.reflect.jvm.internal.impl.name.Name =
        kotlin.reflect.jvm.internal.impl.name.Name.identifier(name)
}
