package anim

typealias Bezier = androidx.compose.animation.core.CubicBezierEasing
