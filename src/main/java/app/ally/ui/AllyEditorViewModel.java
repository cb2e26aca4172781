package app.ally.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.userdb.UserDbRepo;
import app.sync.AllyManagementUseCase;
import org.koin.java.KoinJavaComponent;

import app.sync.SyncTracker;

import app.userdata.UserDataRepo;

import app.ally.dispatch.FeatureFlag;
import app.ally.dispatch.FeatureFlagProvider;

import app.flow.FlowWrapper;

import io.sentry.android.core.internal.debugmeta.a_2;

import ally.ui2.AllyScreenContent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.MutableState;

/**
 * Editor state for one ally, with each form field held in its own t2 state.
 */
public final class AllyEditorViewModel extends ViewModel {
  public String selectedVoice;
  public final UserDbRepo repository;
  public final SyncTracker tracker;
  public final UserDataRepo settings;
  public final MutableState draftId;
  public final MutableState<Boolean> isSaving;
  public final MutableState deleting;
  public final MutableState isGenerating;
  public final MutableState voiceCustomized;
  public final MutableState<Boolean> isPlaying;
  public final MutableState isPreviewing;
  public final MutableState previewError;
  public String voicePrompt;
  public final FlowWrapper defaultsProvider;
  public final a_2 logger;
  public final nf.c_2 textBuffer;
  public final MutableState name;
  public final MutableState personalityTraits;
  public final MutableState communicationStyle;
  public final MutableState language;
  public final MutableState accent;
  public final MutableState pitch;
  public final MutableState gender;
  public final MutableState speed;
  public final bh.o voiceLoader;
  public PremiumBaseline editState;
  public final MutableStateFlow mutableSaving;
  public final StateFlow saving;
  /**
   * The form as last edited: AllySettingsReference kind 0 posts currentDraft() here after a field
   * changes, off the main thread too (postValue).
   */
  public final MutableLiveData<AllyFormSnapshot> allyListUpdated = new MutableLiveData<>();

