package anim

/** A Lottie composition from a raw resource (com.airbnb.lottie.compose.LottieCompositionSpec.RawRes). */
typealias RawSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
