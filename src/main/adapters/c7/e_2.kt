// androidx.lifecycle.viewmodel.CreationExtras (R8 name c7.e_2)
package c7

typealias e_2 = androidx.lifecycle.viewmodel.CreationExtras
