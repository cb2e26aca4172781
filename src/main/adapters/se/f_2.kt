// com.google.firebase.FirebaseApp: a() = checkNotDeleted, a = applicationContext, b = get, f = persistenceKey
package se

import android.content.Context
import com.google.firebase.FirebaseApp

typealias f_2 = FirebaseApp

/** checkNotDeleted() is private; getApplicationContext() runs the same check. */
fun FirebaseApp.a() { applicationContext }

val FirebaseApp.a: Context get() = applicationContext

fun <T> FirebaseApp.b(type: Class<T>): T? = get(type)

fun FirebaseApp.f(): String = persistenceKey

/** FirebaseApp's R8 field names in declaration order: b = name, c = options. */
val FirebaseApp.b: String get() = name

val FirebaseApp.c: com.google.firebase.FirebaseOptions get() = options

/** FirebaseOptions' first field, apiKey, under its R8 name a. */
val com.google.firebase.FirebaseOptions.a: String get() = apiKey
