package clipspec

typealias RawClipSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
