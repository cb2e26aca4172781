// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion
// (signatures = SIGNATURE_TO_JVM_REPRESENTATION_NAME, the same map). Java, because kotlin-reflect's classes carry no
// Kotlin metadata and Kotlin can't reach the Companion field.
package sp;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class BuiltinMappings {
    private BuiltinMappings() {}

    public static final Map<String, Name> signatures =
        SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();
}
