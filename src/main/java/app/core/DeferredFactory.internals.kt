// R8 merged these cases of kotlinx-coroutines, lifecycle, Compose material and kotlinx-datetime internals into DeferredFactory; nothing in this program constructs them, so they stay out of the build
import android.support.v4.media.session.u2bc
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.ʻ
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingLambdaDispatcher
import com.facebook.uff9euff9e_2
import functions.Callback
import java.util.Arrays
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.util.ServiceConfigurationError
import dateformat.BlessingMessage
import dateformat.BillingConnector
import dateformat.ConversationPinAction
import dateformat.CoroutineScope
import dateformat.FeedbackInputData
import dateformat.Format
import dateformat.HourField
import dateformat.NotificationBuilder
import dateformat.RememberHelper
import dateformat.ResultHolder
import dateformat.TextFieldState
import dateformat.TimeFormatBuilder
import dateformat.ValueHolder
import dateformat.WidgetReceiverRegistry
import dateformat.appendDay
import dateformat.appendMonth
import dateformat.appendYear
import dateformat.lazyFormat
import dateformat.lazyValue
import formatbuilders.appendLiteral
import formatbuilders.appendOptional
import formatparts.Part
import providers.DefaultProvider
import services.ServiceProvider
import sequences.SequenceHelper
import units.DateBasedUnit
import units.DateTimeUnitBase
import units.DayBasedUnit
import units.MonthBasedUnit
import units.TimeBasedUnit
import polymorphic.SealedSerializer
import unitserializers.DayBasedSerializer
import unitserializers.MonthBasedSerializer
import unitserializers.TimeBasedSerializer
import descriptors.ClassDescriptor
import descriptors.DescriptorBuilder
import descriptors.SerialDescriptor
import descriptors.StructureKind
import app.bible.query.StringUtils
import primitives.BaseViewModel
import primitives.BillingRepository
import valueserializers.InstantSerializer
import valueserializers.TimeZoneSerializer
import valueserializers.UtcOffsetSerializer

            /**
             * A DefaultProvider that fails to construct is rethrown as ServiceConfigurationError,
             * the same type a service lookup reports, so callers need to handle only one kind of
             * failure.
             */
            0 -> {
                // Providers are created directly; creation failures are reported like a service lookup failure
                val iterator = try {
                    // The iterator covers a one-element list, so the list built below holds
                    // exactly this provider.
                    Arrays.asList(DefaultProvider()).iterator()
                } catch (e: Throwable) {
                    // The original throwable is kept as the cause, and its message is reused.
                    throw ServiceConfigurationError(e.message, e)
                }
                u2bc.ᵎᵎ(SequenceHelper.toList(SequenceHelper.fromIterator(iterator)))
            }

            /**
             * This case is the same as case 0, with ServiceProvider as the one element.
             */
            1 -> {
                val iterator = try {
                    Arrays.asList(ServiceProvider()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                u2bc.ᵎᵎ(SequenceHelper.toList(SequenceHelper.fromIterator(iterator)))
            }

            2 -> ViewModelLazy.ʻ()
            3 -> ʻ()
            4 -> LocalViewModelStoreOwner.ʻ()
            /**
             * Offsets are parsed case-insensitively in the standard ID form, so "+02:00" and "Z"
             * are both accepted.
             */
            10 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
            /**
             * Hours are always written, and minutes and seconds only when non-zero, with no
             * colons. An offset of +05:30 prints as "+0530", and a zero offset prints as "Z".
             */
            11 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendOffset("+HHmmss", "Z")
                .toFormatter()

            /**
             * Hours and minutes are always written with no colon. An offset of -08:00 prints as
             * "-0800", and a zero offset prints as "+0000" instead of "Z".
             */
            12 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendOffset("+HHMM", "+0000")
                .toFormatter()

            /**
             * The year takes 4 to 10 digits, and a sign is printed only past the 4-digit pad or
             * for negative years. March 2024 prints as "2024-03", and year 12345 prints as
             * "+12345-03".
             */
            13 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                .appendLiteral('-')
                .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                .toFormatter()

            /**
             * This builds year, month and day joined by dashes, so 5 March 2024 reads
             * "2024-03-05".
             */
            14 -> {
                val feedbackInputData = FeedbackInputData(uff9euff9e_2())
                feedbackInputData.appendYear()
                feedbackInputData.appendLiteral('-')
                feedbackInputData.appendMonth()
                feedbackInputData.appendLiteral('-')
                feedbackInputData.appendDay()
                NotificationBuilder(feedbackInputData.build())
            }

            /**
             * This uses the same fields as case 14 with no separators, so the same date reads
             * "20240305".
             */
            15 -> {
                val feedbackInputData = FeedbackInputData(uff9euff9e_2())
                feedbackInputData.appendYear()
                feedbackInputData.appendMonth()
                feedbackInputData.appendDay()
                NotificationBuilder(feedbackInputData.build())
            }

            /**
             * The chain's parts are built in this order: those of lazyFormat (only when it is a
             * NotificationBuilder), then the optional section, then those of lazyValue.
             */
            16 -> {
                val chainBuilder = uff9euff9e_2()
                val conversationPinAction = ConversationPinAction(chainBuilder)
                // The cast throws ClassCastException if the lazy value is not a Format.
                val format = lazyFormat.value as Format
                if (format is NotificationBuilder) {
                    chainBuilder.ʼ(format.source)
                }
                conversationPinAction.appendOptional(
                    arrayOf<Callback>(BlessingLambdaDispatcher(7)),
                    BlessingLambdaDispatcher(8)
                )
                // The cast requires lazyValue to hold a TextFieldState, the type case 17 builds.
                chainBuilder.ʼ((lazyValue.value as TextFieldState).source)
                BlessingMessage(conversationPinAction.build())
            }

            /**
             * This builds an HourField part, a ':' literal and a BillingConnector part, both parts
             * made with WidgetReceiverRegistry.ZERO, followed by an optional section.
             */
            17 -> {
                val chainBuilder = uff9euff9e_2()
                val coroutineScope = CoroutineScope(chainBuilder)
                val widgetReceiverRegistry = WidgetReceiverRegistry.ZERO
                chainBuilder.ʼ(Part(HourField(widgetReceiverRegistry)))
                coroutineScope.appendLiteral(':')
                chainBuilder.ʼ(Part(BillingConnector(widgetReceiverRegistry)))
                // The optional section is built from dispatchers 9 (in the array) and 10 (the
                // single argument).
                coroutineScope.appendOptional(
                    arrayOf<Callback>(BlessingLambdaDispatcher(9)),
                    BlessingLambdaDispatcher(10)
                )
                TextFieldState(coroutineScope.build())
            }

            /**
             * The format's only content is the optional section built from dispatchers 14 and 15.
             */
            18 -> {
                val valueHolder = ValueHolder(uff9euff9e_2())
                valueHolder.appendOptional(
                    arrayOf<Callback>(BlessingLambdaDispatcher(14)),
                    BlessingLambdaDispatcher(15)
                )
                ResultHolder(valueHolder.build())
            }

            /**
             * This is the same as case 18, using dispatchers 16 and 17.
             */
            19 -> {
                val valueHolder = ValueHolder(uff9euff9e_2())
                valueHolder.appendOptional(
                    arrayOf<Callback>(BlessingLambdaDispatcher(16)),
                    BlessingLambdaDispatcher(17)
                )
                ResultHolder(valueHolder.build())
            }

            /**
             * The two sides are appended left first, then right, and the format keeps that order.
             */
            20 -> {
                val valueHolder = ValueHolder(uff9euff9e_2())
                valueHolder.appendLeft()
                valueHolder.appendRight()
                ResultHolder(valueHolder.build())
            }

            /**
             * This builds year, a dash and month, so March 2024 reads "2024-03". The result is
             * wrapped in RememberHelper instead of NotificationBuilder.
             */
            21 -> {
                val feedbackInputData = TimeFormatBuilder(uff9euff9e_2())
                feedbackInputData.appendYear()
                feedbackInputData.appendLiteral('-')
                feedbackInputData.appendMonth()
                RememberHelper(feedbackInputData.build())
            }

            /**
             * The two arrays are paired by position, so each subclass at an index is handled by
             * the serializer at the same index. Reordering only one of them mismatches the pairs.
             */
            22 -> SealedSerializer(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                DateBasedUnit::class,
                arrayOf(DayBasedUnit::class, MonthBasedUnit::class),
                arrayOf(DayBasedSerializer, MonthBasedSerializer)
            )

            /**
             * This is the wider DateTimeUnit hierarchy, which adds TimeBasedUnit with
             * TimeBasedSerializer in third place in both arrays.
             */
            23 -> SealedSerializer(
                "kotlinx.datetime.DateTimeUnit",
                DateTimeUnitBase::class,
                arrayOf(DayBasedUnit::class, MonthBasedUnit::class, TimeBasedUnit::class),
                arrayOf(DayBasedSerializer, MonthBasedSerializer, TimeBasedSerializer)
            )

            /**
             * This builds a class descriptor with one element, "days", and no type parameters,
             * hence the empty array.
             */
            24 -> {
                val arrType = emptyArray<SerialDescriptor>()
                // Serial names may not be blank. This literal is not blank, so building continues.
                if (StringUtils.isBlank("kotlinx.datetime.DayBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited".toString())
                }

                val descriptorBuilder =
                    DescriptorBuilder("kotlinx.datetime.DayBased")
                val repository = BillingRepository
                descriptorBuilder.element("days", repository.serializer)
                val content: StructureKind = StructureKind.CLASS
                // The element count is taken from the builder after the element is added, so it is
                // 1 here.
                val elementNames = descriptorBuilder.elements.size

                ClassDescriptor(
                    "kotlinx.datetime.DayBased",
                    content,
                    elementNames,
                    arrType.asList(),
                    descriptorBuilder
                )
            }

            /**
             * This is the same as case 24, with the serial name "kotlinx.datetime.MonthBased" and
             * the single element "months".
             */
            25 -> {
                val arrType = emptyArray<SerialDescriptor>()
                if (StringUtils.isBlank("kotlinx.datetime.MonthBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited".toString())
                }
                val descriptorBuilder =
                    DescriptorBuilder("kotlinx.datetime.MonthBased")
                val repository = BillingRepository
                descriptorBuilder.element("months", repository.serializer)
                val content: StructureKind = StructureKind.CLASS
                val elementNames = descriptorBuilder.elements.size

                ClassDescriptor(
                    "kotlinx.datetime.MonthBased",
                    content,
                    elementNames,
                    arrType.asList(),
                    descriptorBuilder
                )
            }

            /**
             * This follows cases 24 and 25, with the one element "nanoseconds", but takes its
             * element serializer from BaseViewModel rather than BillingRepository.
             */
            26 -> {
                val arrType = emptyArray<SerialDescriptor>()
                if (StringUtils.isBlank("kotlinx.datetime.TimeBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited".toString())
                }

                val descriptorBuilder =
                    DescriptorBuilder("kotlinx.datetime.TimeBased")
                val repository = BaseViewModel
                descriptorBuilder.element("nanoseconds", repository.serializer)
                val content: StructureKind = StructureKind.CLASS
                val elementNames = descriptorBuilder.elements.size

                ClassDescriptor(
                    "kotlinx.datetime.TimeBased",
                    content,
                    elementNames,
                    arrType.asList(),
                    descriptorBuilder
                )
            }

            /**
             * Cases 27 and 28 and the final branch return existing serializer objects without
             * building anything.
             */
            27 -> UtcOffsetSerializer
            /**
             * Every kind without its own branch, including 5 to 9, falls through to
             * InstantSerializer.
             */
            28 -> TimeZoneSerializer
            else -> InstantSerializer
