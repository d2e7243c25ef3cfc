package u1d4euff9e

/** R8-renamed Glance Dimension.Dp: a size of [dp] dp. */
class u2bc(val dp: Float)
