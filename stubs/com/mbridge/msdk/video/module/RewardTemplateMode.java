// Stand-in for Mintegral's reward template mode (no Mintegral SDK here).
package com.mbridge.msdk.video.module;

class RewardTemplateMode {
    int templateType;

    int getTemplateType() {
        return templateType;
    }
}
