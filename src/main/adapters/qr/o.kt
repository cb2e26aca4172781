// kotlinx.coroutines.flow: R8-merged operator flows (upstream, action, classId); seen through Flow
package qr

typealias o = kotlinx.coroutines.flow.Flow<Any?>
