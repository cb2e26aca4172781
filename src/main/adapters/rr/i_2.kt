// kotlinx.coroutines.flow.internal: a ChannelFlow-based Flow (collected in FlowWrapper); seen through Flow
package rr

typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
