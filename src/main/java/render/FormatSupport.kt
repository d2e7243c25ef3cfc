package render

typealias FormatSupport = androidx.media3.exoplayer.RendererCapabilities
