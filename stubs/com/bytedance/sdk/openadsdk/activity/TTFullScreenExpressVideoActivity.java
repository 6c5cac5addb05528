// Stand-in for ByteDance (Pangle) full-screen video ad activity (no ad network here).
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTFullScreenExpressVideoActivity extends Activity {
}
