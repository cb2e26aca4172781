/*
 * Click handler for the preview button. It checks text with kr.o.p0; when that returns false, it
 * runs onStart and then hands seven strings to voiceSettings. When it returns true, it only sets
 * blankError to true, which AllySettingsContent, passing its previewState, turns into the
 * complete-all-fields dialog.
 */
package app.ally.ui;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class GeneratePreviewAction implements Function0 {
  public final String text;
  public final Function0 onStart;
  public final kotlin.jvm.functions.Function7 voiceSettings;
  public final String nameText;
  public final String descriptionText;
  public final String languageText;
  public final String accentText;
  public final String personalityText;
  public final String communicationText;
  public final MutableState blankError;
  /**
   * Every string is captured when the action is built, so it sends the values of that moment;
   * AllySettingsContent rebuilds it whenever any of them changes.
   */
  public GeneratePreviewAction(String text, Function0 onStart, kotlin.jvm.functions.Function7 voiceSettings, String nameText, String descriptionText, String languageText, String accentText, String personalityText, String communicationText, MutableState blankError) {
    this.text = text;
    this.onStart = onStart;
    this.voiceSettings = voiceSettings;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.languageText = languageText;
    this.accentText = accentText;
    this.personalityText = personalityText;
    this.communicationText = communicationText;
    this.blankError = blankError;
  }
    @Override
    public final Object invoke() {
        if (!kr.o.p0(this.text)) {
            this.onStart.invoke();
            // The argument order is nameText, descriptionText, text, languageText, accentText,
            // personalityText, communicationText, so the checked text goes third.
            this.voiceSettings.invoke(
                this.nameText,
                this.descriptionText,
                this.text,
                this.languageText,
                this.accentText,
                this.personalityText,
                this.communicationText
            );
        } else {
            this.blankError.setValue(Boolean.TRUE);
        }
        return a0_2.a;
    }
}
