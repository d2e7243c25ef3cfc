/*
 * Short name for AnimatedContent's transition scope, over any content type.
 */
package transition

typealias AnimatedScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
