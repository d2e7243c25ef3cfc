package app.dispatch2

// R8 merged these cases of kotlinx-serialization, OkHttp HTTP/2, class path scanning, paging and Glance widget internals and of other screens' compiled code into TaskRunner; the rest of its cases are back in the class (see README)

import amen.blessed.app.R
import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.LogicTaskRunner
import common.Strings
import core.ResultItem
import dates.DateRange
import descriptors.BaseDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.ObjectKind
import descriptors.PolymorphicKind
import elements.Element
import events.EventsViewModel
import files.FileLocator
import lists.ListUtils
import parsing.ParserState
import parsing.ParserToken
import polymorphism.Context
import prefs.AppPrefs
import premium.BillingPremiumViewModel
import resources.ClassLoaderEntry
import resources.Scanner
import serializers.ContextSerializer
import serializers.DescriptorHashing
import wrapping.Holder
import wrapping.Wrapper
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

            1 -> {
                // Class path roots: plain directories first, then jars found through their manifests
                val entry = receiver as ClassLoaderEntry

                val classLoader = entry.loader
                val filter = entry.filter

                // Resources for the empty name are the loader's roots; only those with the "file"
                // protocol become entries, and the rest are skipped.
                val rootDirs = Collections.list(classLoader.getResources(""))
                val directories = rootDirs.mapNotNull { url ->
                    when (url.protocol) {
                        "file" -> {
                            val uri = url.toURI()
                            val locateFile = FileLocator.locate(File(uri))
                            ResultItem(filter, locateFile)
                        }
                        else -> null
                    }
                }

                val manifestUrls = Collections.list(
                    classLoader.getResources("META-INF/MANIFEST.MF")
                )
                val jars = manifestUrls.mapNotNull { url ->
                    val urlStr = url.toString()

                    // Only "jar:file:" URLs are kept, and "!" separates the jar location from the
                    // entry inside it; any other manifest URL yields null and is dropped.
                    val markerIndex = if (urlStr.startsWith("jar:file:")) {
                        urlStr.indexOf("!")
                    } else {
                        -1
                    }
                    if (markerIndex != -1) {
                        // substring(4, markerIndex) strips the leading "jar:", so
                        // "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF" becomes "file:/x/lib.jar".
                        val location = FileLocator
                            .locate(
                                URI.create(
                                    urlStr.substring(4, markerIndex)
                                ).let { File(it) }
                            )
                        val location1 = Scanner.scan(location, filter, LogicTaskRunner(5))
                        ResultItem(location1, ClassLoaderEntry.root)
                    } else {
                        null
                    }
                }
                return ListUtils.concat(jars, directories)
            }
            2 -> {
                val self = receiver as Http2Connection
                try {
                    // If the ping write throws, the connection is closed with PROTOCOL_ERROR as
                    // both codes and the IOException is passed along.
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
                return ContextualDescriptor(descriptor, context)
            }
            9 -> {
                val self = receiver as Descriptor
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
            20 -> {
                val self = receiver as BillingPremiumViewModel
                val holder = self.lazyDelegate
                // With the subscription flag set, purchases are collected and the state is left
                // untouched. Otherwise the trial text is marked selected.
                if (AppPrefs.billingSubscriptionState) {
                    self.collectPurchases()
                } else {
                    val oldValue = holder.value
                    val purchase = self.purchaseState()
                    val state = purchase.state
                    // A null state formats the price with an empty string.
                    val picUrl: String = state?.picUrl ?: ""
                    holder.value = oldValue.copyWith(
                        trialTextSelected = true,
                        price = Strings.getStringFormatted(
                            R.string.save_price_immediately,
                            picUrl
                        )
                    )
                }
                return Unit
            }
            25 -> {
                val self = receiver as MainActivity
                return self.homeViewModel.readyState()
            }
