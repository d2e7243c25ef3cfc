// A case of VerseScreenLambda that names what the tree does not yet hold (see README); nothing in this program constructs it, so it stays out of the build
package app.verse.compose

import challenges.ActionDispatcher
import effects.PageEffects
import box.BoxMeasurePolicies
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.Modifiers
import layoutnode.NodeSetters
import keyhash.CompositeKeyUpdater
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity
import app.almevia.SyveTiaFinishedViewModel
import runtime.currentCompositionLocalMap
import runtime.endNode

            0 -> {
                val dispatcher = captured as ActionDispatcher
                val composer = p1 as Composer
                p2 as Int
                // p2 is only type-checked here. The call passes a fixed value built by
                // updateChangedFlags in place of the incoming flags.
                android.support.v4.media.session.u2bc.ˎ(dispatcher, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            5 -> {
                val activity = captured as SyveTiaDetailActivity
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val boxModifier = ColorUtils.background(
                        androidx.compose.foundation.layout.u2be_2.ʽ(Modifiers.EMPTY, 1.0f),
                        activity.viewModel.page.backgroundColor
                    )
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.DEFAULT, false)
                    // The calls from here to endNode must keep this order. The node is started,
                    // created or reused, then given its measure policy, local map, key hash and
                    // modifier. Its children follow, and endNode closes it.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
                    ComposerUtils.set(NodeSetters.SET_LOCAL_MAP, localMap, composer)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash. Otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(NodeSetters.SET_MODIFIER, materialized, composer)
                    // The detail screen and then the overlay are emitted as children of this node,
                    // so the overlay comes after the screen.
                    SyveTiaDetailKt.SyveTiaDetailScreen(activity.viewModel, composer, 0)
                    (activity.overlay as OverlayHost).Render(composer, 0)
                    composer.endNode(true)
                    // PageEffect is called after endNode, so it sits outside the node instead of
                    // becoming a child.
                    PageEffects.PageEffect(null, activity.viewModel.page, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val viewModelLazy = (captured as SyveTiaFinishedReadActivity).viewModelLazy
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    FinishedReadScreens.Screen(
                        ((viewModelLazy.value as SyveTiaFinishedViewModel).pageState as ComposeState)
                            .value as FinishedPageViewState,
                        composer, 0
                    )
                    // The effect runs after the screen in the same group. It is skipped together
                    // with the screen when shouldExecute is false.
                    PageEffects.RoomEffect(null, (viewModelLazy.value as SyveTiaFinishedViewModel).navigation, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
