// Stand-in for Mintegral's reward video handler (no Mintegral SDK here).
package com.mbridge.msdk.video.module;

class VideoViewRewardHandler {
    final RewardVideoView videoView = new RewardVideoView();
}
