package app.reading

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.purchase.PurchaseTrackInfo
import com.android.billingclient.api.ProductDetails

/** A purchase option of a reading offer: its store product and how its purchase is tracked, each null until loaded. */
class ReadingOption(val product: ProductDetails?, val trackInfo: PurchaseTrackInfo?)

/** A reading offer's three purchase options, with the page (the owner) their purchases start from. */
class ReadingState(
    val owner: LifecycleOwner,
    val firstState: State<ReadingOption>,
    val secondState: State<ReadingOption>,
    val thirdState: State<ReadingOption>,
)
