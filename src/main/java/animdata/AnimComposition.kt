package animdata

/** A loaded Lottie animation (com.airbnb.lottie.LottieComposition). */
typealias AnimComposition = com.airbnb.lottie.LottieComposition
