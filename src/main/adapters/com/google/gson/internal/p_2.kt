// com.google.gson.internal.ObjectConstructor (construct)
package com.google.gson.internal

/**
 * Names Gson's internal ObjectConstructor with Any as its type argument.
 */
typealias p_2 = ObjectConstructor<Any>
