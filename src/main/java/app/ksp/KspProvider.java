/*
 * Registers a KSP symbol processor provider whose create call fails with
 * UnsupportedOperationException for every environment, so any processing run asking it for a
 * processor stops there.
 */
package app.ksp;

import com.google.devtools.ksp.processing.SymbolProcessor;
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment;
import com.google.devtools.ksp.processing.SymbolProcessorProvider;

public final class KspProvider implements SymbolProcessorProvider {
    // This provider supplies no processor.
    @Override
    public final SymbolProcessor create(SymbolProcessorEnvironment environment) {
        throw new UnsupportedOperationException();
    }
}
