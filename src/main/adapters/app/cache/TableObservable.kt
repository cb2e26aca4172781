// androidx.room's table-observing flow (FlowUtil.createFlow / InvalidationTracker.createFlow): seen through Flow
package app.cache

typealias TableObservable = kotlinx.coroutines.flow.Flow<Any?>
