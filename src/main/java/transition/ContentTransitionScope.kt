/*
 * Another short name for that same star-projected AnimatedContent transition scope.
 */
package transition

typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
