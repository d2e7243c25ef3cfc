/*
 * Holds the achievement pop-up's state in one Compose mutable state whose callbacks point back at
 * this class. showAchievements turns the achievements into packs, makes the pop-up visible at page
 * 0, decides whether sharing is allowed from a remote style parameter, uploads that product and
 * records an obtained event for the first page. Both closing and checking achievements go through
 * dismiss, which hides the pop-up before telling the caller. Sharing and tracking act on the pack
 * at pageIndex and do nothing when that index has no pack.
 */
package achievement.popup

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.base.models.Achievement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import androidx.compose.runtime.mutableStateOf
import app.analytics2.AnalyticsEvents
import app.analytics2.IapProductCache
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.community.ui.singletonListOf
import app.compose.textfield.NavigationActionLambda
import common.AchievementPopUp
import overlay.OverlayHost
import popup.PopUpViewModelContract
import popupstate.AchievementPopUpState

/**
 * 成就弹窗展示页的状态管理类
 */
class AchievementPopUpViewModel : PopUpViewModelContract, OverlayHost {
    /** 关闭时调用方 */
    var onDismiss: NavigationActionLambda? = null

    /** 成就弹出框状态 */
    val uiState = mutableStateOf(
        AchievementPopUpState(
            false,
            false,
            PageRoute.Other,
            0,
            emptyList(),
            ::checkMyAchievement,
            ::onClickShare,
            ::onClickClose,
        )
    )

    /**
     * 渲染成就弹窗
     */
    @Composable
    fun renderContent() {
        // Reading the state through getState during composition makes the pop-up redraw whenever
        // uiState.value is replaced.
        AchievementPopUp(getState())
    }

    /** The pop-up as compiled code draws it, with the caller's Composer. */
    override fun Render(composer: Composer, changed: Int) = invokeComposable({ renderContent() }, composer, changed)

    /**
     * 关闭弹窗并通知调用方
     */
    fun dismiss() {
        // The copy changes only visibility, and the state is hidden before onDismiss runs, so the
        // caller already sees the closed state.
        this.uiState.value = getState().copy(visible = false)
        this.onDismiss?.invoke()
    }

    /** 获取当前状态 */
    override fun getState(): AchievementPopUpState {
        return this.uiState.value
    }

    /**
     * 上报当前页成就获得的埋点
     */
    fun trackAchievementObtained() {
        val state = getState()
        val currentPage = state.achievements.getOrNull(state.pageIndex) ?: return
        // A page whose currentLevel is null sends no event, because the resource key needs a
        // level.
        val currentPageLevel = currentPage.currentLevel ?: return
        AnalyticsEvents.trackElementClick(
            state.analyticsScreen,
            "achievement_obtain",
            currentPage.getResourceKey(currentPageLevel),
        )
    }

    /**
     * 展示多个成就弹窗
     */
    fun showAchievements(
        analyticsScreen: PageRoute,
        achievementList: List<Achievement>
    ) {
        // 解析成就数据，过滤掉无法解析的成就
        val achievementPacks = achievementList.mapNotNull { AchievementPack.fromAchievement(it) }
        // When no achievement parses, the state stays as it was, so nothing is shown, uploaded or
        // tracked.
        if (achievementPacks.isEmpty()) return
        val state = getState()
        // Sharing is off only when the value is exactly "0". A missing product or variable gives
        // null, and null != "0", so sharing stays on.
        val achievementPopupStyle = IapProductCache.findProductByParamCode("ACHIEVEMENT_POP_UP_STYLE")?.variables?.firstOrNull()?.paramValue
        this.uiState.value =
            state.copy(
                visible = true,
                shareEnabled = achievementPopupStyle != "0",
                analyticsScreen = analyticsScreen,
                pageIndex = 0,
                achievements = achievementPacks,
            )
        val product = IapProductCache.findProductByParamCode("ACHIEVEMENT_POP_UP_STYLE")
        if (product != null) {
            IapProductCache.uploadProducts(singletonListOf(product))
        }
        // This runs after the new state is stored, so it reports page 0 of the packs just shown.
        this.trackAchievementObtained()
    }

    /**
     * 点击分享
     */
    private fun onClickShare() {
        val state = getState()
        val currentPage = state.achievements.getOrNull(state.pageIndex) ?: return
        val context = BaseViewModel.getApp()
        AchievementSharer.share(context, currentPage)
    }

    /**
     * 点击关闭（关闭当前弹窗）
     */
    private fun onClickClose() {
        this.dismiss()
    }

    /**
     * 点击查看成就
     */
    private fun checkMyAchievement() {
        // Does the same as closing. The pop-up is hidden and onDismiss is called.
        this.dismiss()
    }
}
