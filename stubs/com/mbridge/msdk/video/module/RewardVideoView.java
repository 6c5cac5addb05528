// Stand-in for Mintegral's reward video view (no Mintegral SDK here): clicks lead nowhere.
package com.mbridge.msdk.video.module;

class RewardVideoView {
    final RewardVideoLayout videoLayout = new RewardVideoLayout();

    void handleRewardTemplateClick() {
    }

    void handleVideoPlayClick(String source) {
    }
}
