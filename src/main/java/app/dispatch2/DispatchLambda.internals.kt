/*
 * Runs one small job per integer case. Each case casts `payload` and `o` to the types its own code
 * names, so a caller must pass the pair that fits the case or get a ClassCastException. The jobs
 * are: a fallback value when the session data store is corrupt; readable strings for type
 * projections, collection elements, map entries and descriptor elements; building serial
 * descriptors for polymorphic and triple values; pruning daily heartbeat preferences; placing a
 * JSON node in a tree encoder; and flagging a disk cache journal. Cases that only change state
 * yield Unit or null, and the rest yield the value they build.
 */
package app.dispatch2

// R8 merged these cases of Firebase Sessions, Firebase common, ironSource, kotlinx-serialization, kotlin-stdlib and OkHttp (DiskLruCache) internals into DispatchLambda; the project's own cases are back in the class, these stay out of the build

import android.util.Log
import app.analytics2.PageRoute
import app.bible.core.SessionTimer
import app.bible.screen.ScreenContent
import app.bible.screen.ScreenHost
import app.datastore.StoreCorruptionException
import app.descriptors.ClassTypeDescriptor
import app.descriptors.DescriptorBuilder
import app.descriptors.SerialKinds
import app.descriptors.TypeDescriptor
import app.dispatch8.ScreenState
import app.history.CommentTypeConverter
import syvetia.SyveTiaCommentHistory
import app.json.TreeEncoder
import app.jsonelements.JsonNode
import app.model.CommentAnalytics
import app.preferences.MutablePreferenceMap
import app.preferences.PreferenceKey
import app.reflection.TypeProjection
import app.serialization.PolymorphicTypeSerializer
import app.serializers.GeneratedTypeDescriptor
import app.serializers.StringTypeSerializer
import app.serializers.TripleValueSerializer
import app.sqlite.SqlConnection
import app.text.StringHelpers
import app.tracking.JsonHelper
import app.ui2.ListUtils
import app.util.AppUtilityHelpers
import app.verses.VerseItemCallbacks
import com.ironsource.C8
import com.ironsource.sdk.controller.v_2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.TypeReference
import okhttp3.internal.cache.DiskLruCache
import org.json.JSONObject


        /**
         * A corrupt store is logged as a warning and replaced by a fresh SessionData, so reading
         * goes on instead of failing; its first field comes from the controller's generator and
         * the other two are null.
         */
        0 -> { val controller = payload as SeatController; val cause = o as StoreCorruptionException; Log.w("FirebaseSessions", "CorruptionException in session data DataStore", cause); SessionData(controller.generator.create(null), null, null) }
        1 -> v_2.ʾ(payload as v_2, o as C8)
        5 -> {
            val projection = o as TypeProjection
            val variance = projection.variance
            val type = projection.type
            // A null variance means a star projection and gives "*". Otherwise ordinal 0 gives the
            // bare type string, 1 prefixes "in " and 2 prefixes "out ", so a type T with ordinal 2
            // reads "out T".
            if (variance == null) "*" else {
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                when (variance.ordinal) {
                    0 -> typeString
                    1 -> "in $typeString"
                    2 -> "out $typeString"
                    else -> throw androidx.fragment.app.u2c9u2c9_2()
                }
            }
        }
        8 -> {
            val serializer = payload as PolymorphicTypeSerializer
            val builder = o as DescriptorBuilder
            // "type" is added before "value", so the type name is element 0 and the value is
            // element 1.
            builder.element("type", StringTypeSerializer.descriptor)
            builder.element("value", com.facebook.appevents.u2cb_2.ʾʾ("kotlinx.serialization.Polymorphic<${(serializer.baseClass as ClassReference).simpleName}>", SerialKinds.CONTEXTUAL, arrayOf<TypeDescriptor>()))
            builder.annotations = emptyList()
            Unit
        }
        /**
         * An element that is the collection itself prints as "(this Collection)", which keeps
         * toString from recursing into the same collection.
         */
        9 -> if (o === payload) "(this Collection)" else o.toString()
        /**
         * The key and the value are each replaced by "(this Map)" when they are the map itself, so
         * an entry whose value is its own map reads "k=(this Map)".
         */
        10 -> { val owner = payload; val entry = o as Map.Entry<*, *>; "${if (entry.key === owner) "(this Map)" else entry.key.toString()}=${if (entry.value !== owner) entry.value.toString() else "(this Map)"}" }
        11 -> { val descriptor = payload as ClassTypeDescriptor; val index = o as Int; "${descriptor.elementNames[index]}: ${descriptor.elementDescriptors[index].serialName()}" }
        12 -> { (o as DescriptorBuilder).annotations = emptyList(); Unit }
        13 -> { val descriptor = payload as GeneratedTypeDescriptor; val index = o as Int; "${descriptor.names[index]}: ${descriptor.getElementDescriptor(index).serialName()}" }
        14 -> {
            val owner = payload as TripleValueSerializer
            val builder = o as DescriptorBuilder
            // The order of these three calls fixes the element indices: first is 0, second is 1
            // and third is 2.
            builder.element("first", owner.firstSerializer.descriptor)
            builder.element("second", owner.secondSerializer.descriptor)
            builder.element("third", owner.thirdSerializer.descriptor)
            Unit
        }
        15 -> {
            val counts = payload as SessionTimer
            val builder = o as MutablePreferenceMap
            val countKey = SessionTimer.HEART_BEAT_COUNT_KEY
            var total = 0L
            // Each Set-valued preference that holds today's formatted date is cut down to a set of
            // just that date and counted. Every other Set-valued preference is removed, and values
            // of other types, such as the count itself, are left alone.
            for (keep in builder.asMap().entries) {
                if (keep.value is Set<*>) {
                    val listKey = keep.key as PreferenceKey
                    val value = keep.value as Set<*>
                    val day = counts.formatDate(System.currentTimeMillis())
                    if (value.contains(day)) {
                        val elements = arrayOf<Any>(day)
                        val set = HashSet<Any>(1)
                        val element = elements[0]
                        Objects.requireNonNull(element)
                        if (!set.add(element)) {
                            throw IllegalArgumentException(StringHelpers.prefixWith(element, "duplicate element: "))
                        }
                        builder.set(listKey, Collections.unmodifiableSet(set))
                        total += 1L
                        continue
                    }
                    builder.remove(listKey)
                }
            }
            // The count key then holds how many sets survived, or is removed at zero. For example,
            // with three sets of which two hold today, two become {today}, one is dropped and the
            // count is 2.
            if (total == 0L) { builder.remove(countKey) } else { builder.set(countKey, total) }
            null
        }
        16 -> { val encoder = payload as TreeEncoder; encoder.putElement(encoder.tags.last() as String, o as JsonNode); Unit }
        17 -> { (payload as DiskLruCache).hasJournalErrors = true; Unit }
