// androidx.media3.extractor.ExtractorOutput (ComponentFactory plays its PLACEHOLDER role)
package app.support4

typealias s_2 = androidx.media3.extractor.ExtractorOutput
