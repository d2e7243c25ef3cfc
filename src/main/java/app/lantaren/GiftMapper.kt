/*
 * Turns a remote gift record into a LantaRenGift, formatting its coin price as a truncated decimal
 * string and using the giftAnimations table to decide whether it has a video animation. A gift
 * with an animation URL but no table entry yields null. Two suspend helpers pass animation-file
 * work to the cache-directory and preloader code.
 */
package app.lantaren

import amen.blessed.app.base.models.LantaRenRemoteGift
import android.app.Application
import app.api.BaseViewModel
import app.launch.CacheType
import app.lantaren.gift.LantaRenGift
import app.storage.CachedDirectoryComposable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

object GiftMapper {

    /**
     * Animation table keyed by gift id (1, 2, 3, 8, 9), giving each entry's file name and layout.
     * Ids not listed have no video animation.
     */
    val giftAnimations = listOf(
        VideoAnimationGiftPreferences(
            1,
            "pic_gift_dove_s_1.mp4",
            GiftAlignment.AlignmentCenter
        ),
        VideoAnimationGiftPreferences(
            2,
            "pic_gift_candlestick_m.mp4",
            GiftAlignment.AlignmentBottom
        ),
        VideoAnimationGiftPreferences(
            3,
            "pic_gift_church_b.mp4",
            GiftAlignment.FillMaxSize
        ),
        VideoAnimationGiftPreferences(
            8,
            "pic_gift_anointinoil_s.mp4",
            GiftAlignment.AlignmentCenter
        ),
        VideoAnimationGiftPreferences(
            9,
            "pic_gift_angel_wings_b_2.mp4",  // angel
            GiftAlignment.FillMaxSize
        ),
    )

    fun toRoomGift(remoteGift: LantaRenRemoteGift): LantaRenGift? {
        val id = remoteGift.id
        val historyId = remoteGift.historyId
        // A missing icon URL or name becomes an empty string, and a present name is trimmed of
        // surrounding whitespace.
        val previewImageUrl = remoteGift.iconUrl ?: ""
        val name = remoteGift.name
        val processedGiftName = if (name != null) name.trim().toString() else ""
        val giftPrice = remoteGift.coin
        val animationUrl = remoteGift.animationUrl

        // Parsing the string form keeps the price's printed decimal digits for the formatting
        // below.
        val giftPriceDecimal = BigDecimal(giftPrice.toString())
        // BigDecimal equality also compares scale, so only a zero of scale 0 takes the first
        // branch. A value like 0.00 or 0.004 truncates to zero, and the signum check still gives
        // "0". Otherwise digits past two decimals are cut toward zero: 12.349 gives "12.34", 5.50
        // gives "5.5" and 10 gives "10".
        val coin2RMB = if (giftPriceDecimal == BigDecimal.ZERO) {
            "0"
        } else {
            // Truncate to two decimals and drop trailing zeros
            val truncated = giftPriceDecimal.setScale(2, RoundingMode.DOWN)
            (if (truncated.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else truncated.stripTrailingZeros())
                .toPlainString()
        }

        val videoAnimationGiftPreferences = giftAnimations.find {
            it.id == id
        }

        val isSvgVideoAnimation = !animationUrl.isNullOrBlank()

        // With an animation URL, id 3 gives a video gift and id 4 gives null. Without a URL, id 4
        // gives a gift whose includesVideoAnimation is false.
        val roomGift = if (isSvgVideoAnimation) {
            if (videoAnimationGiftPreferences == null) {
                // If this is a video animation, ignore gifts that we do not support
                null
            } else {
                // remote animation
                LantaRenGift(
                    id,
                    historyId,
                    previewImageUrl,
                    processedGiftName,
                    giftPrice,
                    coin2RMB,
                    includesVideoAnimation = true
                )
            }
        } else {
            // local animation
            LantaRenGift(
                id,
                historyId,
                previewImageUrl,
                processedGiftName,
                giftPrice,
                coin2RMB,
                includesVideoAnimation = videoAnimationGiftPreferences != null
            )
        }
        return roomGift
    }

    /** Fetches the gift animations into the gift cache directory, as [GiftFilePreloader] does when one is missing. */
    suspend fun extractGiftAnimations(application: Application) =
        application.shouldAutoDownloadGiftAnimation(CachedDirectoryComposable(application, CacheType.GiftTemporary).directory())

    /** The cached animation of gift [giftId] (fetched once when absent); null when it has none. */
    suspend fun getAnimartion(giftId: Long): VideoAnimationGiftData? = GiftFilePreloader(BaseViewModel.getApp(), giftId).preload()
}
