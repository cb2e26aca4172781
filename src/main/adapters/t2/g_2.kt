// the type of androidx.compose.runtime.Composer.Empty (declared as Any)
package t2

typealias g_2 = Any
