package animation

typealias BookList = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
