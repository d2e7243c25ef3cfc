package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Compose's modifier materializer under its JVM name, as the decompiled composables call it. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
