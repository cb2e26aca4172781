// retrofit2.Callback (the callback ExecutorCallbackCall hands the result to)
package app.http

typealias CallbackDispatcher = retrofit2.Callback<Any?>
