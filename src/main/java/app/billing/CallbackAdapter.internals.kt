// R8 merged these cases of media3, credentials, play-services tasks, InputConnectionCompat and Compose snapshot observers (plus two activity-result lambdas that MainActivity and StreakCardView keep as their own) internals into CallbackAdapter; nothing in this program constructs them, so they stay out of the build
import amen.blessed.app.main.internal.MainActivity
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import app.component.StreakCardView
import com.google.android.gms.tasks.OnSuccessListener
import i3.u2bbu2ca_2
import java.time.LocalDate
import kotlin.coroutines.resume
import u1d54u2c8.u2bbu2c6_2
import u2071u1d4e.u2bbu2c8_2
import u2071u1d4e.u2bdu1427_2
import u2071u1d4e.u2bdu5d9_2
import u2071u1d4e.u2beu2bb_2
    u1d54u2cb.u5d9_2, u1d54ufe73.ufe73_2, u1d62u2bc.u2d1, u1d62u2c8.u2c8_2, u1d54u2cb.u2ca_2, u1d54u2ce.u1d54_2,
    u2bbu2c8_2 {
    /**
     * owner is dropped and the tag is fixed at 17, so invoke takes the branch that adds item's ˈ
     * and ʿ onto the argument.
     */
    constructor(owner: u1d54u1d35.u2bb_2, item: u1d54u1427.u2c8_2) : this(item, 17)

    override fun accept(o: Any?) {
        when (tag) {
            23 -> {
                val c = target as u2071u2c6.u2c9_2
                val b = o as u2071u2c6.u2bb_2
                // Every entry is added to ʽ, even when it is not passed on below.
                val entry = u2071u2c6.u2c8_2(b.ʼ, u1d62.u5d9_2.ʼ(b.ʻ, b.ʽ))
                c.ʽ.add(entry)
                val limit = c.ˋ
                // A limit of Long.MIN_VALUE + 1 passes every entry on; otherwise only entries
                // whose ʾ is at least the limit.
                if (limit == Long.MIN_VALUE + 1 || b.ʾ >= limit) {
                    c.ʼ(entry)
                }
            }
            else -> (target as i3.u640u640_2).ʻ(o as u2071u2c6.u2bb_2)
        }
    }

    override fun invoke(o: Any?) {
        when (tag) {
            13 -> {
                val h = target as u1d54u2ca.u2bd_2
                val e = o as u1d54u2c8.u5d9u5d9_2; e.ʾʾ(h)
            }
            14 -> {
                val h = target as u1d54u1427.u1427u1427_2
                val e = o as u1d54u2c8.u5d9u5d9_2; e.ˊˊ(h.ᐧ.ʻˉ)
            }
            15 -> {
                val h = target as u1d54u2c8.u2c6u2c6_2
                val e = o as u1d54u2c8.u5d9u5d9_2; e.ــ(h)
            }
            17 -> { val h = target as u1d54u1427.u2c8_2; val h2 = o as u1d54u1d35.u2cb_2; h2.ﾞ += h.ˈ; h2.ﾞﾞ += h.ʿ }
            else -> { val h = target as androidx.media3.session.u2bb_2; val e = o as u1d54u2c8.u5d9u5d9_2; e.ˊˊ((h.ٴ.ʻ as u2bdu1427_2).ﾞﾞ) }
        }
    }

    override fun onActivityResult(o: Any?) {
        when (tag) {
            1 -> {
                val h = target as MainActivity
                // Resumes only if ﹳ() is false, then clears the field so a repeated result cannot
                // resume it twice.
                h.termsContinuation?.let { cont ->
                    if (!cont.ﹳ()) cont.resume(Unit)
                }
                h.termsContinuation = null
            }
            else -> {
                val h = target as StreakCardView
                // A null date is ignored.
                val d = o as LocalDate?
                d?.let { h.viewModel.loadDate(it) }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (tag) {
            9 -> CredentialProviderPlayServicesImpl.`$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(target as u1d35u5d9.u2bd_2, result)
            10 -> { val fieldResult = target as u1d35u674.u2bc; fieldResult.invoke(result) }
            11 -> { val fieldResult = target as u1d35u674.u2bc; fieldResult.invoke(result) }
            else -> { val fieldResult = target as x4.u2c8_2; fieldResult.invoke(result) }
        }
    }

    override fun ʻ(i: Int, id: u2bbu2c6_2, arr: IntArray): u2bbu2ca_2 {
        val src = target as u1d62u2bc.u2ca_2
        val builder = i3.u2cbu2cb_2.ˊ()
        val id0 = id
        var j = 0
        // arr must hold at least id.ʻ values or arr[j] throws.
        while (j < id0.ʻ) {

            builder.ʻ(u1d62u2bc.u2c6_2(i, id0, j, src, arr[j]))

            ++j
        }
        return builder.ˈ()
    }

    /**
     * long * ʿ is computed before dividing, so it must fit in a Long; the result is clamped to
     * 0..ˋ-1, e.g. 2,000,000 with ʿ 3 gives 6.
     */
    override fun ʼ(long: Long): Long { val src = target as u1d62u2c8.u1d54_2; return u1d54u2cb.u2bcu2bc_2.ˊ(long * src.ʿ / 1_000_000L, 0L, src.ˋ - 1L) }

    override fun ʽ(content: u2bbu2c8.u2d1, secondArg: Int, thirdArg: Bundle?): Boolean {
        val view = target as AppCompatEditText
        var bundle = thirdArg
        // Flag bit 1 on API 25+ asks for permission first; a failure is logged and returns false
        // with nothing committed.
        if (Build.VERSION.SDK_INT >= 25 && (secondArg and 1) != 0) {
            try {

                (content.ᐧ as u1d35u2c6.u2cb_2).ˉ()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val extra = (content.ᐧ as u1d35u2c6.u2cb_2).ʾ() as Parcelable
            // Copies the caller's bundle instead of writing into it.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", extra)
        }
        val theExtras: Bundle? = bundle
        val holder2 = content.ᐧ as u1d35u2c6.u2cb_2
        val clip = ClipData(holder2.description, ClipData.Item(holder2.ˈ()))
        // API 31+ uses the platform builder, older versions fill the compat fields; both use
        // source 2.
        val builder: u1d35u2be.u2bd_2 = if (Build.VERSION.SDK_INT >= 31) {
            u674u2c6.u2c9_2(clip, 2)
        } else {
            val compat = u1d35u2be.u2be_2()
            compat.ʼ = clip
            compat.ʽ = 2
            compat
        }
        builder.ʼ(holder2.ˊ())
        builder.setExtras(theExtras)
        // true only when the call returns null.
        return u1d35u2be.u2cfu2cf_2.ˊ(view, builder.build()) == null
    }

    /**
     * 1 only when e.ʼ matches h.י or ufe76_2.ʼ(h) and both checks pass; otherwise 0.
     */
    override fun ʾ(o: Any?): Int { val h = target as androidx.media3.common.u2bc; val e = o as u1d54ufe73.u1427_2; return if (e.ʼ != h.י && e.ʼ != u1d54ufe73.ufe76_2.ʼ(h)) 0 else if (e.ʽ(h, false) && e.ʾ(h)) 1 else 0 }

    override fun ʿ(l: Long, listener: u1d54u2cb.ufe76_2) {
        when (tag) {

            26 -> { u1d62u2c8.u2bc.ʾ(l, listener, (target as u2071u674.u2bbu2bb_2).ʽ) }
            else -> {

                u1d62u2c8.u2bc.ʿ(l, listener, (target as u2071u674.u2bbu2bb_2).ʽ)
            }
        }
    }

    override fun ˆ(second: u2071u1d4e.ufe73ufe73_2) {
        val src = target as u2beu2bb_2
        // Replaces ـ only while connected with ˋ empty, and only for a src whose ʽ is higher.
        if (second.isConnected() && second.ˋ.isEmpty()) {
            val current = second.ـ.ʽ
            if (current.ʽ < src.ʽ && u2bdu5d9_2.ʿ(src, current)) second.ـ = second.ـ.ˋ(src)
        }
    }

    fun ˈ() { when (tag) {
        4 -> {
            val src = target as u1d35u674.u2bc
            // The field is reassigned under the ʽ lock; ʻ() runs after the lock is released.
            synchronized(u5d9u1d62.u2cf_2.ʽ) { u5d9u1d62.u2cf_2.ˊ = t8.u640_2.ʼٴ(u5d9u1d62.u2cf_2.ˊ as List<*>, src) }
            u5d9u1d62.u2cf_2.ʻ()
        }
        else -> {
            val src = target as Function2<*, *, *>
            synchronized(u5d9u1d62.u2cf_2.ʽ) { u5d9u1d62.u2cf_2.ˉ = t8.u640_2.ʼٴ(u5d9u1d62.u2cf_2.ˉ as List<*>, src) }
        }
    } }

    /**
     * Scales by display density, e.g. 8f at density 2.0 gives 16f.
     */
    fun ˉ(float: Float): Float = float * (target as u1427u2be.u640u640_2).ˎ.density
