// Stand-in for Mintegral's ad-view operator (no Mintegral SDK here): no ad view to report a campaign to.
package com.mbridge.msdk.video.bt.operate;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class a {
    static void access$10400(a outer, String unitId, CampaignEx campaign) {
    }
}
