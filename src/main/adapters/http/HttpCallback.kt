// retrofit2.Callback (onCallResponse/onCallFailure in the code are its onResponse/onFailure)
package http

typealias HttpCallback = retrofit2.Callback<Any?>
