// androidx.camera.core.impl.ReadableConfig (a Config that reads through getConfig())
package camera

typealias ConfigHolder = androidx.camera.core.impl.ReadableConfig
