// androidx.lifecycle.viewmodel.CreationExtras, the type of koin's defaultExtras(owner) as the screens declare it (R8 name c7.c_2)
package c7

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
