@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposeNavGraphNavigator is internal to navigation-compose
// androidx.navigation.compose's private createNavController(context), which its NavController saver
// restores into: the same controller built from public API, with the graph, composable and dialog
// navigators that rememberNavController adds.
package app.support

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
