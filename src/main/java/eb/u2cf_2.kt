package eb

/** ˏ (U+02CF): Retrofit's Converter under its R8 name. */
typealias u2cf_2<F, T> = retrofit2.Converter<F, T>
