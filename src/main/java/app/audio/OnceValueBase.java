package app.audio;

/** Once-only value that carries an empty string. */
public abstract class OnceValueBase extends OnceValue {
    public OnceValueBase() {
        // Every subclass carries the empty string, so take() yields it once, then null.
        super("");
    }
}
