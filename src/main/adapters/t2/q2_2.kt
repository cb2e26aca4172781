// androidx.compose.runtime.State (used raw by the decompiled code)
package t2

typealias q2_2 = androidx.compose.runtime.State<Any?>
