package app.compose;

import android.os.StatFs;

import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import okio.Path;
import okio.FileSystem;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import coil3.disk.DiskCache;

import kotlin.ranges.RangesKt;

import app.runtime.ComposerUtils;

/**
 * One default-value supplier per $r8$classId. Cases that read a local before returning only touch
 * that field, which forces its class to initialize first.
 *
 * No app file constructs this merged class. The suppliers kept here build against public API
 * (lifecycle-runtime-compose's missing-owner error, mutable states, kotlinx.serialization's JSON
 * element descriptors, the snapshot observer, coil's disk cache, constants). The suppliers that name
 * composition locals and holders no file defines (classIds 1, 3-5, 8, 11-13, 15, 16 and 25 up,
 * with the ImageRequest constructor) stand in LazyValueFactoryLibraryKinds.java, which stays out of
 * the build. Other classIds return null here.
 */
public final class LazyValueFactory implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ LazyValueFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Reaching this supplier fails immediately instead of yielding a null owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                return ComposerUtils.mutableStateOf(Boolean.FALSE);
            case 6:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 7:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 9:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 10:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 14:
                // The host is started before it is returned, so callers get it already started.
                SnapshotStateObserver navGraphHost = new SnapshotStateObserver((kotlin.jvm.functions.Function1) new app.di.NavArgumentConfigurator(9));
                navGraphHost.start();
                return navGraphHost;
            case 17:
                FileSystem fileSystem = FileSystem.SYSTEM;
                // The cache folder sits under the temporary directory. mkdir's result is ignored,
                // so an existing or uncreatable folder is not treated as an error here.
                Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // 10485760 bytes is 10 MB, kept if the volume size cannot be read.
                long j = 10485760;
                // Any exception, such as StatFs failing on the path, leaves the 10 MB default.
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // For example, a 64 GB volume gives about 1.28 GB at 2%, capped to 262144000
                    // bytes. A 200 MB volume gives 4 MB, raised to 10 MB.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB.
                    j = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(j).build();
            case 18:
                return ComposerUtils.mutableStateOf(Boolean.TRUE);
            case 19:
                // Each call creates a new state holder, so callers never share one.
                return ComposerUtils.mutableStateOf("");
            case 20:
                return ComposerUtils.mutableStateOf("");
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Boolean.TRUE;
            case 23:
                // Each invoke returns a different random id.
                return UUID.randomUUID().toString();
            case 24:
                return Unit.INSTANCE;
        }
        return null;
    }
}
