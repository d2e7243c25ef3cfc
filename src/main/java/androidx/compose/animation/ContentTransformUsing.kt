package androidx.compose.animation

/**
 * AnimatedContentTransitionScope's `using`, as the compiled transition specs call it outside that
 * scope: [sizeTransform] becomes the transform's size transform (the library's own body).
 */
infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform =
    apply { ContentTransformAccess.setSizeTransform(this, sizeTransform) }
