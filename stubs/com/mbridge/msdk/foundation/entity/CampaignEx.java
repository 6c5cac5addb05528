// Stand-in for Mintegral's campaign (no Mintegral SDK here: no campaign is ever served).
package com.mbridge.msdk.foundation.entity;

/**
 * No setters, so its getters give only null or 0.
 */
public class CampaignEx {
    private String id;
    private String campaignUnitId;
    private int fca;
    private int fcb;

    public String getId() {
        return id;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public int getFca() {
        return fca;
    }

    public int getFcb() {
        return fcb;
    }
}
