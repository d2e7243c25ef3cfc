/*
 * Static helpers with no shared state: string and StringBuilder concatenation, hash-combining
 * steps of the form (hash + seed) * multiplier, and a few Compose utilities for drawing, layout
 * weight and replace groups. The appending helpers mutate the StringBuilder passed in, and all but
 * appendLongStrings return its full text afterwards.
 */
package app.util2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StringHashHelpers {
    /** DrawScope.drawImage(image, topLeft, alpha, colorFilter) with [mask]'s defaults (ImageDraws.drawImage). */
    public static void apply(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.ImageBitmap image,
            long topLeft, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int mask) {
        ImageDraws.drawImage(scope, image, topLeft, alpha, colorFilter, mask);
    }


    /**
     * Unboxing a null obj throws NullPointerException, and the product wraps on int overflow: 3 *
     * 1_000_000_000 gives -1294967296.
     */
    public static Integer multiplyBoxed(int n, Integer obj) {
        return obj * n;
    }

    /**
     * Counts the characters of the decimal form, including any minus sign: digitCountPlus(-42, 1)
     * is 3 + 1 = 4.
     */
    public static int digitCountPlus(int x, int digits) {
        return String.valueOf(x).length() + digits;
    }

    public static String concatThreeStrings(String prefix, String mid, String suffix) {
        return prefix + mid + suffix;
    }

    public static String concatStringInt(String a, int n) {
        return a + n;
    }

    /**
     * The int goes between the two strings, so (7, "a", "b") gives "a7b".
     */
    public static String concatIntStrings(int n, String a, String a2) {
        return a + n + a2;
    }

    /**
     * This is string concatenation because a2 is a String: (5, "x") gives "5x", and a null a2
     * gives "5null".
     */
    public static String concatIntString(int n, String a2) {
        return n + a2;
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder buildStringTriple(String a, String mid, String suffix) {
        return new StringBuilder(a).append(mid).append(suffix);
    }

    public static StringBuilder buildIntString(int n, String a, String suffix) {
        return new StringBuilder(a).append(n).append(suffix);
    }

    /**
     * (1, 2, "a", "-", "b") builds "a1-2b".
     */
    public static StringBuilder buildIntPair(int n, int n2, String a, String mid, String suffix) {
        return new StringBuilder(a).append(n).append(mid).append(n2).append(suffix);
    }

    /**
     * Booleans append as "true" or "false": ("[", true, ",", false, "]") builds "[true,false]".
     */
    public static StringBuilder buildBoolPairs(String prefix, boolean p1, String a2, boolean p2, String suffix) {
        return new StringBuilder(prefix).append(p1).append(a2).append(p2).append(suffix);
    }

    public static String appendStringIntString(StringBuilder sb, String a, int n, String a2) {
        sb.append(a);
        sb.append(n);
        sb.append(a2);
        return sb.toString();
    }

    public static String appendSupplierPair(StringBuilder sb, Function0 supplier1, String a, Function0 supplier2, String suffix) {
        // append(Object) writes each supplier's toString, not the value it would supply; neither
        // supplier is invoked.
        sb.append(supplier1);
        sb.append(a);
        sb.append(supplier2);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns nothing; the caller reads sb afterwards.
     */
    public static void appendLongStrings(long a, String a2, String a3, StringBuilder sb) {
        sb.append(a);
        sb.append(a2);
        sb.append(a3);
    }

    public static String appendLongChar(StringBuilder sb, long a, char ch) {
        sb.append(a);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendIntString(int n, String a, StringBuilder sb) {
        sb.append(n);
        sb.append(a);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int n, char ch) {
        sb.append(n);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Floats append via Float.toString, so 1.5f with 'x' gives "1.5x" and 2f gives "2.0x".
     */
    public static String appendFloatChar(StringBuilder sb, float n, char ch) {
        sb.append(n);
        sb.append(ch);
        return sb.toString();
    }

    public static float scaleWithOffset(float x, float n, float n2, float scaleX) {
        // Shifts x by -n, scales by n2, then adds scaleX: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
        return (x - n) * n2 + scaleX;
    }

    public static int hashBoolean(int seed, int multiplier, boolean x) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is
        // 1231 * 31 = 38161.
        return (Boolean.hashCode(x) + seed) * multiplier;
    }

    public static NoWhenBranchMatchedException createOptions(Composer composerImpl, int n, boolean flag) {
        // Opens and immediately closes a replace group keyed by n so the composer's groups stay
        // balanced, then returns the exception without throwing it.
        composerImpl.startReplaceGroup(n);
        composerImpl.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static Object getFromEnd(int n, ArrayList arrayList) {
        // Counts from the end: n = 1 returns the last element, while n = 0 or n larger than the
        // size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - n);
    }

    public static Modifier withLayoutWeight(float weight, Modifier other, boolean z) {
        // Chains a LayoutWeightElement after other, with z as the fill flag of Compose's weight
        // modifier.
        return other.then(new LayoutWeightElement(weight, z));
    }

    public static int hashSupplier(int seed, int multiplier, Function0 supplier) {
        // Uses the supplier object's own hashCode, not the value it would supply.
        return (supplier.hashCode() + seed) * multiplier;
    }

    public static int hashList(int seed, int multiplier, List list) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static int hashLong(int seed, int multiplier, long l) {
        // Long.hashCode XORs the two 32-bit halves, so 1L << 32 hashes to 1 and hashLong(0, 31, 1L
        // << 32) is 31.
        return (Long.hashCode(l) + seed) * multiplier;
    }

    public static int hashInt(int x, int seed, int multiplier) {
        // Integer.hashCode(x) is x itself, so hashInt(2, 1, 31) is (2 + 1) * 31 = 93.
        return (Integer.hashCode(x) + seed) * multiplier;
    }

    public static int hashFunction(int seed, int multiplier, Function1 function) {
        return (function.hashCode() + seed) * multiplier;
    }

    public static int hashFloat(float x, int seed, int multiplier) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently.
        return (Float.hashCode(x) + seed) * multiplier;
    }

    public static int hashString(int seed, int multiplier, String a) {
        // A null string throws NullPointerException.
        return (a.hashCode() + seed) * multiplier;
    }

    /** (x's hash + seed) * multiplier, as hashFloat: a data class's step for a Float field. */
    public static int combineFloatHash(float x, int seed, int multiplier) {
        return (Float.hashCode(x) + seed) * multiplier;
    }
}
