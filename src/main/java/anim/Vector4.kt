package anim

typealias Vector4 = androidx.compose.animation.core.AnimationVector4D
