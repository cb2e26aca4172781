// Stand-in for Firebase Storage's StorageReference (not served on Maven Central): a path in the
// stored tree; child() descends, putBytes() writes the file, listAll() lists a folder and
// downloadUrl gives a file Uri of a stored object. The work runs off the main thread; results come
// back through Tasks.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    /** Path from the root, without leading or trailing '/'. */
    val path: String,
) {
    /** The outcome of putBytes: where the bytes went and how many were written. */
    class UploadResult(val reference: StorageReference, val bytesTransferred: Long)

    val name: String get() = path.substringAfterLast('/')

    private val file: File get() = if (path.isEmpty()) storage.root else File(storage.root, path)

    fun child(pathString: String): StorageReference {
        val parts = (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }
        return StorageReference(storage, parts.joinToString("/"))
    }

    fun putBytes(bytes: ByteArray): Task<UploadResult> = Tasks.call(io) {
        require(path.isNotEmpty()) { "Cannot upload to the root reference" }
        val target = file
        target.parentFile?.mkdirs()
        target.writeBytes(bytes)
        UploadResult(this, bytes.size.toLong())
    }

    fun listAll(): Task<ListResult> = Tasks.call(io) {
        val entries = file.listFiles()?.sortedBy { it.name } ?: emptyList()
        ListResult(
            entries.filter { it.isFile }.map { child(it.name) },
            entries.filter { it.isDirectory }.map { child(it.name) },
        )
    }

    val downloadUrl: Task<Uri>
        get() = Tasks.call(io) {
            val target = file
            if (!target.isFile) throw FileNotFoundException("Object does not exist at location: $path")
            Uri.fromFile(target)
        }

    override fun toString(): String = "gs://stand-in/$path"

    override fun equals(other: Any?): Boolean = other is StorageReference && other.path == path && other.storage === storage

    override fun hashCode(): Int = path.hashCode()

    private companion object {
        val io: Executor = Executors.newCachedThreadPool()
    }
}
