// Stand-in for Facebook Audience Network's ad activity (no ad network here).
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
