/*
 * Static helpers that join fixed text pieces and values into strings for toString methods, plus
 * one hash step and one Compose call wrapper. Methods returning String finish the passed or new
 * builder with toString; the void ones leave the caller's builder extended for further appends.
 * The class is abstract with no instance members, so it cannot be instantiated directly.
 */
package app.model;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public abstract class StringBuilderKt {

    public static int scaledHash(int x, int mult, double d) {
        // Adds Double.hashCode(d) to x before scaling, with int overflow wrapping; for example x
        // 1, mult 31 and d 0.0 give (1 + 0) * 31 = 31.
        return (x + Double.hashCode(d)) * mult;
    }

    public static String concatWithLong(long l, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(l);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, Function0 ref, String s) {
        // StringBuilder.append(Object) writes String.valueOf(ref), so the function object's
        // toString text, or the text "null" for a null ref, lands in the output.
        sb.append(ref);
        sb.append(s);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static StringBuilder buildWithBoolean(String prefix, String mid, String value, String suffix, boolean flag) {
        return new StringBuilder(prefix).append(flag).append(mid).append(value).append(suffix);
    }

    /**
     * The group end runs only after fn.invoke returns. An exception from invoke skips it.
     */
    public static void invokeAndSetFlag(int arg, Function2 fn, Composer composer, boolean newValue) {
        fn.invoke(composer, arg);
        // newValue chooses which composer end call follows the invoke: endNode when true,
        // endReplaceGroup when false.
        if (newValue) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * The long goes after both strings, so l 7, s1 "id" and s2 "=" add id=7 to the builder.
     */
    public static void appendLongPair(long l, String s1, String s2, StringBuilder sb) {
        sb.append(s1);
        sb.append(s2);
        sb.append(l);
    }

    public static void appendTwoPairs(StringBuilder sb, Function0 ref1, String s1, Function0 ref2, String s2) {
        sb.append(ref1);
        sb.append(s1);
        sb.append(ref2);
        sb.append(s2);
    }

    public static void appendIntAtSecond(StringBuilder sb, String s1, int value, String s2, String s3) {
        sb.append(s1);
        sb.append(value);
        sb.append(s2);
        sb.append(s3);
    }

    public static void appendIntAtThird(StringBuilder sb, String s1, String s2, int value, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(value);
        sb.append(s3);
    }

    public static void appendIntAtFourth(StringBuilder sb, String s1, String s2, String s3, int value) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(value);
    }

    /** The five parts joined in order. */
    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        // Gives the same text as concatFive, using string concatenation instead of an explicit
        // builder.
        return s1 + s2 + s3 + s4 + s5;
    }

    /** Appends the callback and the closing text; the result is the whole builder content. */
    public static String appendClose(StringBuilder sb, Object callback, String close) {
        sb.append(callback);
        sb.append(close);
        return sb.toString();
    }

    /**
     * Same append order as appendIntAtFourth: the three strings, then the int.
     */
    public static void appendFields(StringBuilder sb, String s1, String s2, String s3, int value) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(value);
    }
}
