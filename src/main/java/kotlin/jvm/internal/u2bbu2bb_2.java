package kotlin.jvm.internal;

/** ʻʻ (U+02BB twice): the holder a purchase page's show effect is bound to, under its R8 name (its held value `ᐧ` is read). */
public final class u2bbu2bb_2 {
    /** The value it holds, handed on with the page by an activity action (`u2bb_2` selector 5). */
    public Object ᐧ;
}
