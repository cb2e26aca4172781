package solos.camera;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// The merged class's other roles stand in MultiHandlerLibraryKinds.java, which stays out of the build:
// CameraX camera2 capture-session callbacks and dynamic-range profiles, Play services identity-credential
// and measurement calls, Play Billing's offer result and product check, the FragmentManager permission
// result, Crashlytics' cached settings, the context and interpreter suppliers and the focus request
// inline private or unserved library code that their libraries run themselves; the glasses SDK's
// camera-scan dispatch (onDeviceFound) is built by no file and its classes are held by none (README).
/**
 * One class behind many callback interfaces. kind picks the behaviour, and target holds the object
 * that each method casts. Calling a method with a kind it was not built for fails with
 * ClassCastException.
 */
public class MultiHandler {
    public final int kind;
    public Object target;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    public void hideKeyboard() {
        View view = (View) target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public MultiHandler(Object value, int i) {
        this.kind = i;
        this.target = value;
    }
}
