package app.bible.core

/** Sizes of the chips (dp). */
object Dimens {
    const val thickness: Float = 1f
}
