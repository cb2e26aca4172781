// kotlin.jvm.functions.Function1: the node step h4.g_2.h
package h4

typealias d_2 = Function1<Any?, Unit>
