// androidx.media3.exoplayer.source.DefaultMediaSourceFactory (R8 name app.task.p_2; MainActivity builds it from the cache data source factory and DefaultExtractorsFactory)
package app.task

typealias p_2 = androidx.media3.exoplayer.source.DefaultMediaSourceFactory
