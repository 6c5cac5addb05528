// Stand-in for Mintegral's campaign frequency record (no Mintegral SDK here).
package com.mbridge.msdk.foundation.entity;

public class g {
    public String id;
    public int fca;
    public int fcb;
    public int clicks;
    public int impressions;
    public long time;

    public void a(String id) {
        this.id = id;
    }

    public void b(int fca) {
        this.fca = fca;
    }

    public void c(int fcb) {
        this.fcb = fcb;
    }

    public void a(int clicks) {
        this.clicks = clicks;
    }

    public void d(int impressions) {
        this.impressions = impressions;
    }

    public void a(long time) {
        this.time = time;
    }
}
