package nf

/**
 * The app's role of the R8 class nf.c_2 as AllyEditorViewModel builds it (kind 1, its field c set to
 * ""): one text value (textBuffer) that no other file reads. Only the members the caller uses.
 */
class c_2(@JvmField val kind: Int) {
    @JvmField
    var c: Any? = null
}
