// Stand-in for a glasses-SDK object (not served on Maven Central) under the name the app gives it
// (tasks.IndexedTask; an R8-merged class chosen by [kind]): BleScanManager keeps IndexedTask(21) in
// its task field and nothing in the tree reads it, so it only holds its kind (plain stand-in).
package tasks

class IndexedTask(@JvmField val kind: Int)
