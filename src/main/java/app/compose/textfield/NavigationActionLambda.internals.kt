// R8 merged these cases of Compose (an animatable's value) and other screens' compiled callbacks (live top bar, FAQ/AI chat, live sessions, the anchor's next live, donation goal, gift float, streak mood) into NavigationActionLambda; nothing in this program constructs them; case 19 (Animatable's value, its R8 name mended to the real class) and 8, 18, 20 and 21 are back in NavigationActionLambda.kt, and these stay out of the build, as they name what exists nowhere
package app.compose.textfield

import app.chat.session.CancellableViewModel
import app.chat.session.LiveSessionViewModel
import app.livestream.schedule.TopBarViewModel
import app.streak.check.StreakCheckViewModel

            7 -> {
                (receiver as TopBarViewModel).editorTopBarEffect
            }
            9 -> {
                (receiver as CancellableViewModel).observeSession
            }
            10 -> {
                (receiver as LiveSessionViewModel).sessionHolder.currentSession().soldOut
            }

            25 -> {
                (receiver as StreakCheckViewModel).staticMoodState
            }
