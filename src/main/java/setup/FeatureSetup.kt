package setup

/**
 * A no-argument static call that R8 left in SyncFeature's constructor, after its ChannelHolder is
 * made; the decompiled code holds no body for it and the caller drops whatever it returns (the
 * usual trace of a value built for a field that R8 removed as unread). Nothing else in the code
 * names it, so it does nothing here.
 */
object FeatureSetup {
    @JvmStatic
    fun prepare() {}
}
