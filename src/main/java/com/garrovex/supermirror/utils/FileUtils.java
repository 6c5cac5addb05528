/*
 * Helpers for deleting media through MediaStore. requestLauncher registers the result launcher,
 * deleteFileAndroid11 builds a delete request for a Media's content URI and launches it there, and
 * the callback then gets the result. getContentUri picks the collection from the Media subtype,
 * and getMimeType maps a URI's extension to a MIME type.
 */
package com.garrovex.supermirror.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;

import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.model.Audio;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Video;
import com.garrovex.supermirror.view.OnActionCallback;

import java.util.Collections;

public class FileUtils {

    /**
     * Registers the launcher for the system's delete confirmation; the callback runs with the
     * result intent once the user allowed the deletion. Must be called while the activity is
     * being created.
     */
    public static ActivityResultLauncher<IntentSenderRequest> requestLauncher(BaseActivity<?> activity, OnActionCallback callback) {
        return activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            // A cancelled or denied request gives another result code, and the callback is not
            // called.
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The first argument is always the empty string; the result intent comes as the
                // second.
                callback.callback("", result.getData());
            }
        });
    }

    /**
     * From Android 11 an app may delete another app's media only through the system's
     * confirmation, which the launcher shows.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void deleteFileAndroid11(BaseActivity<?> activity, Media media, ActivityResultLauncher<IntentSenderRequest> launcher) {
        Uri uri = getContentUri(media);
        // A one-item list. The system dialog asks the user and, if allowed, deletes the item
        // itself.
        PendingIntent pendingIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), Collections.singletonList(uri));
        launcher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
    }

    /**
     * The media's MediaStore row, e.g. content://media/external/video/media/7.
     */
    public static Uri getContentUri(Media media) {
        Uri collection;
        // Any Media that is neither Video nor Audio, such as Photo, is looked up among the images.
        if (media instanceof Video) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (media instanceof Audio) {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        return ContentUris.withAppendedId(collection, media.getMediaId());
    }

    /**
     * From the file extension, e.g. "video/mp4"; null when unknown.
     */
    public static String getMimeType(Uri uri) {
        // Works on the URI's text, so a content URI without a file extension maps to no type and
        // gives null. Lowercasing lets "clip.MP4" match the entry for mp4.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
