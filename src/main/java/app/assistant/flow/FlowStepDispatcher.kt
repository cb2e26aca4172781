/*
 * Applies one conversion, chosen by stepIndex when the object is built, to every upstream value
 * and forwards the result to delegate. All of the logic is the when in emit. Each branch casts the
 * value to the type it expects, so a value of the wrong type throws ClassCastException and nothing
 * is forwarded. Apart from branch 13 dropping nulls and branch 3 throwing for some states, each
 * input produces exactly one emit.
 */
@file:Suppress("INVISIBLE_REFERENCE") // Kotlin-internal DataStore classes (m6.*, q6.b_2)
package app.assistant.flow
import on.g
import on.d

import app.ally.dispatch.FeatureFlag
import app.camera.DateFormatter
import app.home.isAllyButton
import app.home.HomeButtonEntity
import app.util2.toHomeButtonModel
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import com.cysarex.assistant.conversation_history.HistoryListResultModel
import kotlinx.coroutines.flow.FlowCollector
import m6.b1_2
import m6.c1_2
import m6.d_2
import m6.g0_2
import m6.s0_2
import m6.b
import on.b0_2
import on.d0_2
import on.j0_2
import timber.log.Timber
import t2.e

/**
 * Flow collector that transforms each emitted value according to [stepIndex]
 * before passing it on to [delegate].
 */
internal class FlowStepDispatcher(
    private val delegate: FlowCollector<Any?>,
    private val stepIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Without an explicit index, the collector runs branch 12.
     */
    constructor(delegate: FlowCollector<Any?>) : this(delegate, 12) {
        FeatureFlag.VOICE_CUSTOMIZATION
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val v = value
        val transformed: Any? = when (stepIndex) {
            0 -> v
            // decodeToString reads the bytes as UTF-8.
            1 -> (v as ByteArray).decodeToString()
            // true maps to the number 3 and false maps to null.
            2 -> if ((v as Boolean)) 3 else null
            // s0_2 rethrows its b into the collecting coroutine, d_2 forwards its b, and g0_2 or
            // c1_2 fail with IllegalStateException.
            3 -> when (val state = v as b1_2) {
                is s0_2 -> throw state.b
                is d_2 -> state.b
                is g0_2, is c1_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            4 -> {
                val (connected, state) = v as Pair<*, *>
                // The result is true only when connected is false and state is non-null. For
                // example, (false, x) gives true, and both (true, x) and (false, null) give false.
                if (!(connected as Boolean) && state != null) true else false
            }
            // filterValues keeps the original keys and drops entries whose value's d is not AUDIO.
            // An empty map stays empty.
            5 -> (v as Map<*, *>).filterValues { (it as j0_2).d == b0_2.AUDIO }
            6 -> (v as Map<*, *>).filterValues { (it as j0_2).d == b0_2.VIDEO }
            // When no pair matches, this falls back to (null, null), so downstream always receives
            // a Pair.
            7 -> (v as List<*>).firstOrNull { ((it as Pair<*, *>).first as j0_2).g == d0_2.MICROPHONE } ?: (null to null)
            8 -> (v as List<*>).firstOrNull { ((it as Pair<*, *>).first as j0_2).g == d0_2.CAMERA } ?: (null to null)
            9 -> (v as List<*>).firstOrNull { ((it as Pair<*, *>).first as j0_2).g == d0_2.SCREEN_SHARE } ?: (null to null)
            // A null result becomes an empty list. Null conversations and missing fields become
            // rows with empty strings, and updatedAt is formatted only when present.
            10 -> (v as HistoryListResultModel?)?.let { resultModel ->
                mutableListOf<ConversationHistoryListUiModel>().apply {
                    resultModel.conversations.orEmpty().forEach { conversation ->
                        add(
                            ConversationHistoryListUiModel(
                                conversation?.conversationId.orEmpty(),
                                conversation?.title.orEmpty(),
                                conversation?.updatedAt?.let { DateFormatter.formatDate(it) }.orEmpty(),
                            ),
                        )
                    }
                }
            } ?: emptyList<ConversationHistoryListUiModel>()
            11 -> {
                val entities = v as List<HomeButtonEntity>
                val models = entities.map { it.toHomeButtonModel() }
                // Removes buttons that isAllyButton reports true for.
                val custom = models.filter { !it.isAllyButton() }
                Timber.e("HomeButtonRepo: Found ${custom.size} custom buttons")
                custom
            }
            12 -> {
                // Logs the remote value of the voice customization flag and passes it on
                val featureRemoteEnabled = v as Boolean
                FeatureFlag.VOICE_CUSTOMIZATION
                Timber.e("FeatureFlagRepository.isFeatureEnabled: android_voice_customization = $featureRemoteEnabled (non-internal build, using remote)")
                featureRemoteEnabled
            }
            // Null values are not passed on
            13 -> v ?: return
            // true becomes Unit, false becomes null
            else -> if (v as Boolean) Unit else null
        }
        delegate.emit(transformed)
    }
}
