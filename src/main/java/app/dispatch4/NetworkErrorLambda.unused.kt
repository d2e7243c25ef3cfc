// R8 merged this case (the quiz history list's error item, built only by PagingStateLambda, which nothing constructs) into NetworkErrorLambda; it stays out of the build
package app.dispatch4

import app.dispatch4.RetryButton as RetryButtonQuiz


            0 -> {
                val itemScope = p1 as u2d1u2c6.u2ce_2
                val composer = p2 as u1d35_2
                val changedMask = p3 as Int
                // The second argument is false only when bit 4 (16) is set and bit 0 is clear. For
                // example, a mask of 16 gives false, while 17 or 0 give true. When the whole call
                // returns false, the else branch runs instead of any content.
                if (composer.ˏˏ(changedMask and 1, (changedMask and 0x11) != 16)) {
                    val fillModifier = u5d9ufe73.u2d1.ᐧ
                    if (useAlternate) {
                        // Each branch passes its own integer to ﹶﹶ. Reusing one value for both
                        // branches would give them the same argument.
                        composer.ﹶﹶ(674242919)
                        val yOffsetModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f),
                            0.0f,
                            120f,
                            0.0f,
                            0.0f,
                            13
                        )
                        val centerHorizontally = u5d9ufe73.u2bd_2.ʽʽ
                        val columnMeasure = u1d4e_2.ʻ(
                            u2d1u2bd.u2ce_2.ʽ,
                            centerHorizontally,
                            composer,
                            48
                        )
                        // This value is computed once and used in both places below. The update
                        // runs when ᵎᵎ is set or when ˈˈ() no longer returns this hash.
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = u5d9ufe73.u2bb_2.ʽ(composer, yOffsetModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        // Two calls close this section at the end. ٴ(true) mirrors this ʻʿ call
                        // and ٴ(false) mirrors the ﹶﹶ call above. Removing either opener without
                        // its closer unbalances them.
                        composer.ʻʿ()
                        // Exactly one of the two calls runs: ˎ with nodeConstructor when ᵎᵎ is
                        // set, and ʻـ otherwise.
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        // The ᴵ calls run after the branch above, and in this order. The modifier
                        // is applied last, after the composite hash step.
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, columnMeasure, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        // Children are emitted in call order: the image, the headline text, the
                        // hint text, then the retry button.
                        AppComponents.ShowClickableSurface(
                            androidx.compose.foundation.layout.u2be_2.ˎ(fillModifier, 312f, 100f),
                            R.drawable.pic_default_error,
                            null,
                            null,
                            composer,
                            6,
                            28
                        )
                        // This one value sets both the gap above the headline text and the gap
                        // above the retry button. Changing it moves both.
                        val spacing = 24f
                        val errorWeightModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            fillModifier,
                            0.0f,
                            spacing,
                            0.0f,
                            0.0f,
                            13
                        )
                        val networkErrorText = u2bb.u2bb_2.ʻʾ(composer, R.string.network_error)
                        val textFontSize = b1.u2c6_2.ᴵᴵ(20)
                        val textLineHeight = b1.u2c6_2.ᴵᴵ(28)
                        val textColor =
                            AppTheme.colors(composer).textPrimary.color
                        val typography = AppTheme.typography
                        // The cast throws if typography.headline is not a u1d54u1d54_2. The body
                        // style casts below have the same requirement.
                        val headlineStyle = typography.headline as u1d54u1d54_2
                        u2bdu5d9_2.ʼ(
                            networkErrorText,
                            errorWeightModifier,
                            textColor,
                            null,
                            textFontSize,
                            0L,
                            null,
                            u674u2071.u2ce_2(3),
                            textLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            headlineStyle,
                            composer,
                            24624,
                            48,
                            127976
                        )
                        val hintModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            fillModifier,
                            0.0f,
                            8f,
                            0.0f,
                            0.0f,
                            13
                        )
                        val networkHintText = u2bb.u2bb_2.ʻʾ(composer, R.string.please_check_your_network)
                        val hintFontSize = b1.u2c6_2.ᴵᴵ(16)
                        val hintLineHeight = b1.u2c6_2.ᴵᴵ(24)
                        val hintColor =
                            AppTheme.colors(composer).textSecondary.color
                        val bodyStyle = typography.body as u1d54u1d54_2
                        u2bdu5d9_2.ʼ(
                            networkHintText,
                            hintModifier,
                            hintColor,
                            null,
                            hintFontSize,
                            0L,
                            null,
                            u674u2071.u2ce_2(3),
                            hintLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            24624,
                            48,
                            127976
                        )
                        // RetryButtonQuiz is the alias for app.dispatch4.RetryButton. Case 1 calls
                        // app.donation2.RetryButton instead, so the two cases use different
                        // buttons that share a name.
                        RetryButtonQuiz(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(
                                fillModifier,
                                0.0f,
                                spacing,
                                0.0f,
                                0.0f,
                                13
                            ),
                            block as () -> Unit,
                            composer,
                            6
                        )
                        composer.ٴ(true)
                        composer.ٴ(false)
                    } else {
                        // Unlike the alternate layout, this branch shows only the retry button,
                        // with no image or text.
                        composer.ﹶﹶ(675775063)
                        val rowModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f),
                            ROW_HEIGHT
                        )
                        val boxMeasure = u2d1u2bd.u674_2.ʾ(u5d9ufe73.u2bd_2.ᵢ, false)
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = u5d9ufe73.u2bb_2.ʽ(composer, rowModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        composer.ʻʿ()
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, boxMeasure, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        RetryButtonQuiz(
                            fillModifier,
                            block as () -> Unit,
                            composer,
                            6
                        )
                        composer.ٴ(true)
                        composer.ٴ(false)
                    }
                } else {
                    composer.ᵔᵔ()
                }
                // Every branch returns Unit, whether content was emitted or ᵔᵔ was called.
                return Unit
            }

