package fonts

/** Stand-in for Compose UI text's TypefaceResult.Immutable (internal to the library): [typeface] is its typeface. */
interface ImmutableTypefaceResult {
    val typeface: Any
}
