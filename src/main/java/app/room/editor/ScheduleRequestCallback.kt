package app.room.editor

import app.coroutine2.CodedException

/** The schedule delete request's callbacks: kind 2, its failure shown in the message dialog; kind 3, the loading ends. */
class ScheduleRequestCallback(private val target: EditorScheduleViewModel, private val kind: Int) :
    (CodedException) -> Unit, () -> Unit {

    override fun invoke(error: CodedException) = target.showMessage(error.errorMessage)

    override fun invoke() = target.cancelJobs()
}
