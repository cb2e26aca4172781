/*
 * Holds one VoiceInputScreen call's twenty-five arguments and three changed words so that the
 * composer can replay the call, and the Composer passed to invoke is the only new value supplied
 * at replay time.
 */
package app.ask.ui

import androidx.compose.runtime.Composer
import app.audio.OnceValue
import app.audio.ScanReason
import app.solos.SolosConnectionState
import app.util4.CallConnectionState
import com.cysarex.assistant.tools.BitmapModel
import nr.c0_2

/**
 * Restart block of [VoiceInputScreen]: runs it again with the captured arguments. The first
 * changed word gets the low bit set, so the restarted call is not skipped; the other two are
 * passed through updateChangedFlags as they are.
 */
class VoiceInputScreenRecompose(
    private val voiceInputUiState: VoiceInputUiState,
    private val isPhotoMode: Boolean,
    private val autoConnect: Boolean,
    private val photoEvent: OnceValue<ScanReason>?,
    private val model: BitmapModel?,
    private val isMicEnabled: Boolean,
    private val walkieTalkieMode: Boolean,
    private val coroutineScope: c0_2?,
    private val connectionArg: String?,
    private val connectionState: CallConnectionState,
    private val connectionExtra: String?,
    private val connectionFlag: Boolean,
    private val isSolosEnabled: Boolean,
    private val solosConnectionState: SolosConnectionState,
    private val initConnection: uo.o,
    private val cameraPermissionRequest: () -> Unit,
    private val locationPermissionRequest: () -> Unit,
    private val calendarPermissionRequest: () -> Unit,
    private val updateWalkieTalkieMode: uo.j_2,
    private val updateMicStatus: uo.j_2,
    private val onBackPress: uo.j_2,
    private val onCallDisconnected: () -> Unit,
    private val takePhoto: uo.j_2,
    private val importPhoto: () -> Unit,
    private val switchInput: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the composer passes is ignored, and the captured changed words are used in its
     * place.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Arguments must stay in VoiceInputScreen's parameter order, because several share a type
        // (uo.j_2 callbacks, () -> Unit requests, Booleans and Strings), so a swap would still
        // compile but wire the wrong callback or flag. Only the first changed word gets the low
        // bit, so a captured 6 is passed on as 7, while changed1 and changed2 go in unaltered.
        VoiceInputScreen(
            voiceInputUiState, isPhotoMode, autoConnect, photoEvent, model, isMicEnabled, walkieTalkieMode,
            coroutineScope, connectionArg, connectionState, connectionExtra, connectionFlag, isSolosEnabled,
            solosConnectionState, initConnection, cameraPermissionRequest, locationPermissionRequest,
            calendarPermissionRequest, updateWalkieTalkieMode, updateMicStatus, onBackPress, onCallDisconnected,
            takePhoto, importPhoto, switchInput, composer,
            t2.s_2.D(changed or 1), t2.s_2.D(changed1), t2.s_2.D(changed2),
        )
    }
}
