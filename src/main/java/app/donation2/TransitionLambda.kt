package app.donation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

/**
 * The first commit's AnimatedContent transition specs ([BibleViewModel2], the same compiled
 * lambda class) under the name the streak's hollow number calls: [kind] 26 slides the new count in
 * for 400 ms, from the left when its text sorts before the old one, else from the right.
 */
@Suppress("UNCHECKED_CAST")
fun TransitionLambda(kind: Int) =
    BibleViewModel2(kind) as AnimatedContentTransitionScope<String>.() -> ContentTransform
