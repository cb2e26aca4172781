// androidx.compose.ui.text.font.FontWeight
package fonts

typealias Weight = androidx.compose.ui.text.font.FontWeight
