// Stand-in for Vungle's ad activity (no ad network here).
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
