package app.background

import com.cysarex.assistant.tools.BitmapModel
import composition.ComposableBlock
import graphics.LayerScope
import o3.setClip
import o3.setShape
import app.lists.IndexedItemLambda as IndexedLambda
import androidx.compose.foundation.lazy.LazyListScope as LazyItems
import lazylist.items
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavHost
import navigation.NavOptionsBuilder
import navigation.anim
import navigation.currentDestination
import navigation.enterAnim
import navigation.exitAnim
import navigation.popUpInclusive
import navigation.rootGraph
import navigation.state
import navigation.info
import navigation.StartStepLambda
import graphs.DestinationWalk
import params.ParamBuilder
import runtime.ObservedState
import app.camera3.ChatItemLambda as ItemContentLambda
import app.camera3.DispatchLambda as KeyLambda
import sequenceops.SequenceOps
import ui.components.DistortionShape as StackedShape
import com.cysarex.assistant.ui.screens.DistortionWave
import sql.Connection
import app.userdb.UserDbHolder as HistoryDao
import app.userdb.UserBioEntity as HistoryEntry
import app.userdb.AllyDao as RecordDao
import tracking.EventLogger

/*
 * MultiLambda's app kind 26 (event logging), out of the build (left-out, README); MultiLambda.kt builds
 * the other app kinds. Nothing constructs MultiLambda with kind 26, and its types tracking.EventLogger
 * (NAME_KEY, addParams) and params.ParamBuilder (put) are in no file, and none was found under that
 * shape in the served analytics libraries (Firebase Analytics/Crashlytics, Mixpanel, PostHog): what it
 * logs to is unknown.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // first and second are fixed when the lambda is built, and arg comes with each call. Any
        // kind not listed takes the else branch (kind 28).
        when (kind) {
            else -> { // kind 26
                val logger = first as EventLogger
                val name = second as String
                val params = arg as ParamBuilder
                // The name is stored under NAME_KEY before the other params are added.
                params.put(EventLogger.NAME_KEY, name)
                logger.addParams(params, name)
                // Returns null, unlike the other kinds, which return Unit or an object.
                return null
            }
        }
    }
}
