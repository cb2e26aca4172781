// androidx.compose.material3.DrawerValue (ResultCallback kind 8 is DrawerState.Saver's restore lambda)
package app.widgets

typealias StateValue = androidx.compose.material3.DrawerValue
