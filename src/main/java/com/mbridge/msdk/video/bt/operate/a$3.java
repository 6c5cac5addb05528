/*
 * A Runnable that, for one campaign, checks its id through a j object built from g. If the check
 * returns false, it fills a new entity.g record with the campaign's id, fca and fcb values, fixed
 * numbers and the current time, and passes that record on. Otherwise it passes only the id. In
 * both cases it then calls back into the outer a with the campaign's unit id.
 */
package com.mbridge.msdk.video.bt.operate;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.j;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.ad;

final class a$3 implements Runnable {
    final a outer;
    final CampaignEx campaign;

    a$3(a outer, CampaignEx campaign) {
        this.outer = outer;
        this.campaign = campaign;
    }

    @Override
    public final void run() {
        try {
            j dao = j.a(g.a(com.mbridge.msdk.foundation.controller.c.m().c()));
            if (dao != null) {
                if (!dao.b(this.campaign.getId())) { // if not exists
                    com.mbridge.msdk.foundation.entity.g cvr = new com.mbridge.msdk.foundation.entity.g();
                    cvr.a(this.campaign.getId());
                    cvr.b(this.campaign.getFca());
                    cvr.c(this.campaign.getFcb());
                    cvr.a(0);
                    cvr.d(1);
                    // Stamps the record with the wall-clock time in milliseconds at the moment
                    // run() executes.
                    cvr.a(System.currentTimeMillis());
                    dao.a(cvr);
                } else {
                    dao.a(this.campaign.getId());
                }
            }
            // Runs after either branch and also when dao is null. It only does not run when an
            // earlier step throws.
            a.access$10400(this.outer, this.campaign.getCampaignUnitId(), this.campaign);
        } catch (Throwable e) {
            ad.b("OperateViews", e.getMessage(), e);
        }
    }
}
