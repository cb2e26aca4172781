/*
 * Packs several unrelated actions into one function object chosen by kind. Kind 2 registers a lazy
 * list of bitmap models. Kinds 16 to 18 write records through a DAO on the connection passed in.
 * Kind 27 sets navigation options, and the else branch sets a clipped shape on a graphics layer.
 * Each branch casts first, second and arg to the types it expects and returns Unit, so a kind
 * paired with other types throws ClassCastException.
 */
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

/**
 * Built here: the app's kinds 2 (the bitmap models' lazy list), 16, 17 and 18 (the record and history
 * DAOs' inserts), 27 (navigation options) and 28 (the stacked-shape layer); 26 in MultiLambdaUnbuilt.kt. The
 * library kinds stand in MultiLambdaLibraryKinds.kt, which stays out of the build (README). Kind 28
 * ends the when as its else branch.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * The suppression covers unchecked generic casts, such as List<DistortionWave> and List<Any>,
     * that cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // first and second are fixed when the lambda is built, and arg comes with each call. Any
        // kind not listed takes the else branch (kind 28).
        when (kind) {
            2 -> {
                val models = first as List<*>
                val bitmapModel = second as BitmapModel
                val scope = arg as LazyItems
                val keyLambda = KeyLambda(2)
                val typeLambda = KeyLambda(3)
                val size = models.size
                // The key and content-type factories wrap the same models list, so the keys and
                // types stay aligned with the item indices 0 to size-1.
                val keyFactory = IndexedLambda(6, keyLambda, models)
                val typeFactory = IndexedLambda(7, typeLambda, models)
                val content = ItemContentLambda(models, 0, bitmapModel)
                scope.items(size, keyFactory, typeFactory, ComposableBlock(content, true, 802480018))
                return Unit
            }
            16 -> {
                val dao = first as RecordDao
                // Unlike kind 17, this branch requires an ArrayList, and any other List fails the
                // cast.
                val records = second as ArrayList<*>
                val connection = arg as Connection
                dao.insertRunner.insert(connection, records as List<Any>)
                return Unit
            }
            17 -> {
                val dao = first as RecordDao
                val records = second as List<*>
                val connection = arg as Connection
                // Updates go through updateRunner, but the call is still named insert.
                dao.updateRunner.insert(connection, records as List<Any>)
                return Unit
            }
            18 -> {
                val dao = first as HistoryDao
                val entry = second as HistoryEntry
                val connection = arg as Connection
                // Only one entry is written per call, through the DAO's pool.
                dao.pool.insert(connection, entry)
                return Unit
            }
            27 -> {
                val destination = first as Destination
                val backStack = (second as NavHost).state
                val builder = arg as NavOptionsBuilder
                val anim = builder.anim
                anim.enterAnim = 0
                anim.exitAnim = 0
                // Options for a plain destination get only the zeroed animations, with no pop
                // rule.
                if (destination is DestinationGraph) {
                    // The loop stops without popping once an ancestor equals the parent of the
                    // current back-stack destination. A pop is added only when none of the
                    // ancestors matches.
                    val iterator = DestinationWalk.ancestors(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // pop back to the start destination of the root graph
                            val start = SequenceOps.lastOf(
                                SequenceOps.chain(backStack.rootGraph(), StartStepLambda(1))
                            ) as Destination
                            builder.popUpTo(start.info.id) {}
                            // Inclusive means the start destination itself is popped as well.
                            builder.popUpInclusive = true
                            break
                        }
                        val step = iterator.next() as Destination
                        // With no current destination, current?.parent is null and never equals a
                        // non-null step. The walk then runs out and the pop branch runs.
                        val current = backStack.currentDestination()
                        if (step == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                val layers = first as List<DistortionWave>
                val progress = second as ObservedState
                val layer = arg as LayerScope
                // Clipping is turned on before the shape is set, so drawing is cut to the stacked
                // shape built from the layers.
                layer.setClip(true)
                // The state must hold a Number. For example, an Int 1 becomes 1.0f, and any other
                // type throws here.
                val floatValue = (progress.value as Number).toFloat()
                layer.setShape(StackedShape(floatValue, layers))
                return Unit
            }
        }
    }
}
