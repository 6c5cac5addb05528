// Stand-in for Mintegral's reward video layout (no Mintegral SDK here): keeps the click source; no template is served.
package com.mbridge.msdk.video.module;

class RewardVideoLayout {
    int triggerClickSource;
    RewardTemplateMode rewardTemplateMode;

    void setTriggerClickSource(int source) {
        triggerClickSource = source;
    }

    RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }
}
