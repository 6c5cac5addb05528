// Stand-in for Mintegral's campaign frequency DAO (no Mintegral SDK here): records kept in memory by campaign id.
package com.mbridge.msdk.foundation.db;

import java.util.HashMap;
import java.util.Map;

public class j {
    private static final Map<g, j> DAOS = new HashMap<>();
    private final Map<String, com.mbridge.msdk.foundation.entity.g> records = new HashMap<>();

    public static synchronized j a(g helper) {
        j dao = DAOS.get(helper);
        if (dao == null) {
            dao = new j();
            DAOS.put(helper, dao);
        }
        return dao;
    }

    public synchronized boolean b(String campaignId) {
        return records.containsKey(campaignId);
    }

    public synchronized void a(com.mbridge.msdk.foundation.entity.g record) {
        records.put(record.id, record);
    }

    /** Counts one more impression of a recorded campaign. */
    public synchronized void a(String campaignId) {
        com.mbridge.msdk.foundation.entity.g record = records.get(campaignId);
        if (record != null) {
            record.d(record.impressions + 1);
            record.a(System.currentTimeMillis());
        }
    }
}
