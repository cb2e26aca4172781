/*
 * Builds a preview configuration from a MutableOptions store, either as a generic config (mode 0)
 * or as a validated PreviewUseCase (any other mode). The mode 1 constructors apply preview
 * defaults. These check the target class, set the image type and target class, and fill in a
 * random target name and mode 2 where they are absent. create visits each option of an existing
 * Config with a ConfigCallback bound to a new mode-0 builder.
 */
package app.camera2;

import app.cameraimpl.Config;
import app.cameraimpl.ConfigDefinition;
import app.cameraimpl.ConfigProvider;
import app.cameraimpl.ConfigUtils;
import app.cameraimpl.ImageType;
import app.cameraimpl.MutableOptions;
import app.cameraimpl.MutablePreview;
import app.cameraimpl.OptionKey;
import app.cameraimpl.OptionsMerger;

import app.keys.ConfigKeys;

import app.task.ConfigCallback;

import app.text.TextHolder;

import app.usecase.PreviewConfig;
import app.usecase.PreviewUseCase;

import java.util.UUID;

public final class PreviewConfigBuilder implements ConfigProvider, PreviewConfig {
    public final MutableOptions config;
    /**
     * Selects what build returns: 0 gives a TextHolder, and any other value gives a
     * PreviewUseCase.
     */
    public int mode;

    /**
     * Only mode 1 applies preview defaults; other modes start from empty options.
     */
    public PreviewConfigBuilder(int mode) {
        this.mode = mode;
        this.config = MutableOptions.create();
        // Mode 1 builds a preview use case, which needs the preview defaults.
        if (mode == 1) {
            applyPreviewDefaults();
        }
    }

    /**
     * Adopts the given store itself as mode 1, so the defaults below are written into that
     * caller's store.
     */
    public PreviewConfigBuilder(MutableOptions config) {
        this.mode = 1;
        this.config = config;
        applyPreviewDefaults();
    }

    private void applyPreviewDefaults() {
        MutableOptions config = this.config;
        OptionKey targetClassKey = ConfigKeys.TARGET_CLASS;
        Class cls = (Class) config.retrieveOption(targetClassKey, null);
        // A store that already targets another class is rejected with IllegalArgumentException
        // rather than overwritten; null or PreviewUseCase passes.
        if (cls != null && !cls.equals(PreviewUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ImageType imageType = ImageType.PREVIEW;
        config.insertOption(ConfigDefinition.IMAGE_TYPE, imageType);
        config.insertOption(targetClassKey, PreviewUseCase.class);
        OptionKey targetNameKey = ConfigKeys.TARGET_NAME;
        // An existing target name is kept; otherwise the name is the canonical class name, a dash
        // and a random UUID, so each builder gets a distinct name.
        if (config.retrieveOption(targetNameKey, null) == null) {
            config.insertOption(targetNameKey, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
        OptionKey modeKey = ConfigUtils.MODE;
        // -1 is the fallback when the key is absent, so a missing mode, or one stored as -1,
        // becomes 2.
        if (((Integer) config.retrieveOption(modeKey, Integer.valueOf(-1))).intValue() == -1) {
            config.insertOption(modeKey, 2);
        }
    }

    public static PreviewConfigBuilder create(Config extendedConfig2) {
        PreviewConfigBuilder builder = new PreviewConfigBuilder(0);
        // Mode 0 so that no preview defaults are applied before the visitor runs.
        extendedConfig2.visitOptions(new ConfigCallback(2, builder, extendedConfig2));
        return builder;
    }

    public TextHolder buildConfig() {
        return new TextHolder(OptionsMerger.from(this.config), 11);
    }

    public PreviewUseCase buildPreviewConfig() {
        MutablePreview preview = new MutablePreview(OptionsMerger.from(this.config));
        // Validation runs before the use case is built, so an invalid configuration fails here.
        ConfigUtils.validate(preview);
        PreviewUseCase useCaseConfig = new PreviewUseCase(preview);
        // Every built use case starts from DEFAULT_VALUE.
        useCaseConfig.value = PreviewUseCase.DEFAULT_VALUE;
        return useCaseConfig;
    }

    @Override
    public final Object build() {
        switch (this.mode) {
            case 0:
                return buildConfig();
            default:
                return buildPreviewConfig();
        }
    }

    @Override
    public final MutableOptions getMutableConfig() {
        // Both modes return the same backing store.
        switch (this.mode) {
            case 0:
                return this.config;
            default:
                return this.config;
        }
    }

    public ConfigDefinition createConfig() {
        return new MutablePreview(OptionsMerger.from(this.config));
    }
}
