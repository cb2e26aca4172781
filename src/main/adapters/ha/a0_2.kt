@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// androidx.room.TransactionElement (internal to room-runtime): the context element a transaction coroutine runs with
package ha

import androidx.room.TransactionElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

fun a0_2(transactionDispatcher: ContinuationInterceptor): CoroutineContext.Element = TransactionElement(transactionDispatcher)
