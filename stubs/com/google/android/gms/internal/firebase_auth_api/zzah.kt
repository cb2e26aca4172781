// Stand-in for a Firebase Auth internal (not served on Maven Central) under its R8 name zzah: an
// immutable list, built with zzak (zzf()) or empty (zzg()).
package com.google.android.gms.internal.firebase_auth_api

class zzah<E> internal constructor(private val items: List<E>) : AbstractList<E>() {
    override val size: Int get() = items.size
    override fun get(index: Int): E = items[index]

    companion object {
        /** A builder of a new list. */
        @JvmStatic
        fun <E> zzf(): zzak<E> = zzak()

        /** The empty list. */
        @JvmStatic
        fun <E> zzg(): zzah<E> = zzah(emptyList())
    }
}

/** Builder of a zzah: zza(item) adds, zza() builds. */
class zzak<E> internal constructor() {
    private val items = ArrayList<E>()

    fun zza(item: E): zzak<E> {
        items.add(item)
        return this
    }

    fun zza(): zzah<E> = zzah(ArrayList(items))
}
