package startup

import amen.blessed.app.BlessedApplication
import service.StartupService

/** The start-up loading service: runs the start chain's tasks for the application. */
class StartupServiceImpl : StartupService {
    fun loadStartup(application: BlessedApplication) {
        StartupTasks.run()
    }
}
