// R8 merged these compiled screens of other pages into ComposeScreenLambda (a quiz album's pieces); not yet back: they name classes and members that exist nowhere (see README)
            25 -> {
                val model = capturedValue as AlbumComponents
                val composer = composerArg as ComposerApi
                QuizScreensKt.Components(model, composer, ComposerUtils.updateChangedFlags(7))
            }
            26 -> {
                val state = capturedValue as AlbumComponents
                val composer = composerArg as ComposerApi
                QuizScreensKt.Button(state, composer, ComposerUtils.updateChangedFlags(7))
            }
import app.dispatch4.AlbumComponents
import app.quiz.home.QuizScreensKt
