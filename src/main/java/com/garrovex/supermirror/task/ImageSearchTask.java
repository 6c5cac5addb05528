/*
 * doInBackground runs on AsyncTask's worker thread, and onPostExecute delivers its list to the
 * callback on the main thread. The callback always gets a list, never null.
 */
package com.garrovex.supermirror.task;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.view.OnActionCallback;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches images online for the given text on a background thread and hands them to the callback
 * as photos whose path is the image address. The search service is the address in the system
 * property "supermirror.imagesearch.url": it is asked GET {address}?q={text} and answers a JSON
 * array of image addresses. Without the setting, or on any failure, the list is empty.
 */
public class ImageSearchTask extends AsyncTask<String, Void, List<Media>> {
    private static final String PROPERTY_SEARCH_URL = "supermirror.imagesearch.url";
    private final OnActionCallback callback;

    public ImageSearchTask(Context context, OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Media> doInBackground(String... texts) {
        // Returned as is on every early exit.
        List<Media> list = new ArrayList<>();
        String searchUrl = System.getProperty(PROPERTY_SEARCH_URL);
        if (searchUrl == null || searchUrl.isEmpty()) {
            return list;
        }
        HttpURLConnection connection = null;
        try {
            // appendQueryParameter encodes the text, so spaces or & stay inside q. Only the first
            // text is used, and a call with no text throws here into the catch, giving an empty
            // list.
            String query = Uri.parse(searchUrl).buildUpon().appendQueryParameter("q", texts[0]).build().toString();
            connection = (HttpURLConnection) new URL(query).openConnection();
            // Ten seconds each for connecting and for reading, so a service that doesn't answer
            // ends in the catch instead of hanging the task.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // A JSON null body gives null and adds nothing. A body that isn't an array of
                // strings throws before any photo is added.
                String[] urls = new Gson().fromJson(reader, String[].class);
                if (urls != null) {
                    for (String url : urls) {
                        list.add(new Photo(url));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                // Released on success and on failure alike.
                connection.disconnect();
            }
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<Media> medias) {
        if (callback != null) {
            // The first argument is always null; the photos come as the second.
            callback.callback(null, medias);
        }
    }
}
