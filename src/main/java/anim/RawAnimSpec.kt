package anim

typealias RawAnimSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
