package app.profile.update

/** R8 name of Lottie Compose's raw-resource composition spec. */
typealias u1427_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
