// androidx.activity.result.IntentSenderRequest (intentSender, fillInIntent, flagsMask, flagsValues)
package l

typealias h_2 = androidx.activity.result.IntentSenderRequest
