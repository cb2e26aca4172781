/*
 * Callback contract with one method that takes a Firebase inject Provider to register.
 */
package listeners;

import com.google.firebase.inject.Provider;

public interface ListenerRegistrar {
    void register(Provider entry);
}
