// Stand-in for the Unity LevelPlay (ironSource) SDK's InitListener. Merged adapter code implements it;
// no ironSource SDK runs here to call it.
package com.unity3d.ironsourceads;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(IronSourceError error);
}
