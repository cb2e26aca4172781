/*
 * Starts a preview in the editor's scope only when commStyle is non-blank and the editor is
 * neither saving nor playing; otherwise it does nothing.
 */
package app.ally.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PreviewRequestReference(private val owner: AllyEditorViewModel) {

    operator fun invoke(name: String, personality: String, commStyle: String, voiceId: String, language: String, baseLanguage: String, obvaRen: String) {
        if (commStyle.isNotBlank() && !owner.isSaving.value && !owner.isPlaying.value) {
            owner.viewModelScope.launch {
                // Arguments pass by position: language becomes allyLanguage and baseLanguage
                // becomes allyLanguageIso.
                AudioPreviewGenerator(owner, name, personality, commStyle, voiceId, language, baseLanguage).generate()
            }
        }
    }
}
