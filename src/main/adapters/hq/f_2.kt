// kotlin-reflect: kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion (KotlinClassFinder's metadata version)
package hq

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
