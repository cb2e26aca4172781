// R8-merged static helpers: kotlin.ranges.RangesKt.until (indexRange) and kotlin-reflect
// VersionRequirementTable.Companion.create (requirementTableOf). Java, because kotlin-reflect's classes carry no
// Kotlin metadata and Kotlin can't reach the Companion field.
package mb;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;

public final class Factories {
    private Factories() {}

    public static IntRange indexRange(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static VersionRequirementTable requirementTableOf(ProtoBuf.VersionRequirementTable table) {
        return VersionRequirementTable.Companion.create(table);
    }
}
