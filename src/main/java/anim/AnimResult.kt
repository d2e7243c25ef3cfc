package anim

typealias AnimResult = com.airbnb.lottie.compose.LottieCompositionResult
