/*
 * Routes a click on the reward video view by first recording on the video layout whether a text
 * view was the source, then handing the click to the reward-template handler when the layout's
 * template type is 902, or to the play-click handler otherwise.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.BaseClickListener;

final class VideoViewClickListener extends BaseClickListener {

    final VideoViewRewardHandler outer;

    VideoViewClickListener(VideoViewRewardHandler outer) {
        this.outer = outer;
    }

    @Override
    protected final void onViewClick(View view) {
        // Click source: 1 for a text view, 2 for any other view
        if (view instanceof TextView) {
            outer.videoView.videoLayout.setTriggerClickSource(1);
        } else {
            outer.videoView.videoLayout.setTriggerClickSource(2);
        }
        // A null template mode skips the template check and falls through to the play-click path.
        if (outer.videoView.videoLayout.getRewardTemplateMode() != null && outer.videoView.videoLayout.getRewardTemplateMode().getTemplateType() == 902) {
            outer.videoView.handleRewardTemplateClick();
        } else {
            outer.videoView.handleVideoPlayClick("video_play_click");
        }
    }
}
