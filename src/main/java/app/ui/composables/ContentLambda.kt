@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.composables

import amen.blessed.app.R
import composehelpers.ComposeHelpers
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.InsetPadding
import login.LoginButtons
import node.NodeOps
import runtime.DefaultComposer
import runtime.NodeUpdater
import runtime.UiComposer
import text.Labels
import textalign.TextAlignment
import textstyle.TextStyleSpec
import theme.AppImages
import theme.AppTheme
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import uiutil.ComposeUtils
import units.FontUnits
import runtime.endGroup
import runtime.keyHash
import runtime.currentLocals
import runtime.shouldExecute

/**
 * Several composable content lambdas sharing one class; [switchId] selects which one runs.
 */
class ContentLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val enumValue: Any?,
    @JvmField val extra: Any?,
    @JvmField val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive in a different order from the primary constructor: i becomes switchId, e
     * becomes enumValue, o becomes extra and z becomes enabled.
     */
    constructor(e: Enum<*>, o: Any?, z: Boolean, i: Int) : this(i, e, o, z)

    /**
     * onClick is stored as enumValue and other as extra; i picks the branch, so both values must
     * satisfy that branch's casts.
     */
    constructor(z: Boolean, onClick: Function0<*>, other: Function<*>, i: Int) : this(i, onClick, other, z)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = EmptyModifier.Instance
        val flag = enabled
        val unit = Unit
        val first = enumValue
        val second = extra
        // Each branch casts enumValue, extra and the three parameters with "as", so a switchId
        // paired with arguments of other types throws ClassCastException when invoked. Every id
        // other than 0 to 3 runs the feed branch.
        when (switchId) {
            1 -> {
                val onFacebook = first as Function0<*>
                val onGoogle = second as Function0<*>
                val innerPadding = p1 as InsetPadding
                val composer = p2 as UiComposer
                var mask = p3 as Int
                // When the caller left bits 0x2 and 0x4 clear, the padding is compared here: 4
                // marks it changed and 2 unchanged. The skip test below depends on that 2.
                if ((mask and 6) == 0) {
                    mask = mask or (if ((composer as DefaultComposer).changed(innerPadding)) 4 else 2)
                }
                // Skips only when, of bits 0x1, 0x2 and 0x10, exactly 0x2 and 0x10 are set. For
                // example, mask 0 with unchanged padding becomes 2, and 2 and 0x13 is 2, so the
                // body runs. Mask 16 with unchanged padding becomes 18 and is skipped.
                val shouldRun = (mask and 0x13) != 18
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(mask and 1, shouldRun)) {
                    val base = EmptyModifier.Instance
                    val screenModifier = androidx.compose.foundation.layout.u2bb_2.ˎ(
                        androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), innerPadding
                    )
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, screenModifier)
                    val factory = NodeOps.Constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.SetMeasurePolicy
                    NodeUpdater.set(setPolicy, boxPolicy, composerImpl)
                    val setLocals = NodeOps.SetLocals
                    NodeUpdater.set(setLocals, locals, composerImpl)
                    val setKeyHash = NodeOps.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    NodeUpdater.set(setModifier, materialized, composerImpl)
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48)
                    val columnKeyHash = composerImpl.keyHash.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, columnPolicy, composerImpl)
                    NodeUpdater.set(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, columnMaterialized, composerImpl)
                    ComposeHelpers.fillSpacer(base, 1.0f, 120.0f, composerImpl, 0)
                    AppImages.image(
                        androidx.compose.foundation.layout.u2be_2.ˎ(base, 180f, 48f),
                        R.drawable.pic_login_logo, null, null, composerImpl, 6, 28
                    )
                    ComposeHelpers.fillSpacer(base, 1.0f, 522.0f, composerImpl, 0)
                    // Closes the logo column before the login panel starts, so the panel becomes a
                    // sibling of that column inside the box rather than its child.
                    composerImpl.endGroup(true)
                    val bottomCenter = Alignments.BottomCenter
                    val panelModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.layout.u2bc.ʻ.ʻ(base, bottomCenter), 1.0f
                    )
                    val horizontal = 24f
                    val paddedPanel = androidx.compose.foundation.layout.u2bb_2.ٴ(panelModifier, horizontal, 0.0f, horizontal, 32f, 2)
                    val spacing = 16f
                    val panelPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), centerHorizontally, composerImpl, 54)
                    val panelKeyHash = composerImpl.keyHash.hashCode()
                    val panelLocals = composerImpl.currentLocals()
                    val panelMaterialized = ModifierMaterializer.materialize(composerImpl, paddedPanel)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, panelPolicy, composerImpl)
                    NodeUpdater.set(setLocals, panelLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != panelKeyHash) {
                        ComposeHelpers.updateKeyHash(panelKeyHash, composerImpl, panelKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, panelMaterialized, composerImpl)
                    // enabled adds the sign-in prompt above the buttons. Both paths open a replace
                    // group with its own key and share the endGroup(false) below, so the group
                    // count is the same either way.
                    if (flag) {
                        composerImpl.startReplaceGroup(1173522299)
                        val promptModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(base, 0.0f, 0.0f, 0.0f, spacing, 7)
                        val prompt = ComposeUtils.stringResource(
                            composerImpl,
                            R.string.sign_in_to_follow_and_stay_connected_with_others
                        )
                        val fontSize = FontUnits.sp(14)
                        val lineHeight = FontUnits.sp(24)
                        val promptColor = AppTheme.colors(composerImpl).promptText.value
                        val promptStyle = AppTheme.typography.label as TextStyleSpec
                        Labels.text(
                            prompt, promptModifier, promptColor, null, fontSize, 0L, null, TextAlignment(3), lineHeight,
                            0, false, 0, 0, null, promptStyle, composerImpl, 24624, 48, 127976
                        )
                    } else {
                        composerImpl.startReplaceGroup(1165272362)
                    }
                    composerImpl.endGroup(false)
                    // The Facebook button comes before the Google one. Each receives the lambda
                    // stored for it by the constructor.
                    LoginButtons.loginButton(
                        R.drawable.pic_login_fb, R.string.sign_in_with_facebook, 6, onFacebook, composerImpl,
                        androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f)
                    )
                    LoginButtons.loginButton(
                        R.drawable.pic_login_google, R.string.sign_in_with_google, 6, onGoogle, composerImpl,
                        androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f)
                    )
                    LoginButtons.loginFooter(composerImpl, 0)
                    // Closes the login panel, then the outer box.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> throw IllegalArgumentException("ContentLambda case $switchId")
        }
    }
}
