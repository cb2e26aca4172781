// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper.mapOrResolveJavaAnnotation (R8 put the context first)
package annotation.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

/**
 * Maps a Java annotation to a Kotlin annotation descriptor, taking the resolver context first. It
 * reorders the arguments and delegates to the shared JavaAnnotationMapper instance.
 */
object AnnotationMapper {
    /**
     * Returns null whenever the mapper gives no descriptor for the annotation.
     */
    @JvmStatic fun mapAnnotation(context: LazyJavaResolverContext, annotation: JavaAnnotation, isFreshlySupportedTypeUseAnnotation: Boolean): AnnotationDescriptor? =
        JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, context, isFreshlySupportedTypeUseAnnotation)
}
