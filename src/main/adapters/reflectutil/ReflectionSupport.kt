// Gson com.google.gson.internal.reflect.ReflectionHelper (describeConstructor = constructorToString)
package reflectutil

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

object ReflectionSupport {
    /**
     * Hands the constructor to Gson's internal helper and returns the text it builds, for use in
     * messages.
     */
    @JvmStatic fun describeConstructor(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}
