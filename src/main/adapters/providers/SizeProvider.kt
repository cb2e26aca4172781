// kotlin.jvm.functions.Function0 returning an androidx.compose.ui.geometry.Size (the label size lambda of an outlined text field)
package providers

typealias SizeProvider = () -> androidx.compose.ui.geometry.Size
