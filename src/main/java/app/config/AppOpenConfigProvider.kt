package app.config

import app.donation2.ConstantProvider
import app.model.BaseModel

/**
 * Reads the first-startup ad state once: ad-free gives DisabledAd, no usable configuration gives
 * UnavailableAd, and an enabled state gives the interstitial or app-open model with its config.
 * The body is the first commit's, which R8 merged into ConstantProvider as its case 5.
 */
class AppOpenConfigProvider : () -> BaseModel {
    override fun invoke(): BaseModel = ConstantProvider(5).invoke() as BaseModel
}
