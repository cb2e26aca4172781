package app.compose;

import android.os.StatFs;

import app.defaults.EmptyProvider;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;

import app.selection.DefaultSelection;
import app.selection.SelectionState;
import app.selection.SelectionCounter;
import app.selection.SelectionLocals;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import okio.Path;
import okio.FileSystem;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import coil3.disk.DiskCache;

import kotlin.ranges.RangesKt;

import app.runtime.ComposerUtils;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * The kinds of the merged class LazyValueFactory that can't be built (LazyValueFactory.java keeps
 * classIds 0, 2, 6, 7, 9, 10, 14 and 17-24). Left out: classIds 1, 3-5, 8, 11-13, 15, 16 and 25 up
 * (and the ImageRequest constructor) are composition-local defaults and holders whose classes no file
 * defines (ProviderLocals, db.*, OwnerLocals, EmptyProvider, SettingsLocals, CameraSpec/CameraLocals,
 * ThemeLocals/ColorLocals, ResultLocals/RegistryLocals, the selection classes); no app file constructs
 * this class.
 *
 * One default-value supplier per $r8$classId. Cases that read a local before returning only touch
 * that field, which forces its class to initialize first.
 */
public final class LazyValueFactory implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ LazyValueFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 1:
                StaticProvidableCompositionLocal staticLocal = app.providers.ProviderLocals.LOCAL;
                return app.providers.DefaultProvider.INSTANCE;
            case 3:
                DynamicProvidableCompositionLocal dynamicLocal = app.owners.OwnerLocals.LOCAL;
                return null;
            case 4:
                StaticProvidableCompositionLocal staticLocal2 = db.DbLocals.LOCAL;
                return db.DefaultEntry.INSTANCE;
            case 5:
                return db.EmptyEntry.INSTANCE;
            case 8:
                return EmptyProvider.INSTANCE;
            case 11:
                DynamicProvidableCompositionLocal dynamicLocal2 = app.ui.compose.SettingsLocals.LOCAL;
                return null;
            case 12:
                return new app.camera.CameraSpec(new LinkedHashMap());
            case 13:
                StaticProvidableCompositionLocal staticLocal3 = app.camera.CameraLocals.LOCAL;
                return null;
            case 15:
                StaticProvidableCompositionLocal staticLocal4 = app.theming.ThemeLocals.LOCAL;
                return null;
            case 16:
                StaticProvidableCompositionLocal staticLocal5 = app.theming.ColorLocals.LOCAL;
                return null;
            case 25:
                DynamicProvidableCompositionLocal dynamicLocal3 = app.results.ResultLocals.LOCAL;
                return null;
            case 26:
                DynamicProvidableCompositionLocal dynamicLocal4 = app.results.RegistryLocals.LOCAL;
                return null;
            case 27:
                DynamicProvidableCompositionLocal dynamicLocal5 = SelectionLocals.LOCAL;
                return DefaultSelection.INSTANCE;
            case 28:
                return new SelectionState();
            default:
                // The default branch serves $r8$classId 29 and above, and each call makes a new
                // counter starting at 0.
                return new SelectionCounter(0);
        }
    }

    /**
     * Sets $r8$classId to 21 and keeps nothing from the request, so invoke returns Unit.INSTANCE.
     */
    public /* synthetic */ LazyValueFactory(app.images.ImageRequest imageRequest) {
        this.$r8$classId = 21;
    }
}
