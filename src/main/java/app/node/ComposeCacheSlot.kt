package app.node

/** A draw modifier's scope (Compose's ContentDrawScope) under the name the compiled draw code imports. */
typealias ComposeCacheSlot = androidx.compose.ui.graphics.drawscope.ContentDrawScope
