package app.startup

// R8 merged these startup tasks of other features into StartupTaskCoroutine; nothing in this program constructs them (the other cases are built), so they stay out of the build

import actions.PendingAction
import apps.SocialMainTask
import billing.BillingTasks
import blessing.BlessingActionTask
import blessing.BlessingRepository

            2 -> switchToMainTask()
            10 -> blessPrayersTask()
            13 -> refreshBlessingsTask()
            14 -> syncBlessingsTask()

            else -> defaultTask()
    /** 在主线程执行任务 */
    suspend fun switchToMainTask() {
        withContext(Dispatchers.Main.immediate, SocialMainTask(2, null))
    }

    /** 在后台执行祝福操作 */
    suspend fun blessPrayersTask() {
        withContext(Dispatchers.Default, BlessingActionTask(PendingAction(9), null))
    }

    /** 刷新祝福数据 */
    suspend fun refreshBlessingsTask(): Any? = BlessingRepository.refresh()

    /** 同步祝福数据 */
    suspend fun syncBlessingsTask(): Any? = BlessingRepository.sync()

    /** 在后台执行计费任务 */
    suspend fun defaultTask() {
        withContext(Dispatchers.Default, BillingTasks(2, 29, null))
    }
