// kotlin.jvm.functions.Function0
package uo

typealias o = () -> Any?
