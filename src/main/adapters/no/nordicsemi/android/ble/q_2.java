// no.nordicsemi.android.ble.CallbackHandler (package-private in the library; this public face lets app code implement it)
package no.nordicsemi.android.ble;

public interface q_2 extends CallbackHandler {
}
