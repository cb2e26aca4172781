/*
 * Factory that keeps a single object. The first get builds it under this object's lock and stores
 * it, and later calls return the stored value. create hands back the stored object once one
 * exists, and otherwise delegates to the superclass create.
 */
package factory;

import definition.InstanceDefinition;

import org.koin.core.error.InstanceCreationException;

public final class SingleInstanceFactory extends InstanceFactory {
    /**
     * Stays null until the first get stores a non-null result from create.
     */
    public Object instance;

    public SingleInstanceFactory(InstanceDefinition definition) {
        super(definition);
    }

    @Override // factory.InstanceFactory
    public final Object create(SerialDescriptorHolder serialDescriptorHolder) throws InstanceCreationException {
        Object obj = this.instance;
        // Before any get has stored a value, create builds through the superclass and does not
        // keep the result.
        if (obj == null) {
            return super.create(serialDescriptorHolder);
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    @Override // factory.InstanceFactory
    public final Object get(SerialDescriptorHolder serialDescriptorHolder) throws InstanceCreationException {
        synchronized (this) {
            // Holding the lock means concurrent first calls run create only once.
            if (this.instance == null) {
                this.instance = create(serialDescriptorHolder);
            }
        }
        Object obj = this.instance;
        // If create returned null, instance stays null and this exception is thrown; a later get
        // would then try create again.
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }
}
