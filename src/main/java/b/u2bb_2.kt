package b

/** R8-renamed com.airbnb.lottie.LottieComposition. */
typealias u2bb_2 = com.airbnb.lottie.LottieComposition
