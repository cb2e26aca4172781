// kotlin.jvm.internal.ClassBasedDeclarationContainer (the public interface of kotlin-reflect's internal KDeclarationContainerImpl)
package reflection

typealias DeclarationContainer = kotlin.jvm.internal.ClassBasedDeclarationContainer
