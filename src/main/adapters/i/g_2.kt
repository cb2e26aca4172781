// androidx.activity.OnBackPressedCallback (BackHandler's callback object)
package i

typealias g_2 = androidx.activity.OnBackPressedCallback
