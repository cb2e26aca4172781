// kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher (internal): its public supertype CoroutineDispatcher
package ur

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
