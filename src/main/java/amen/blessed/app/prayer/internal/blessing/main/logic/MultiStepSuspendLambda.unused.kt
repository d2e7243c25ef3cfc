package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (daily blessing send and history, bible reader versions/records/sharing, billing and paywall, comments, review prompt, settings, image saving) into MultiStepSuspendLambda; nothing in this program constructs them with these selectors, so they stay out of the build

import adfree.AdFreeConfigTasks
import android.os.SystemClock
import androidx.datastore.preferences.core.Preferences
import bible.BibleSettings
import bible.BibleSources
import bible.BibleUiState
import bible.InstalledBibles
import billing.BillingMappers
import billing.Monthly
import billing.NoPurchases
import billing.NoReplaceablePurchase
import billing.ProductOffers
import billing.PurchaseCheckFailed
import billing.PurchaseHandler
import billing.PurchaseType
import billing.PurchasesResult
import billing.QueryProductDetailsTask
import billing.QueryPurchasesTask
import billing.ReplaceablePurchase
import billing.SubscriptionOffer
import billing.Unlimited
import billing.Weekly
import billing.Yearly
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import comments.CommentTarget
import community.CommentViewModel
import config.RemoteConfig
import core.CommunityApi
import core.ScopeCaller
import flows.VisibleItemCollector
import java.io.FileInputStream
import kotlinx.coroutines.Job
import media.MediaTypeTasks
import media.SaveImageTask
import model.AdFreeConfig
import model.CommentRequest
import model.CommentResponse
import model.MarkType
import model.OfferType
import model.PurchaseOrigin
import model.VerseMark
import paywall.PaywallProduct
import paywall.PaywallUiState
import prefs.PreferenceWriteTasks
import purchase.PurchaseViewModel
import reader.ListTasks
import records.RecordDaoTasks
import repository.RecordRepository
import restore.ValueFormatters
import review.ReviewPrompter
import review.ShowReviewTask
import scroll.ScrollSnapshotReaders
import settings.SettingsStore
import streams.Streams
import sync.MarkWriteTask
import sync.RecordWriteTask
import sync.SyncFailed
import sync.SyncResult
import sync.SyncSucceeded

            0 -> {
                val viewModel = thirdArg as BlessingViewModel
                (firstArg as Job).join()
                val state = viewModel.currentState()
                val updated = BlessingUiState.copyWith(state, secondArg as String, 0, null, false, 1019)
                (viewModel.uiState as MutableState<BlessingUiState>).value = updated
                (state.isPromptShown as MutableState<Boolean>).value = true
                Unit
            }

            1 -> {
                val viewModel = thirdArg as BlessingViewModel
                val repository = viewModel.repository
                val request = firstArg as JSONObject
                val messages = viewModel.currentState().messages as MutableState<Any?>
                val text = secondArg as String
                withContext(Dispatchers.Default, SendBlessingTask(messages, repository, text, request))
                Unit
            }

            7 -> {
                val dataStore = (firstArg as SettingsStore).dataStore
                dataStore.edit(PreferenceWriteTasks(thirdArg as Preferences.Key<Long>, secondArg as Long?, 2))
            }

            8 -> {
                val file = firstArg as File
                try {
                    // A null type from the path falls back to JPEG, and a null extension falls
                    // back to "jpeg".
                    val mimeType = withContext(Dispatchers.IO, MediaTypeTasks(file.absolutePath, 1)) as String?
                        ?: "image/jpeg"
                    val extension = withContext(Dispatchers.Default, MediaTypeTasks(mimeType, 0)) as String?
                        ?: "jpeg"
                    val context = thirdArg as Context
                    val bytes = Streams.readBytes(FileInputStream(file))
                    withContext(Dispatchers.IO, SaveImageTask(context, mimeType, extension, bytes))
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }

            9 -> {
                val viewModel = secondArg as BibleViewModel
                val uiState = viewModel.uiState
                // The LinkedHashSet drops duplicates and keeps insertion order. Downloaded
                // versions come first in enum order, and installed ones follow.
                val versions = LinkedHashSet<BibleVersion>()
                val downloads = viewModel.downloadedVersions()
                for (version in BibleVersion.entries) {
                    if (downloads[version] != null) {
                        versions.add(version)
                    }
                }
                for (installed in InstalledBibles.all()) {
                    versions.add(installed.version())
                }
                val selected: BibleVersion?
                if (!versions.isEmpty()) {
                    // The first downloaded version is preferred. An installed one is chosen only
                    // when nothing is downloaded.
                    selected = versions.first()
                    val source = BibleSources.resolve(viewModel.settings.value as BibleSettings, selected)
                    BibleViewModel.loadVersion(viewModel, source, downloads[selected], selected)
                } else {
                    selected = null
                }
                // With no versions, nothing is loaded but the state still reports KJV as selected.
                uiState.emit(
                    BibleUiState.copyWith(
                        uiState.value as BibleUiState, null, null, versions.toList(), 0L, false,
                        selected ?: BibleVersion.KJV, false, false, null, 475
                    )
                )
                Unit
            }

            14 -> {
                val verses = thirdArg as List<*>
                withContext(Dispatchers.Default, RecordWriteTask(SyncCenter.records, verses, 1))
                val source = secondArg as NoteEntity
                val mark = VerseMark(
                    source.book, source.chapter, source.verse,
                    (thirdArg as List<*>).joinToString(",", transform = ValueFormatters(5)),
                    MarkType.Highlight
                )
                val result = withContext(Dispatchers.Default, MarkWriteTask(SyncCenter.marks, mark, 0)) as SyncResult
                // SyncFailed ends the task quietly without pushing the mark. Any result other than
                // success or failure throws.
                if (result != SyncSucceeded) {
                    if (result !is SyncFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    return Unit
                }
                // The mark is pushed only after it was written successfully.
                SyncCenter.pushMark(mark)
                Unit
            }

            16 -> {
                val note = firstArg as NoteEntity
                val book = note.book
                val offset = com.facebook.appevents.u2c8_2.ʻ
                val updated = NoteEntity(
                    note.chapter, book, note.verse, secondArg as String,
                    if (offset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + offset
                )
                val dao = (thirdArg as RecordRepository).dao as RecordDao
                val items = listOf(updated)
                com.facebook.appevents.u2cb_2.ʻˈ(
                    dao.db as BibleRecordDatabase_Impl, false, true, RecordDaoTasks(dao, items, 4)
                )
                Unit
            }

            20 -> {
                val vm = thirdArg as PaywallViewModel
                // The remote config is read first. The task runs only when that returns null.
                val config = RemoteConfig.instance.adFreeConfig()
                    ?: withContext(Dispatchers.Default, AdFreeConfigTasks(vm.scopeCaller, 2)) as AdFreeConfig?
                val productId = config?.productId()?.trim()
                val basePlanId = config?.basePlanId()?.trim()
                // Any missing or blank product or base plan id, after trimming, means no paywall
                // state is produced.
                if (config == null || productId == null || productId.isBlank() || basePlanId == null || basePlanId.isBlank()) {
                    return null
                }
                val product = vm.billingManager.queryProduct(productId) as ProductOffers?
                val offer = product?.offers?.firstOrNull {
                    it.basePlanId == basePlanId && it.type == OfferType.Original
                }
                if (product == null || offer == null) {
                    return null
                }
                val price = offer.price.formattedPrice
                val priceLabel = when (offer.period) {
                    Weekly -> AppResources.getString(R.string.go_ad_free_for_s_week, price)
                    Monthly -> AppResources.getString(R.string.go_ad_free_for_s_month, price)
                    // Yearly and Unlimited share the label without a period.
                    Yearly, Unlimited -> AppResources.getString(R.string.go_ad_free_for_s, price)
                    else -> throw NoWhenBranchMatchedException()
                }
                val accountId = vm.session.user.id
                val paywallProduct = PaywallProduct(
                    accountId, product, offer, offer.offerToken(), listOf(offer.offerToken())
                )
                val title = config.title()?.trim() ?: ""
                val subtitle = config.subtitle()?.trim() ?: ""
                return PaywallUiState(
                    paywallProduct, title, subtitle, priceLabel, product, offer,
                    vm::onClickBackIcon, vm::onClickTheBuyButton, vm::onClickRestoreOrder
                )
            }

            21 -> {
                val product = secondArg as ProductDetails
                val purchaseType = firstArg as PurchaseType
                val billingClient = thirdArg as BillingClient
                val purchasesResult = withContext(
                    Dispatchers.Default,
                    QueryPurchasesTask(0, billingClient, null, purchaseType)
                ) as PurchasesResult?
                val purchases = purchasesResult?.purchases as List<Purchase>?
                if (purchases == null) {
                    return PurchaseCheckFailed
                }
                if (purchases.isEmpty()) {
                    return NoPurchases
                }
                // Only a premium product that is not also an ad removal id can replace an older
                // purchase. If premium is already owned, nothing is replaceable.
                if (!product.productId.startsWith("remove_ads") && product.productId.startsWith("blessed_premium")) {
                    val premium = purchases.firstOrNull { BillingMappers.containsProduct(it, "blessed_premium") }
                    if (premium == null) {
                        // the newest ad removal purchase can be replaced by premium
                        val latest = purchases
                            .filter { BillingMappers.containsProduct(it, "remove_ads") }
                            .maxByOrNull { it.purchaseTime }
                        if (latest != null) {
                            return ReplaceablePurchase(latest.purchaseToken)
                        }
                    }
                }
                return NoReplaceablePurchase
            }

            22 -> {
                val client = thirdArg as BillingClient
                val ids = secondArg as Set<String>
                val productList = withContext(
                    Dispatchers.Default,
                    QueryProductDetailsTask(client, ids, true)
                ) as List<ProductDetails>?
                if (productList == null) {
                    return null
                }
                val list = ArrayList<ProductOffers>()
                for (details in productList) {
                    var offers: List<SubscriptionOffer>? = null
                    val subscriptionOfferDetails = details.subscriptionOfferDetails
                    if (subscriptionOfferDetails != null) {
                        val productId = details.productId
                        offers = buildList {
                            for (offerDetails in subscriptionOfferDetails) {
                                val basePlanId = offerDetails.basePlanId
                                val offerId = offerDetails.offerId ?: ""
                                val offerToken = offerDetails.offerToken
                                val phases = offerDetails.pricingPhases.pricingPhaseList
                                if (phases.size == 1) {
                                    // a single phase is only the base plan itself
                                    if (!offerId.isBlank()) {
                                        continue
                                    }
                                    val phase = phases.first()
                                    val price = BillingMappers.priceOf(phase)
                                    val cycle = BillingMappers.cycleOf(phase)
                                    val period = BillingMappers.periodOf(phase)
                                    val recurrence = BillingMappers.recurrenceOf(phase)
                                    if (price == null || period == null) {
                                        continue
                                    }
                                    // A plain base plan has no intro, so its own price and cycle
                                    // fill both the regular and the intro fields.
                                    add(
                                        SubscriptionOffer(
                                            productId, basePlanId, offerId, offerToken, period, recurrence, null,
                                            OfferType.Original, price, cycle, price, cycle
                                        )
                                    )
                                } else if (phases.size == 2) {
                                    // With two phases, the last is the recurring price and the
                                    // first is the introductory one.
                                    val phase = phases.last()
                                    val price = BillingMappers.priceOf(phase)
                                    val cycle = BillingMappers.cycleOf(phase)
                                    val introPhase = phases.first()
                                    val introPrice = BillingMappers.priceOf(introPhase)
                                    val introCycle = BillingMappers.cycleOf(introPhase)
                                    val period = BillingMappers.periodOf(phase)
                                    val recurrence = BillingMappers.recurrenceOf(phase)
                                    val introRecurrence = BillingMappers.recurrenceOf(introPhase)
                                    if (price != null && introPrice != null && period != null) {
                                        // The intro phase decides the offer type. A zero price is
                                        // Free, more than one intro cycle is PayAsYouGo, otherwise
                                        // Discount. For example, a free first week gives Free,
                                        // three reduced months give PayAsYouGo, and one reduced
                                        // month gives Discount.
                                        val type = if (introPhase.priceAmountMicros == 0L) {
                                            OfferType.Free
                                        } else if (introPrice.cycleCount > 1) {
                                            OfferType.PayAsYouGo
                                        } else {
                                            OfferType.Discount
                                        }
                                        add(
                                            SubscriptionOffer(
                                                productId, basePlanId, offerId, offerToken, period, recurrence,
                                                introRecurrence, type, price, cycle, introPrice, introCycle
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Products without subscription offer details, or whose offers were all
                    // skipped, are left out of the result entirely.
                    val productOffers = if (offers != null && !offers.isEmpty()) {
                        ProductOffers(details, offers)
                    } else {
                        null
                    }
                    if (productOffers != null) {
                        list.add(productOffers)
                    }
                }
                return list
            }

            23 -> {
                val handler = firstArg as PurchaseHandler
                handler.onPurchasesUpdated(thirdArg as BillingResult, secondArg as List<Purchase>?)
                Unit
            }

            24 -> {
                val scope = receiver as CoroutineScope
                try {
                    val inApps = thirdArg as List<*>?
                    val subs = secondArg as List<*>
                    // In-app products come first, then subscriptions.
                    val products = buildList<Any?> {
                        if (inApps != null && !inApps.isEmpty()) {
                            addAll(inApps)
                        }
                        if (!subs.isEmpty()) {
                            addAll(subs)
                        }
                    }
                    if (!products.isEmpty()) {
                        ScopeCaller(scope).call(ListTasks(products, 15))
                    }
                } catch (e: Throwable) {
                    // failures are ignored
                }
                Unit
            }

            25 -> {
                val viewModel = thirdArg as PurchaseViewModel
                val result = firstArg as BillingResult
                val responseCode = result.responseCode
                // Every non-OK code is reported, including ITEM_ALREADY_OWNED, which additionally
                // triggers a restore.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    PurchaseViewModel.reportFailure(viewModel, result, secondArg as PurchaseOrigin)
                }
                if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    viewModel.restorePurchases()
                }
                // The result is logged whatever the response code.
                PurchaseHandler.logResult(result)
                Unit
            }

            26 -> {
                val scope = receiver as CoroutineScope
                val scrollState = thirdArg as ChapterListScrollState
                snapshotFlow(ScrollSnapshotReaders(scrollState, 3))
                    .collect(VisibleItemCollector(scope, secondArg as MutableState<Any?>))
                Unit
            }

            27 -> {
                val api = receiver as CommunityApi
                val target = thirdArg as CommentTarget
                val text = secondArg as String
                return api.postComment(CommentRequest(target.postId, target.type, text))
            }

            28 -> {
                val text = secondArg as String
                val viewModel = firstArg as CommentViewModel
                val response = try {
                    // A failed call is reported through onError and then treated as no response.
                    viewModel.api.call(MultiStepSuspendLambda(thirdArg as CommentTarget, text, 27)) as CommentResponse?
                } catch (e: Throwable) {
                    CommentViewModel.onError(viewModel, e)
                    null
                }
                val commentId = response?.commentId()
                // Only a positive comment id counts as posted. A null or zero id ends silently.
                if (commentId != null && commentId > 0L) {
                    viewModel.onCommentPosted(commentId, text)
                }
                Unit
            }

            else -> {
                // This branch handles every caseId not matched above.
                val prompter = firstArg as ReviewPrompter
                withContext(
                    Dispatchers.Main,
                    ShowReviewTask(thirdArg as j8.u640_2, prompter, secondArg as j8.u1d35_2)
                )
                Unit
            }
