package animdata

typealias AnimComposition = com.airbnb.lottie.LottieComposition
