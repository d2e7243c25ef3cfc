package f

/** R8-renamed LottieCompositionSpec.RawRes (a raw resource holding the animation). */
typealias u1427_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
