package animation

import androidx.compose.ui.unit.IntSize

/** expandVertically/shrinkVertically's default heights: from and to nothing. */
object SizeFunctions {
    @JvmField val expandInitial: (Int) -> Int = { 0 }
    @JvmField val shrinkTarget: (Int) -> Int = { 0 }
}

/** A vertical expand or shrink as expandIn/shrinkOut take it: the width kept, the height given by [height] (kind 0 enter, 1 exit). */
class SizeLambda(private val height: (Int) -> Int, @Suppress("unused") private val kind: Int) : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize = IntSize(size.width, height(size.height))
}
