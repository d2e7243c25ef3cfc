package clip

typealias AnimationClip = com.airbnb.lottie.LottieComposition
