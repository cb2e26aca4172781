/*
 * Exposes DEFAULT, set once through createInstance to the DefaultInstance held in Constants.
 */
package app.cache.ar;

public interface InstanceHolder {
    DefaultInstance DEFAULT = createInstance();

    static DefaultInstance createInstance() {
        return Constants.instance;
    }
}
