// androidx.compose.ui.unit.Density (the app's instance is DensityWithConverter, internal; built by Density(context))
package f5

typealias e_2 = androidx.compose.ui.unit.Density
