package uff9eu2bf

/** Coil's SubcomposeAsyncImageScope under its R8 name. */
typealias u1d4e_2 = coil3.compose.SubcomposeAsyncImageScope
