// androidx.navigation.compose.DialogNavigator (DialogHost's DisposableEffect: onDispose calls onTransitionComplete(entry))
package navstate

typealias EntryState = androidx.navigation.compose.DialogNavigator
