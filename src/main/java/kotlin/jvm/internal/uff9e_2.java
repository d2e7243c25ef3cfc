package kotlin.jvm.internal;

/** ﾞ (U+FF9E): an R8-named Kotlin holder that the code creates empty and passes on as a value; no member of it is called. */
public final class uff9e_2 {
}
