/*
 * Configures the application by filling in the hooks of its MyApplication base class. It supplies
 * the in-app product list, the app-open ad unit, and flags that turn billing, ads, Adjust and
 * resume ads on. At startup, onApplicationCreate loads remote config, publishes the static
 * instance, opens the Room database, and excludes eight activities from both showing and loading
 * app-open ads. It then sets up StrictMode and logging, preferences, and device discovery. The
 * static instance and the database are only set inside onApplicationCreate, so getInstance() and
 * getDatabase() return null before it runs.
 */
package com.garrovex.supermirror;

import android.os.StrictMode;

import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity;
import com.common.control.MyApplication;
import com.common.control.manager.AppOpenManager;
import com.common.control.model.PurchaseModel;
import com.connectsdk.discovery.DiscoveryManager;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
import com.garrovex.supermirror.db.RoomDatabase;
import com.garrovex.supermirror.manager.RemoteConfigManager;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.activity.AppIntroduceActivity;
import com.garrovex.supermirror.view.activity.LanguageActivityLFO;
import com.garrovex.supermirror.view.activity.LanguageActivityLFO2;
import com.garrovex.supermirror.view.activity.SplashAct;
import com.vungle.ads.internal.ui.VungleActivity;

import info.screenmaster.mirroringweb.logging.DateSuffixFileNameGenerator;

import java.util.Collections;
import java.util.List;

public class App extends MyApplication {
    /**
     * Assigned in onApplicationCreate only after RemoteConfigManager.loadRemote() has returned, so
     * it is still null during that call.
     */
    public static App instance;
    private RoomDatabase database;

    public static App getInstance() {
        return instance;
    }

    private static final long CONFIG_EXPIRE_SECOND = 43200;
    private static final String ACCESS_KEY = "YOUR_ACCESS_KEY";
    private static final String ACCESS_SECRET = "YOUR_ACCESS_SECRET";

    public RoomDatabase getDatabase() {
        return database;
    }

    @Override
    protected List<PurchaseModel> getPurchaseList() {
        // Returns an immutable one-element list with a single product of type "inapp".
        return Collections.singletonList(new PurchaseModel("com.lifetimescreenmirroring", "inapp"));
    }

    @Override
    protected void onApplicationCreate() {

        RemoteConfigManager.getInstance().loadRemote();
        instance = this;
        // getDatabase() returns whatever this call gives back, and stays null until this line
        // runs.
        database = RoomDatabase.getDatabase(this);
        // Disable resume ad at screen
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashAct.class);
        // Each activity in this list is kept from showing an ad when the app comes back to the
        // foreground.
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivityLFO.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivityLFO2.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(AppIntroduceActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(AdActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(AudienceNetworkActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(TTFullScreenExpressVideoActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(VungleActivity.class);

        // These are the same eight activities as above, this time kept from loading app-open ads.
        // Adding a screen to one list does not add it to the other.
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(SplashAct.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(LanguageActivityLFO.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(LanguageActivityLFO2.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(AppIntroduceActivity.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(AdActivity.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(AudienceNetworkActivity.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(TTFullScreenExpressVideoActivity.class);
        AppOpenManager.getInstance().disableLoadAppOpenWithActivity(VungleActivity.class);
        // Runs after the database and the ad exclusions are set up, so anything logged through
        // XLog before this line is not captured.
        initLogger();

        // Preference
        PreferencesHelper.getInstance();
        // Hands the application to the preferences helper, so code that reads preferences depends
        // on onApplicationCreate having run.
        PreferencesHelper.init(this);

        DiscoveryManager.init(this);
    }

    /**
     * Also installs the StrictMode policies for the process, not only the logger.
     */
    private void initLogger() {
        // On the main thread, every check is turned on except disk reads and writes. Violations
        // are only logged and never crash the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .permitDiskReads()
                .permitDiskWrites()
                .penaltyLog()
                .build());
        // Process-wide checks such as leaked closeables are all turned on, and they are also only
        // logged.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        LogConfiguration config = new LogConfiguration.Builder()
                .tag("SSApp")         // Specify TAG, default: "X-LOG"
                .build();
        // Writes log files into the app's cache directory. Each file name is based on this
        // object's hashCode, and files last modified more than 86400000 ms (24 hours) ago are
        // cleaned up.
        FilePrinter filePrinter = new FilePrinter
                .Builder(getCacheDir().getAbsolutePath())
                .fileNameGenerator(new DateSuffixFileNameGenerator("" + hashCode()))
                .cleanStrategy(new FileLastModifiedCleanStrategy(86400000L))
                .flattener(new ClassicFlattener())
                .build();
        // Every XLog call goes to both logcat and the file printer.
        XLog.init(config, new Printer[]{new AndroidPrinter(), filePrinter});
    }

    @Override
    protected String getPolicyUrl() {
        // No policy URL is supplied. The support email and subject hooks below also return null.
        return null;
    }

    @Override
    public String getOpenAppAdId() {
        // The app-open ad unit id is taken from a BuildConfig field, so it is set at build time
        // and not in code.
        return BuildConfig.open_app_return;
    }

    @Override
    protected boolean isShowDialogLoadingAd() {
        // With this false, no loading dialog is shown while an ad loads. isShowAdsTest below is
        // likewise false, while billing, ads, Adjust and resume ads all return true.
        return false;
    }

    @Override
    protected String getAdjustAppToken() {
        return "YOUR_ADJUST_APP_TOKEN";
    }

    @Override
    protected String getEmailSupport() {
        return null;
    }

    @Override
    protected String getSubjectSupport() {
        return null;
    }

    @Override
    protected boolean isInitBilling() {
        return true;
    }

    @Override
    protected boolean hasAds() {
        return true;
    }

    @Override
    protected boolean hasAdjust() {
        return true;
    }

    @Override
    public boolean enableAdsResume() {
        return true;
    }

    @Override
    protected boolean isShowAdsTest() {
        return false;
    }
}
