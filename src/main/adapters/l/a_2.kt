// androidx.activity.result.ActivityResult (a = resultCode, b = data)
package l

typealias a_2 = androidx.activity.result.ActivityResult
