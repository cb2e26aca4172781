/*
 * Gives DataStore's Okio-backed storage a short name, and adds a factory that fixes the file
 * system to the real one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.okio.OkioStorage (R8 inlined the FileSystem.SYSTEM argument; d = Companion)
package m6

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import okio.FileSystem
import okio.Path

typealias a0_2<T> = OkioStorage<T>

/**
 * serializer turns the file's bytes into T and back, producePath names the file, and
 * coordinatorProducer receives that path and the file system.
 */
fun <T> a0_2(serializer: OkioSerializer<T>, coordinatorProducer: (Path, FileSystem) -> InterProcessCoordinator,
             producePath: () -> Path): OkioStorage<T> = OkioStorage(FileSystem.SYSTEM, serializer, coordinatorProducer, producePath)

val OkioStorage.Companion.d: OkioStorage.Companion get() = this
