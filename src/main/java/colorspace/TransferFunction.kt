package colorspace

/** An RGB color space's transfer function (Rgb.eotf / oetf). */
typealias TransferFunction = (Double) -> Double

fun TransferFunction.apply(value: Double): Double = invoke(value)
