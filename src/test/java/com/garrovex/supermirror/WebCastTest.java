/*
 * Tests WebCastActivity, HistoryActivity and WebViewActivity, with Robolectric's shadow WebView
 * standing in for the browser. visit plays a page commit by pushing a history entry and calling
 * the activity's own WebViewClient, which lets the screen list page media, save history and update
 * its bar. The tests check the listed media, the queue, the device-search start, the stored
 * history with its deletion, and how search text becomes an address. Before each test, noTv clears
 * the connected device, so a media tap always leads to device search.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.model.HistoryWeb;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.activity.FindDeviceActivity;
import com.garrovex.supermirror.view.activity.HistoryActivity;
import com.garrovex.supermirror.view.activity.WebCastActivity;
import com.garrovex.supermirror.view.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebCastTest {

    @Before
    public void noTv() {
        // With no connected device, tapping a media item opens FindDeviceActivity instead of
        // casting.
        AppUtil.getInstance(null).setConnectDevice(null);
    }

    /**
     * Idling right after setup runs whatever the activity posted while it was created.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * TYPE_GOOGLE is the only view type used here; every WebCastActivity test starts this way.
     */
    private static Intent webCast(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), WebCastActivity.class)
                .putExtra("url", url).putExtra("typeView", WebCastActivity.TYPE_GOOGLE);
    }

    /** Plays the web engine: a second later the page at url commits, then loads the resources. */
    private static WebView visit(Activity activity, String url, String... resources) {
        // The entry is pushed only when the address differs from the current one, so revisiting
        // the loaded page does not stack a duplicate. doUpdateVisitedHistory is called with
        // isReload false, like a fresh navigation, and then each resource is reported in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView web = activity.findViewById(R.id.web_view);
        if (!url.equals(web.getUrl())) shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url, false);
        for (String resource : resources) {
            shadowOf(web).getWebViewClient().onLoadResource(web, resource);
        }
        idle();
        return web;
    }

    private static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pageMediaIsListedAndATapQueuesItAndFindsATv() {
        String page = "https://videos.example.com/watch";
        String clip = "https://cdn.example.com/media/clip.mp4?t=1";
        WebCastActivity activity = start(WebCastActivity.class, webCast(page));
        assertEquals(page, loadedUrl(activity));
        // Of the two resources only the clip is listed: the stylesheet is not media. The clip's
        // name drops the "?t=1" query to show "clip.mp4", and its type is video.
        visit(activity, page, "https://videos.example.com/style.css", clip);
        assertEquals(page, ((EditText) activity.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fr_web_resource).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fr_has_resource_web).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_resource_web);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("clip.mp4", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("video", text(list.getChildAt(0), R.id.tv_type));

        // The tap starts FindDeviceActivity for a result with the clip in "data", and also puts
        // the clip first in the stored queue.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FindDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip, ((List<Media>) next.getSerializableExtra("data")).get(0).getResourceWeb().getUrl());
        assertEquals(clip, App.getInstance().getDatabase().queueDao().getList().get(0).getResourceWeb().getUrl());

        // the next page lists only its own media
        visit(activity, "https://music.example.com/", "https://music.example.com/song.mp3");
        // Still one row after navigating, and now typed audio for the .mp3, so the previous page's
        // clip was removed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("audio", text(list.getChildAt(0), R.id.tv_type));
    }

    @Test
    public void historyIsSavedShownDeletedAndATapOpensItsAddress() {
        WebCastActivity web = start(WebCastActivity.class, webCast("https://a.example.com/"));
        visit(web, "https://a.example.com/");
        visit(web, "https://b.example.com/");
        WebView view = visit(web, "https://c.example.com/");
        // The icon is reported while the third page is current, so it lands on the newest saved
        // record.
        shadowOf(view).getWebChromeClient().onReceivedIcon(view, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The back button goes through WebView.goBack exactly once.
        web.findViewById(R.id.bt_back_web).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        List<HistoryWeb> saved = App.getInstance().getDatabase().historyDao().getList();
        assertEquals(3, saved.size());
        // Saved history lists the newest page first, so the third visit is at index 0.
        assertEquals("https://c.example.com/", saved.get(0).getUrl());
        assertNotNull(saved.get(0).getIcon());

        web.findViewById(R.id.bt_home_web).performClick();
        idle();
        RecyclerView home = web.findViewById(R.id.rv_history);
        // Home shows only two rows even though three are saved; the second row is the b page.
        assertEquals(2, home.getChildCount());
        assertEquals("https://b.example.com/", text(home.getChildAt(1), R.id.tv_url));
        web.findViewById(R.id.bt_more_history).performClick();
        HistoryActivity history = start(HistoryActivity.class, shadowOf(web).getNextStartedActivity());
        RecyclerView all = history.findViewById(R.id.rv_history);
        assertEquals(3, all.getChildCount());
        // Row 2 in the full list is the oldest, the a page. Tapping it finishes the old
        // WebCastActivity and starts a new one that loads that address.
        all.getChildAt(2).performClick();
        idle();
        assertTrue(web.isFinishing());
        WebCastActivity reopened = start(WebCastActivity.class, shadowOf(history).getNextStartedActivity());
        assertEquals("https://a.example.com/", loadedUrl(reopened));

        // Deleting empties the list, shows the empty view and clears the database table too.
        history.findViewById(R.id.bt_delete_history).performClick();
        assertEquals(0, all.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.view_empty).getVisibility());
        assertTrue(App.getInstance().getDatabase().historyDao().getList().isEmpty());

        // The revisit saves the a page again, so the home screen's own delete button has something
        // to clear.
        visit(reopened, "https://a.example.com/");
        reopened.findViewById(R.id.bt_home_web).performClick();
        idle();
        reopened.findViewById(R.id.bt_delete_history).performClick();
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        assertTrue(App.getInstance().getDatabase().historyDao().getList().isEmpty());
        reopened.findViewById(R.id.bt_youtube_cast).performClick();
        idle();
        // The cast shortcut loads its fixed address straight away.
        assertEquals("https://www.youtube.com/", loadedUrl(reopened));
    }

    @Test
    public void searchTextBecomesASearchAddress() {
        WebCastActivity activity = start(WebCastActivity.class, webCast("https://a.example.com/"));
        EditText bar = activity.findViewById(R.id.edt_search);
        bar.setText("cat videos");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Plain words become a search address, with the space percent-encoded as %20; text that is
        // already an address loads unchanged.
        assertEquals("https://www.google.com/search?q=cat%20videos", loadedUrl(activity));
        bar.setText("https://e.example.com/x");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("https://e.example.com/x", loadedUrl(activity));
        // the clear icon at the bar's end empties it
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 4, bar.getHeight() / 2f, 0));
        assertEquals("", bar.getText().toString());

        WebViewActivity page = start(WebViewActivity.class, new Intent(activity, WebViewActivity.class).putExtra("url", "https://d.example.com/"));
        assertEquals("https://d.example.com/", loadedUrl(page));
        EditText pageBar = page.findViewById(R.id.edt_search);
        pageBar.setText("dog");
        pageBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No idle runs before this check, so on this screen the search loads within the editor
        // action itself.
        assertEquals("https://www.google.com/search?q=dog", loadedUrl(page));
    }
}
