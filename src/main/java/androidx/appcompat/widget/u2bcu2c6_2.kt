package androidx.appcompat.widget

import android.view.MenuItem
import app.ads.adapter.ValueHolder
import app.ads.adapter.VerseSource

/** ʼˆ (U+02BC U+02C6): appcompat's MenuItemHoverListener under its R8 name. */
interface u2bcu2c6_2 {
    fun ʿ(menu: VerseSource, item: MenuItem)

    fun י(menu: VerseSource, item: ValueHolder)
}