  public AllyEditorViewModel(UserDbRepo repository, SyncTracker tracker, UserDataRepo settings, FeatureFlagProvider flags) {
    this.repository = repository;
    this.tracker = tracker;
    this.settings = settings;
    // draftId starts null, the text fields start as "", and speed starts at "1.0". Readers must
    // handle both null and "".
    this.draftId = t2.s_2.u(null);
    Boolean falseValue = Boolean.FALSE;
    this.isSaving = t2.s_2.u(falseValue);
    this.deleting = t2.s_2.u(falseValue);
    this.isGenerating = t2.s_2.u(falseValue);
    this.voiceCustomized = t2.s_2.u(falseValue);
    this.isPlaying = t2.s_2.u(falseValue);
    this.isPreviewing = t2.s_2.u(falseValue);
    this.previewError = t2.s_2.u(falseValue);
    // The flag is read once, as a Boolean value, so a later flag change does not reach this
    // instance.
    Boolean voiceCustomization = flags.store.isEnabled(FeatureFlag.VOICE_CUSTOMIZATION);
    FlowWrapper flagFlow = new FlowWrapper(voiceCustomization, 7);
    this.defaultsProvider = new FlowWrapper(flagFlow);
    this.logger = new a_2(10, false);
    nf.c_2 buffer = new nf.c_2(1);
    buffer.c = "";
    this.textBuffer = buffer;
    this.name = t2.s_2.u("");
    this.personalityTraits = t2.s_2.u("");
    this.communicationStyle = t2.s_2.u("");
    this.language = t2.s_2.u("");
    this.accent = t2.s_2.u("");
    this.pitch = t2.s_2.u("");
    this.gender = t2.s_2.u("");
    // Speed is the only field with a non-empty default, so a fresh snapshot carries "1.0" even
    // when nothing was entered.
    this.speed = t2.s_2.u("1.0");
    this.voiceLoader = new bh.o(new AllyScreenContent(5));
    this.editState = new PremiumBaseline("", "");
    this.mutableSaving = qr.i_2.c(falseValue);
    this.saving = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableSaving);
  }
  @Override
  public final void onCleared() {
    this.logger.M();
    this.logger.p();
  }
  /**
   * Reads each state once, at call time. The returned snapshot does not follow later edits.
   */
  public final AllyFormSnapshot buildState() {
    String name = (String) this.name.getValue();
    String personalityTraits = this.getPersonalityTraits();
    String communicationStyle = this.getCommunicationStyle();

    String language = (String) this.language.getValue();
    String accent = (String) this.accent.getValue();
    String pitch = (String) this.pitch.getValue();
    String gender = (String) this.gender.getValue();
    String speed = (String) this.speed.getValue();

    // All eight arguments are Strings, so reordering them still compiles and silently moves values
    // between snapshot fields.
    return new AllyFormSnapshot(name, personalityTraits, communicationStyle, language, accent, pitch, gender, speed);
  }

  /**
   * The draft as the fields hold it now, the snapshot buildState() makes.
   */
  public final AllyFormSnapshot currentDraft() {
    return buildState();
  }

  /**
   * The cast requires a String; any other value in communicationStyle throws ClassCastException.
   */
  public final String getCommunicationStyle() {
    return (String) this.communicationStyle.getValue();
  }

  public final String getPersonalityTraits() {
    return (String) this.personalityTraits.getValue();
  }

  public final void setVoiceCustomized(boolean value) {
    this.voiceCustomized.setValue(value);
  }

  public final void setDeleting(boolean value) {
    this.deleting.setValue(value);
  }

  public final void setGenerating(boolean value) {
    this.isGenerating.setValue(value);
  }

  public final void setPreviewing(boolean value) {
    this.isPreviewing.setValue(value);
  }

  // The editor screen (VoiceSettingsScreen in AllyScreens.kt) reads the form under these names.

  /**
   * The saving flag under the name the screen reads it by: it becomes the top bar's isLoading (no
   * second Save while one runs) and the loading overlay over the editor.
   */
  public final MutableState<Boolean> getIsNewAlly() {
    return this.isSaving;
  }

  /**
   * The VOICE_CUSTOMIZATION flag as the constructor wraps it (defaultsProvider); the screen collects
   * it, starting from false, to decide whether the voice preview button shows.
   */
  public final FlowWrapper getShowVoiceSelection() {
    return this.defaultsProvider;
  }

  /**
   * The editor's one done flow, mutableSaving (the view model holds no other flow): set to true once
   * the ally is deleted (TaskContinuation kind 15, deleteAlly) or saved (SaveAllyChangesContinuation);
   * the screen collects it and goes back when it turns true.
   */
  public final MutableStateFlow getAllyDeleted() {
    return this.mutableSaving;
  }

  public final MutableStateFlow getNavigationEvent() {
    return this.mutableSaving;
  }

  // The delete of the ally (TaskContinuation kind 15, deleteAlly) reads these by name.

  /** The deleting flag: set while the delete runs, cleared when it answers (setDeleting's state). */
  @SuppressWarnings("unchecked")
  public final MutableState<Boolean> getIsDeleting() {
    return (MutableState<Boolean>) this.deleting;
  }

  /** The ally steps the delete and the save go through (AllyManagementUseCase, from Koin). */
  public final AllyManagementUseCase getDeleteAllyUseCase() {
    return KoinJavaComponent.get(AllyManagementUseCase.class);
  }

  /**
   * Shown when a delete fails or deletes nothing (the last ally); the editor screen shows its
   * error_deleting_ally dialog while it is true (AllySettingsContent's showDeleteError), and the
   * dialog's dismiss sets it back to false.
   */
  public final MutableState<Boolean> showDeleteError = t2.s_2.u(Boolean.FALSE);

  public final void showError(boolean show) {
    this.showDeleteError.setValue(show);
  }

  /** The ally's name field. */
  public final MutableState getAllyName() {
    return this.name;
  }

  public final String currentPersonality() {
    return this.getPersonalityTraits();
  }

  public final String currentCommStyle() {
    return this.getCommunicationStyle();
  }

  /** The voice id field (the snapshot's voiceId), which the preview request sends as voiceId. */
  public final MutableState getVoice() {
    return this.language;
  }

  /**
   * The editor's Save switch (VoiceSettingsScreen's showSettings, the top bar's isValid): on while the
   * form as it now stands differs from the last saved one (voiceLoader, which a save updates).
   * buildState() reads the field states, so the screen recomposes after each edit.
   */
  public final AllyFormToggle getSettingsToggle() {
    return new AllyFormToggle(this.voiceLoader, buildState());
  }

  /**
   * What SaveAllyChangesContinuation asks before a free user's save that changed the personality or
   * communication style: its first value true sends the user to the preview (the plans screen for
   * voice_style) instead of saving. A reading: the view model's one Boolean flow is the
   * VOICE_CUSTOMIZATION flag (defaultsProvider), the feature the voice_style plans are about.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final kotlinx.coroutines.flow.Flow<Boolean> getSubscriptionFlow() {
    return (kotlinx.coroutines.flow.Flow) this.defaultsProvider;
  }

  /** Set when a save fails (SaveAllyChangesContinuation); the editor content shows no dialog for it yet. */
  public final MutableState<Boolean> saveErrorVisible = t2.s_2.u(Boolean.FALSE);

  public final void setSaveErrorVisible(boolean visible) {
    this.saveErrorVisible.setValue(visible);
  }

  /** The voice's display name (the snapshot's voiceName). */
  public final MutableState getVoiceName() {
    return this.accent;
  }

  /**
   * True when a free user's save changed the premium settings (SaveAllyChangesContinuation sets
   * isPreviewing instead of saving): the screen hands it to the editor content as its fifth value,
   * and the sixth, the action it runs then (DispatchFunction kind 21), clears it and opens the plans
   * screen for voice_style.
   */
  public final MutableState getDoneEnabled() {
    return this.isPreviewing;
  }

  /** The preview button's request, as PreviewRequestReference runs it. */
  public final void generatePreview(String name, String personality, String commStyle, String voiceId, String language,
                                    String baseLanguage, String obvaRen) {
    new PreviewRequestReference(this).invoke(name, personality, commStyle, voiceId, language, baseLanguage, obvaRen);
  }

  // The editor's callbacks, as the screen takes them by reference (viewModel::updateName ...).

  /** A name edit: the field takes it and the form as it now stands is posted (ReferenceDispatcher kind 27). */
  public final void updateName(String value) {
    this.name.setValue(value);
    this.allyListUpdated.postValue(buildState());
  }

  /** A personality edit, posted the same way (ReferenceDispatcher kind 28). */
  public final void updatePersonality(String value) {
    this.personalityTraits.setValue(value);
    this.allyListUpdated.postValue(buildState());
  }

  /** A communication-style edit, posted the same way (ReferenceDispatcher's last kind). */
  public final void updateCommStyle(String value) {
    this.communicationStyle.setValue(value);
    this.allyListUpdated.postValue(buildState());
  }

  /**
   * Save: the draft ally (or a new one) with the form's fields, saved by SaveAllyChangesContinuation
   * in viewModelScope; the body the saveChanges reference runs (UserBioActionDispatcher kind 20).
   */
  public final void saveChanges() {
    new app.bio.UserBioActionDispatcher(0, this, AllyEditorViewModel.class, "saveChanges", "saveChanges()V", 0, 20).invoke();
  }

  /** Stops a playing preview; the body the stopPreview reference runs (UserBioActionDispatcher kind 19). */
  public final void stopPreview() {
    new app.bio.UserBioActionDispatcher(0, this, AllyEditorViewModel.class, "stopPreview", "stopPreview()V", 0, 19).invoke();
  }

  /**
   * The ally being edited (draftId holds it once loaded or saved; null for a new one): the delete
   * action (AudioPreviewAction kind 0) deletes it.
   */
  public final MutableState getSelectedAlly() {
    return this.draftId;
  }

  /**
   * The voice preview's player: the merged a_2 in its player role (built as a_2(10, false)), which
   * AudioPreviewGenerator plays the generated clip through and onCleared stops (M) and cleans up (p).
   */
  public final a_2 getAudioPlayer() {
    return this.logger;
  }

  /** The generated clip could not be played: the preview counts as stopped again, as after its end. */
  public final void onPreviewPlaybackFailed() {
    this.isPlaying.setValue(false);
    timber.log.Timber.Forest.e("Audio preview playback failed");
  }

  // The delete error's dialog (the editor content's third and fourth values: shown while
  // showDeleteError holds, dismissed by AudioPreviewAction kind 1).

  /** The delete error's visibility, as the screen reads it (showDeleteError). */
  public final MutableState<Boolean> getPreviewLoading() {
    return this.showDeleteError;
  }

  /** The same flag under the name the dismiss action clears it by. */
  public final MutableState<Boolean> getIsVisible() {
    return this.showDeleteError;
  }

  /**
   * The deleting state: a failed delete leaves it set (TaskContinuation kind 15 clears it only on
   * success), and dismissing its error clears it.
   */
  public final void setActive(boolean active) {
    setDeleting(active);
  }

  // The preview button's playing and error flags, as the screen reads them (it hands them on to
  // GeneratePreviewButton's isPlaying and hasError through the editor content).

  /** True while the generated clip plays (set when playback starts, cleared at its end or on stop). */
  public final MutableState<Boolean> getVoiceEditable() {
    return this.isPlaying;
  }

  /** True after a preview could not be generated (AudioPreviewGenerator sets previewError). */
  @SuppressWarnings("unchecked")
  public final MutableState<Boolean> getPreviewPlaying() {
    return (MutableState<Boolean>) this.previewError;
  }

  // The language, voice and speaking-rate fields as the editor screen (VoiceSettingsScreen) reads and
  // edits them. In the snapshot's terms (buildState): language holds the voiceId, accent the
  // voiceName, pitch the allyLanguage, gender the allyLanguageIso and speed the obvaRen.

  /**
   * The chosen language's name (the snapshot's allyLanguage), which the language row shows. The
   * screen reads it as its selectedLanguage (the field language holds the voice id).
   */
  public final MutableState getAllyLanguage() {
    return this.pitch;
  }

  /**
   * The chosen language's code (the snapshot's allyLanguageIso). The screen hands it on as its
   * selectedLanguageName: to the voice sheet, whose list is loaded for it (VoiceList.selectionSheet's
   * selectedLangCode), to the language sheet as the current selection, and to the voice row, which
   * asks for a language first while it is empty.
   */
  public final MutableState getLanguageName() {
    return this.gender;
  }

  /** The speaking rate (the snapshot's obvaRen; "1.0" until another is picked). */
  public final MutableState getObvaRen() {
    return this.speed;
  }

  /**
   * A voice picked in the voice sheet, as VoiceSelectionScreen hands it on (id, then name), posted
   * like the other edits.
   */
  @SuppressWarnings("unchecked")
  public final void updateVoice(String voiceId, String voiceName) {
    this.language.setValue(voiceId);
    this.accent.setValue(voiceName);
    this.allyListUpdated.postValue(buildState());
  }

  /**
   * A language picked in the language sheet, as LanguageSelectionScreen hands it on (code, then
   * name), posted like the other edits.
   */
  @SuppressWarnings("unchecked")
  public final void updateLanguage(String iso, String name) {
    this.gender.setValue(iso);
    this.pitch.setValue(name);
    this.allyListUpdated.postValue(buildState());
  }

  /** A speaking rate picked on the ObvaRen sheet, posted like the other edits. */
  @SuppressWarnings("unchecked")
  public final void updateObvaRen(String rate) {
    this.speed.setValue(rate);
    this.allyListUpdated.postValue(buildState());
  }

}
