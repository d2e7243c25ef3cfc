package app.quiz.home2

import app.ui.AppUtils

/** The challenge state once every image is unlocked: nothing more to start. */
object AllImagesUnlocked : AppUtils()
