package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (daily blessing send and history, bible reader versions/records/sharing, billing and paywall, comments, review prompt, settings, image saving) into MultiStepSuspendLambda (cases 0, 1, 7, 8, 11, 21–28 and the default, the daily blessing prompt and send, a settings write, an image save, the purchase checks and product offers, a purchase update handed to the billing listener, the purchases' restore, a pager's page kept, the chapter list's visible item, a comment's post and the review prompt, are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import adfree.AdFreeConfigTasks
import bible.BibleSettings
import bible.BibleSources
import bible.BibleUiState
import bible.InstalledBibles
import billing.Monthly
import billing.ProductOffers
import billing.Unlimited
import billing.Weekly
import billing.Yearly
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import config.RemoteConfig
import model.AdFreeConfig
import model.OfferType
import paywall.PaywallProduct
import paywall.PaywallUiState
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import catalog.Book
import catalog.BookCatalog
import catalog.BookCatalogProvider
import catalog.ChapterReadQuery
import chapters.ChapterListScrollState
import core.AppResources
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import app.model.BibleVersion
import page.PageController
import reader.ChapterItem
import reader.ChapterListState
import reader.ChapterListViewModel
import reader.ChapterNavigator
import reader.ReaderPager
import reader.ScrollToChapterTask
import reader.ToggleChapterRead
import records.RecordDaoProvider
import state.ReaderScrollState
import tasks.PageChangeCollector
import verse.ControllerSnapshots
import verse.PagePairTransforms
import verse.ScrollSnapshots
import bible.BibleViewModel
import paywall.PaywallViewModel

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



// (case 10 is built only by app.ui.compose.BlessingSuspend, built nowhere; 17 only by BibleBottomActionCoroutine case 0, built nowhere, and 18 only by 17; 19 only by app.bible.ReaderCoroutine, built nowhere)
            10 -> {
                // last page seen by the collector, -1 before the first emission
                val lastPage = Ref.IntRef()
                lastPage.element = -1
                val scrollState = firstArg as ReaderScrollState
                val pageFlow = snapshotFlow(ScrollSnapshots(scrollState, 0))
                val controller = thirdArg as PageController
                val controllerFlow = snapshotFlow(ControllerSnapshots(controller, 0))
                val transform = PagePairTransforms(3)
                val collector = PageChangeCollector(5, lastPage, secondArg as ReaderPager)
                // combine emits only once both flows have a value, then on every change of either.
                // The collect runs until the coroutine is cancelled.
                combine(pageFlow, controllerFlow, transform).collect(collector)
                Unit
            }


            17 -> {
                val viewModel = firstArg as ChapterListViewModel
                (viewModel.listState as MutableState<ChapterListState>).value =
                    ChapterListState.copyWith(viewModel.state(), thirdArg as BibleVersion, null, 2)
                val catalog = BookCatalogProvider.instance.get()
                val dao = RecordDaoProvider.instance.get(AppResources.context())
                // The chapter list is built on Default by case 18, with the catalog in thirdArg
                // and the dao in secondArg.
                val chapters = withContext(Dispatchers.Default, MultiStepSuspendLambda(catalog, dao, 18)) as t9.u2bc<ChapterItem>
                (viewModel.listState as MutableState<ChapterListState>).value =
                    ChapterListState.copyWith(viewModel.state(), null, chapters, 1)
                // Scrolling runs on Main only after the list is published, so the target chapter
                // is already present.
                withContext(Dispatchers.Main, ScrollToChapterTask(secondArg as ChapterNavigator, viewModel))
                Unit
            }

            18 -> {
                val catalog = thirdArg as BookCatalog
                val items = ArrayList<ChapterItem>()
                val books = catalog.books() as List<Book>
                // The total count has to be known before the second loop, because every item's
                // hasNext depends on it.
                var total = 0
                for (book in books) {
                    total += ((book.chapters as Lazy<*>).value as List<*>).size
                }
                val dao = secondArg as RecordDao
                var index = 0
                for (book in books) {
                    val bookId = book.id
                    val name = book.name
                    for (number in (book.chapters as Lazy<*>).value as List<Number>) {
                        val chapter = number.toInt()
                        val scrollState = ChapterListScrollState(0, 3, 0)
                        // The book id stands in when the name is blank, giving a title such as
                        // "<id> 3".
                        val title = (if (name.isBlank()) bookId else name) + " " + chapter
                        val readState = mutableStateOf(x9.u2bc.ᵔ)
                        val toggle = ToggleChapterRead(catalog, dao, bookId, chapter)
                        val readFlow = b1.u2c6_2.ᵢ(
                            dao.db as BibleRecordDatabase_Impl,
                            arrayOf("bibleChapterReadTable"),
                            ChapterReadQuery(bookId, chapter, 24)
                        )
                        // Both flags are computed over the flattened list of all books, so
                        // navigation continues across book boundaries. With total 3, index 0 has
                        // only next, index 1 has both, and index 2 has only previous.
                        val hasPrevious = index > 0 && index <= total - 1
                        val hasNext = index >= 0 && index < total - 1
                        items.add(
                            ChapterItem(
                                scrollState, bookId, name, chapter, title, readState, toggle, readFlow,
                                hasPrevious, hasNext
                            )
                        )
                        index++
                    }
                }
                c1.u2c6_2.ʻʼ(items)
            }

            19 -> {
                val viewModel = thirdArg as ChapterListViewModel
                viewModel.loadChapters()
                val chapters = (secondArg as Deferred<*>).await() as List<*>?
                if (chapters == null || chapters.isEmpty()) {
                    return Unit
                }
                delay(500L)
                ChapterListViewModel.showChapters(viewModel, chapters)
                Unit
            }
// (the constructors of cases 9 and 20, which nothing calls)
    constructor(viewModel: BibleViewModel) :
        this(caseId = 9, firstArg = null, secondArg = viewModel, thirdArg = null)

    constructor(viewModel: PaywallViewModel) :
        this(caseId = 20, firstArg = null, secondArg = null, thirdArg = viewModel)
