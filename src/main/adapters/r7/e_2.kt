// androidx.media3.exoplayer.Renderer (what RenderersFactory.createRenderers returns)
package r7

typealias e_2 = androidx.media3.exoplayer.Renderer
