/*
 * Each numbered case casts `receiver` to its own type and returns at once, so no case falls
 * through to the next. One case sends an HTTP/2 ping on a connection, and the others build or hash
 * serialization descriptors. Cases 6 and 10 pass a BuilderTaskRunner built from the same receiver,
 * with case 8 or 12, to the descriptor call.
 */
package app.dispatch2

// R8 merged these cases of kotlinx-serialization and OkHttp HTTP/2 internals into TaskRunner; the rest of its cases are back in the class (see README)

import amen.blessed.app.R
import dates.DateRange
import descriptors.BaseDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.ObjectKind
import descriptors.PolymorphicKind
import elements.Element
import app.explore.EventsViewModel
import lists.ListUtils
import parsing.ParserState
import parsing.ParserToken
import polymorphism.Context
import serializers.ContextSerializer
import serializers.DescriptorHashing
import wrapping.Holder
import wrapping.Wrapper
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

            2 -> {
                val self = receiver as Http2Connection
                try {
                    // A ping write that fails with IOException closes the connection with
                    // PROTOCOL_ERROR as both codes and carries the exception as the cause.
                    self.writer.ping(false, 2, 0)
                } catch (e: IOException) {
                    self.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                return Unit
            }
            6 -> {
                val self = receiver as Context
                val descriptor = com.facebook.appevents.u2cb_2.ʿʿ(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind,
                    arrayOf<BaseDescriptor>(),
                    BuilderTaskRunner(self, 8)
                )
                val context = self.context
                // The polymorphic descriptor is returned wrapped together with the receiver's
                // context.
                return ContextualDescriptor(descriptor, context)
            }
            9 -> {
                val self = receiver as Descriptor
                // The hash covers both the descriptor and its type parameters, so descriptors that
                // differ only in type parameters are hashed from different input.
                return DescriptorHashing.hash(self, self.typeParameters)
            }
            10 -> {
                val self = receiver as ContextSerializer<*>
                return com.facebook.appevents.u2cb_2.ʿʿ(
                    "kotlin.Unit",
                    ObjectKind,
                    arrayOf<BaseDescriptor>(),
                    BuilderTaskRunner(self, 12)
                )
            }
