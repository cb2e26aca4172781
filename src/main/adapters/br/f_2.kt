// R8-merged static helpers; joined roles: n = outlined message tail: appends Reflection.getOrCreateKotlinClass(jClass) to the builder
package br

object f_2 {
    @JvmStatic
    fun n(factory: kotlin.jvm.internal.d0_2, jClass: Class<*>, message: StringBuilder): String {
        message.append(factory.b(jClass))
        return message.toString()
    }
}
