package colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel

/** Color models (ColorModel) under the names the compiled code reads. */
object ColorModels {
    val RGB: ColorModel = ColorModel.Rgb

    @JvmStatic fun same(a: ColorModel, b: ColorModel): Boolean = a == b

    @JvmStatic fun describe(model: ColorModel): String = model.toString()
}
