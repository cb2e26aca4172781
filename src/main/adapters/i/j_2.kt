// androidx.activity.OnBackPressedCallback: the code's class is activity-compose's file-private
// PredictiveBackHandlerCallback, which no public API names, so its public supertype stands for it
package i

typealias j_2 = androidx.activity.OnBackPressedCallback
