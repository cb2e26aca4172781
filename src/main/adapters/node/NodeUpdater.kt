// kotlin.jvm.functions.Function1: the node step h4.g_2.h
package node

typealias NodeUpdater = Function1<Any?, Unit>
