package com.elveren.pic.pipcamera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;

import java.util.HashMap;
import java.util.Map;

import unnamed.MediaStorage;
import unnamed.PrefsHelper;
import unnamed.UpdateApp;
import unnamed.UpdateChecker;
import unnamed.UpdateClient;

/**
 * The application: ads and update preferences come from UpdateApp, then the app's preferences,
 * storage and main-thread handler are set up, the downloader is set up and the update info is
 * fetched.
 */
public class App extends UpdateApp {

    private static App instance;
    public PrefsHelper prefs;
    public MediaStorage storage;
    public Handler handler;
    // Filter thumbnails of the image being edited, keyed by their position in the effects list.
    private final Map<String, Bitmap> thumbnails = new HashMap<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new PrefsHelper(this);
        storage = new MediaStorage(this);
        handler = new Handler(Looper.getMainLooper());
        FileDownloader.setup(this);
        new UpdateClient().check(getString(R.string.update_url), new UpdateChecker(this));
    }

    /**
     * True when an interstitial is ready to show; when asked to, starts loading one otherwise.
     */
    public boolean canShowAd(boolean load) {
        return checkAdAvailable(load);
    }

    /**
     * Drops the thumbnails of the image that was being edited.
     */
    public void release() {
        thumbnails.clear();
    }

    public Bitmap getThumbnail(String position) {
        return thumbnails.get(position);
    }

    public void putThumbnail(String position, Bitmap bitmap) {
        thumbnails.put(position, bitmap);
    }
}
