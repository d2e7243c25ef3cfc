package app.dispatch5

// R8 merged these content lambdas of other screens (a section title, a list-end footer, an empty-line text, an animated panel) into DonationComposables; nothing in this program constructs them (only 27 is built), so they stay out of the build

import app.animated.AnimatedPanel
import app.blessing.ui3.FeedbackInputData
import app.emptystate.ListEndFooter

            // The LazyItemScope cast is what makes animateItem() available. Using this id outside
            // a lazy list item fails at the cast.
            1 -> with(p1 as LazyItemScope) {
                SectionTitle(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .animateItem(),
                    stringResource(R.string.more_from_this_host)
                )
            }
            11 -> {
                ListEndFooter()
            }
            15 -> FeedbackInputData.EmptyLineText()
            16 -> AnimatedPanel()
