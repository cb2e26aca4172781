// kotlin-reflect: kotlin.reflect.jvm.internal.impl.name.FqName
package iq

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName
