// androidx.compose.ui.text.font.FontWeight
package w4

typealias r_2 = androidx.compose.ui.text.font.FontWeight
