/*
 * Factory variant with no caching: each get call runs create again, and nothing is stored between
 * calls, so callers may receive different objects.
 */
package factory;

import definition.InstanceDefinition;

import org.koin.core.error.InstanceCreationException;

public final class Factory extends InstanceFactory {
    public Factory(InstanceDefinition definition) {
        super(definition);
    }

    @Override // factory.InstanceFactory
    public final Object get(SerialDescriptorHolder serialDescriptorHolder) throws InstanceCreationException {
        return create(serialDescriptorHolder);
    }
}
