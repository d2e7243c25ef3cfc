package kotlin.jvm.internal;

/** ʻʻ (U+02BB twice): the holder a purchase page's show effect is bound to, under its R8 name (no member is called). */
public final class u2bbu2bb_2 {
}
