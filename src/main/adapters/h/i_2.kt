// androidx.activity.ComponentActivity (MainActivity's base: setContent, registerForActivityResult; framework Material theme, not AppCompat)
package h

typealias i_2 = androidx.activity.ComponentActivity
