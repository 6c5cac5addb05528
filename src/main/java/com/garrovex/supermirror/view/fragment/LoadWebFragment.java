/*
 * Hosts a JavaScript-enabled WebView for the address passed to newInstance and turns its callbacks
 * into app events. Each navigation clears the media list, broadcasts the address and whether back
 * and forward are possible, and writes a history row; an icon that arrives later writes that row
 * again. Every sub-resource the page loads is checked by its path extension, and each new media
 * entry causes the full list so far to be broadcast. reload, goBack and goNext act on the same
 * WebView, and every broadcast is limited to this app's package.
 */
package com.garrovex.supermirror.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrovex.supermirror.App;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentLoadWebBinding;
import com.garrovex.supermirror.model.HistoryWeb;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.ResourceWeb;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Loads one address in the web view. Each page change is sent to the host as
 * "action_update_state" and saved in the history; the video and audio files a page loads are
 * sent as ACTION_MEDIA_DATA, a list of Media under KEY_DATA_WEB.
 */
public class LoadWebFragment extends BaseFragment<FragmentLoadWebBinding> {
    /**
     * Matched against the lowercased path only, so a query string after the name does not hide the
     * extension; video is tested before audio.
     */
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".m3u8", ".webm", ".mkv", ".mov", ".3gp"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac"};
    /**
     * Media found on the current page. It is cleared on every navigation and used to skip repeats,
     * so each address is listed at most once per page.
     */
    private final ArrayList<Media> resources = new ArrayList<>();

    /**
     * The address travels in the arguments bundle, which the system keeps when it recreates the
     * fragment; initView reads it back under the same key.
     */
    public static LoadWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(Const.DATA_URL, url);
        LoadWebFragment fragment = new LoadWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // A new page starts with no resources, as the host's bar does on each state.
                resources.clear();
                // This is also called for back and forward steps, so the host's back and forward
                // state follows those navigations.
                sendState(url);
                // The favicon may not be known yet at this point and can be null; onReceivedIcon
                // writes the row again once the icon arrives.
                saveHistory(url, view.getFavicon());
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Fires for every request the page makes, including scripts and images, so
                // checkResource filters by extension.
                checkResource(url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // One bar serves every navigation: it reappears as soon as a new load reports
                // progress under 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap bitmap) {
                super.onReceivedIcon(view, bitmap);
                // getUrl is null before the first page commits; in that case the icon is dropped
                // rather than stored without an address.
                if (view.getUrl() != null) {
                    saveHistory(view.getUrl(), bitmap);
                }
            }
        });
        // Loading starts only after both clients are set, so even the first navigation reaches
        // doUpdateVisitedHistory and onLoadResource.
        binding.webView.loadUrl(getArguments().getString(Const.DATA_URL));
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_load_web;
    }

    public void reload() {
        binding.webView.reload();
    }

    public void goBack() {
        // The can-checks make a tap at either end of the history do nothing. A navigation that
        // does happen reports itself through doUpdateVisitedHistory.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }

    public void goNext() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward();
        }
    }

    private void sendState(String url) {
        // The host receives the address plus the back and forward flags, read after the navigation
        // was recorded.
        Intent intent = new Intent("action_update_state");
        intent.setPackage(context.getPackageName());
        intent.putExtra(Const.DATA_URL, url);
        intent.putExtra(Const.CAN_GO_BACK, binding.webView.canGoBack());
        intent.putExtra(Const.CAN_GO_FORWARD, binding.webView.canGoForward());
        context.sendBroadcast(intent);
    }

    /**
     * One row per address, holding the latest visit and the page icon (PNG as Base64) if known.
     */
    private void saveHistory(String url, Bitmap icon) {
        String iconBase64 = null;
        if (icon != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect; Base64.DEFAULT inserts
            // line breaks into the text.
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            iconBase64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        }
        // The timestamp is the moment of saving, so the icon write from onReceivedIcon also moves
        // the visit time forward.
        App.getInstance().getDatabase().historyDao().add(new HistoryWeb(url, iconBase64, System.currentTimeMillis()));
    }

    /**
     * A loaded address whose file name ends in a video or audio extension is a resource; each is
     * listed once, and the whole list is sent again when one is added.
     */
    private void checkResource(String url) {
        // Example: an address ending in /media/Clip.MP4?t=5 gives the path /media/clip.mp4, which
        // matches .mp4 and becomes "video". An address ending in /a/song.mp3 becomes "audio", and
        // /index.html returns at once.
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        String type = endsWithAny(path, VIDEO_EXTENSIONS) ? "video" : endsWithAny(path, AUDIO_EXTENSIONS) ? "audio" : null;
        if (type == null) return;
        for (Media media : resources) {
            // Duplicates are compared by the full address, so the same file reached with another
            // query string is listed twice.
            if (media.getResourceWeb().getUrl().equals(url)) return;
        }
        Media media = new Media("");
        // The last path segment, in its original case, serves as the name; the empty strings and
        // null fill fields this fragment has no value for.
        media.setResourceWeb(new ResourceWeb(url, "", uri.getLastPathSegment(), type, null));
        resources.add(media);
        Intent intent = new Intent(Const.ACTION_MEDIA_DATA);
        intent.setPackage(context.getPackageName());
        // A copy is sent so the extra holds the list as it is now; receivers get every resource
        // found so far, not just the new one.
        intent.putExtra(Const.KEY_DATA_WEB, new ArrayList<>(resources));
        context.sendBroadcast(intent);
    }

    private static boolean endsWithAny(String path, String[] extensions) {
        for (String extension : extensions) {
            if (path.endsWith(extension)) return true;
        }
        return false;
    }
}
