package z0

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * R8-merged class. As a type it is the base of the live room's give-gift sources, the control a
 * gift is sent from (app.lantaren.gift.ClickQuickGiftIcon, ClickGiveGiftRemindDialog,
 * ClickPickedBarragesDialog, ClickFreeGiftCountdownDialog). Its companion holds the static helpers
 * other files call under this name.
 */
abstract class u1d35_2 {
    companion object {
        /** AIDL's writeTypedObject: a presence flag, then [value] written with no flags. */
        @JvmStatic
        fun ʻˆ(parcel: Parcel, value: Parcelable?) = parcel.writeTypedObject(value, 0)

        /** painterResource(id) with an explicit composer. */
        @JvmStatic
        fun ﹳﹳ(id: Int, composer: Composer, changed: Int): Painter {
            val body: @Composable () -> Painter = { painterResource(id) }
            @Suppress("UNCHECKED_CAST")
            return (body as Function2<Composer, Int, Painter>).invoke(composer, 0)
        }
    }
}
