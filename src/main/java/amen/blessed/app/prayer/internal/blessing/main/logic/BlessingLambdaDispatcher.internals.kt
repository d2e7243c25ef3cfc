/*
 * Runs a one-argument function whose behaviour is picked by the kind number it was built with:
 * each case casts p1 to the type it expects, then either returns a derived value or adds to a
 * builder and returns Unit. Cases 7 to 20 add separators, fields and optional parts to date-time
 * format builders, several by passing the builder on to a new instance with another kind. Other
 * cases log a corrupted session-config store, format a parse error position, register JSON element
 * serializers, look up serializers for a class, or filter a context element. A kind with no case
 * returns a field read from p1.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of Firebase Sessions, kotlinx-datetime (format builders), kotlinx-serialization (JSON serializers) and kotlinx-coroutines internals into BlessingLambdaDispatcher; nothing in this program constructs them, so they stay out of the build

import android.util.Log

    /**
     * The owner is not stored; this constructor always produces kind 23.
     */
    constructor(owner: ra.u2bb_2) : this(23)
            0 -> return (p1 as u1d35u1d35.u2bb_2).ʿ
            3 -> {
                val exception = p1 as u1d35uff9e.u2bc
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                // Case 3 logs the exception and returns e6.u2c9_2.ʼ, so the caller gets a value
                // instead of the exception.
                return e6.u2c9_2.ʼ
            }
            5 -> {
                val entry = p1 as cb.u2cb_2
                return m5.u2bc.ˈ(entry.ʻ)
            }
            7 -> {
                u2bb.u2bb_2.ᐧ(p1 as la.u1427u1427_2, 't')
                return Unit
            }
            8 -> {
                u2bb.u2bb_2.ᐧ(p1 as la.u1427u1427_2, 'T')
                return Unit
            }
            10 -> {
                val builder = p1 as la.u2d1
                u2bb.u2bb_2.ᐧ(builder, ':')
                (builder as la.u2be_2).ʾ(na.u2bd_2(la.u2d1u2d1_2(la.u2ceu2ce_2.ZERO)))
                // Kind 10's optional tail is built by kind 11, which adds '.' and one more field.
                u2bb.u2bb_2.ˑˑ(builder, "", BlessingLambdaDispatcher(11))
                return Unit
            }
            11 -> {
                val builder = p1 as la.u2d1
                u2bb.u2bb_2.ᐧ(builder, '.')
                (builder as la.u2be_2).ʾ(na.u2bd_2(la.u1427_2()))
                return Unit
            }
            12 -> {
                val builder = p1 as la.u2bbu2bc_2
                u2bb.u2bb_2.ᐧ(builder, ':')
                la.u2bbu2bc_2.ˏ(builder)
                return Unit
            }
            13 -> {
                la.u2bbu2bc_2.ˏ(p1 as la.u2bbu2bc_2)
                return Unit
            }
            14 -> {
                (p1 as la.u2bbu2bc_2).ʻ("z")
                return Unit
            }
            15 -> {
                // Cases 15 and 17 both hand the builder to a nested chain: 15 through 18, which
                // then calls 12, and 17 through 19, which calls 20, which calls 13.
                u2bb.u2bb_2.ˑˑ(p1 as la.u2bbu2bc_2, "Z", BlessingLambdaDispatcher(18))
                return Unit
            }
            16 -> {
                (p1 as la.u2bbu2bc_2).ʻ("z")
                return Unit
            }
            17 -> {
                u2bb.u2bb_2.ˑˑ(p1 as la.u2bbu2bc_2, "Z", BlessingLambdaDispatcher(19))
                return Unit
            }
            18 -> {
                val builder = p1 as la.u2bbu2bc_2
                la.u2bbu2bc_2.ˋ(builder)
                u2bb.u2bb_2.ᐧ(builder, ':')
                la.u2bbu2bc_2.ˎ(builder)
                u2bb.u2bb_2.ˑˑ(builder, "", BlessingLambdaDispatcher(12))
                return Unit
            }
            19 -> {
                val builder = p1 as la.u2bbu2bc_2
                la.u2bbu2bc_2.ˋ(builder)
                u2bb.u2bb_2.ˑˑ(builder, "", BlessingLambdaDispatcher(20))
                return Unit
            }
            20 -> {
                val builder = p1 as la.u2bbu2bc_2
                la.u2bbu2bc_2.ˎ(builder)
                u2bb.u2bb_2.ˑˑ(builder, "", BlessingLambdaDispatcher(13))
                return Unit
            }
            22 -> {
                val error = p1 as pa.u2c9_2
                // The builder already holds "position ", the error's position and ": '", and the
                // text from ʼ and a closing quote character are handed to ˋ with it.
                return u2cfu1427.uff9euff9e_2.ˋ(
                    StringBuilder("position ").append(error.ʻ).append(": '"),
                    error.ʼ.invoke() as String,
                    '\''
                )
            }
            23 -> {
                (p1 as ta.u2bb_2).ʼ = t8.u1d54_2.ᐧ
                return Unit
            }
            24 -> {
                val kClass = p1 as o9.u2bd_2<*>
                // The ˑˑ lookup is tried first; only when it yields null and ˈ accepts the class
                // is ra.u2bf_2 built, otherwise the result is null.
                val serializer = com.facebook.appevents.u2c8_2.ˑˑ(kClass)
                    ?: if (va.u2bbu2c6_2.ˈ(kClass)) ra.u2bf_2(kClass) else null
                return serializer
            }
            25 -> {
                val kClass = p1 as o9.u2bd_2<*>
                val serializer = com.facebook.appevents.u2c8_2.ˑˑ(kClass)
                    ?: if (va.u2bbu2c6_2.ˈ(kClass)) ra.u2bf_2(kClass) else null
                // Case 25 does the same lookup, then wraps any serializer found with ᵎᵎ and keeps
                // null as null.
                return serializer?.let { s0.u2ca_2.ᵎᵎ(it) }
            }
            26 -> {
                val builder = p1 as ta.u2bb_2
                builder.ʻ("JsonPrimitive", wa.u1427_2(a.u2d1(27)))
                builder.ʻ("JsonNull", wa.u1427_2(a.u2d1(28)))
                builder.ʻ("JsonLiteral", wa.u1427_2(a.u2d1(29)))
                builder.ʻ("JsonObject", wa.u1427_2(wa.u640_2(0)))
                builder.ʻ("JsonArray", wa.u1427_2(wa.u640_2(1)))
                return Unit
            }
            27 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as wa.u2d1
                val builder = StringBuilder()
                xa.u1d35u1d35_2.ʻ(key, builder)
                // The key is written by ʻ, then ':' and the value's string form are appended, so a
                // value whose string is 5 ends the text with ":5".
                return builder.append(':').append(value).toString()
            }
            28 -> {
                // The element is returned only when it is a CoroutineDispatcher; any other element
                // gives null.
                return (p1 as kotlin.coroutines.CoroutineContext.Element) as? kotlinx.coroutines.CoroutineDispatcher
            }
        return (p1 as u2bbu2c6.u2c8_2).ʻ
