/*
 * Activity layer that adds pause and resume flags, caches a key from the superclass and supplies a
 * fixed catalogue of frame items. Nearly every other method is an override that only calls the
 * superclass, so behaviour there is exactly that of the inherited activity. The flags are set
 * after the superclass lifecycle calls, so by the time resumed is true the connectivity receiver
 * from ConnectivityActivity is already registered. addFrames appends eleven asset-backed frames to
 * a list that the caller owns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

@SuppressLint({"Registered"})
public class PipFrameActivity extends ConnectivityActivity {
    public static String appKey = "YOUR_APP_KEY";
    public String key;
    public PipFrameActivity thisActivity;
    // paused follows each pause and resume, but resumed becomes true at the first resume and turns
    // false only in onDestroy, so it does not mean the activity is in the foreground now.
    public boolean paused = true;
    public boolean resumed = false;

    @Override
    protected void onResume() {
        // The superclass runs first, registering the connectivity receiver and clearing
        // inBackground, and only then are these flags set.
        super.onResume();
        this.resumed = true;
        this.paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    // Pure delegation, as with the other overrides here that only call super; the theme is applied
    // exactly as in the base activity.
    @Override
    public void setTheme(int i) {
        super.setTheme(i);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public ActionBar getSupportActionBar() {
        return super.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
    }

    // The three setContentView overloads and addContentView only delegate, so layout setup goes
    // through the inherited implementation unchanged.
    @Override
    public void setContentView(int i) {
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.addContentView(view, layoutParams);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These lines still run when ConnectivityActivity.onCreate has called finish(), because
        // finish only schedules the activity to close.
        this.thisActivity = this;
        // The value is cached once, so key does not follow later changes to what getKey returns.
        this.key = getKey();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // The generic form lets callers assign the result to any View subtype without a cast; a
    // mismatched type fails at the assignment with ClassCastException.
    @Override
    public <T extends View> T findViewById(int i) {
        return super.findViewById(i);
    }

    @Override
    public void onDestroy() {
        // resumed is cleared only after the superclass has already reset created.
        super.onDestroy();
        this.resumed = false;
    }

    @Override
    protected void onTitleChanged(CharSequence charSequence, int i) {
        super.onTitleChanged(charSequence, i);
    }

    @Override
    public boolean supportRequestWindowFeature(int i) {
        return super.supportRequestWindowFeature(i);
    }

    @Override
    public void supportInvalidateOptionsMenu() {
        super.supportInvalidateOptionsMenu();
    }

    // Appends to the given list without clearing it, so calling this twice duplicates every entry,
    // and a list that rejects adds will throw. Each of the eleven entries pairs an icon jpg, a
    // frame png and a mask png under pipFrame/, all of them assets, with the same 612 by 612 Point
    // and SCENE_MODE1.
    public void addFrames(List<StickerItem> list) {
        // The Rect uses Android's left, top, right, bottom order: 62,30 to 335,605 spans 273 wide
        // and 575 high and stays inside the 612 by 612 bounds given by the Point.
        list.add(StickerItem.create(809, "bottle", "pipFrame/icon-bottle.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/bottle.png", new Point(612, 612), new Rect(62, 30, 335, 605), "pipFrame/bottle_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(92, "glasses", "pipFrame/icon-glasses.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/glasses.png", new Point(612, 612), new Rect(129, 205, 463, 599), "pipFrame/glasses_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(663, "heart", "pipFrame/icon-heart.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/heart.png", new Point(612, 612), new Rect(74, 124, 516, 502), "pipFrame/heart_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(601, "waterdrop", "pipFrame/icon-waterdrop.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/waterdrop.png", new Point(612, 612), new Rect(203, 85, 522, 582), "pipFrame/waterdrop_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(796, "film", "pipFrame/icon-film.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/film.png", new Point(612, 612), new Rect(60, 119, 529, 472), "pipFrame/film_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(811, "bubble", "pipFrame/icon-bubble.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/bubble.png", new Point(612, 612), new Rect(63, 45, 508, 484), "pipFrame/bubble_mask.png", SceneMode.SCENE_MODE1));
        // Rect shapes vary per frame; this one, 315,92 to 588,365, is a 273 by 273 square lying in
        // the right half.
        list.add(StickerItem.create(534, "hourglass", "pipFrame/icon-hourglass.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/hourglass.png", new Point(612, 612), new Rect(315, 92, 588, 365), "pipFrame/hourglass_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(692, "photoborder", "pipFrame/icon-photoborder.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/photoborder.png", new Point(612, 612), new Rect(81, 76, 535, 530), "pipFrame/photoborder_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(679, "kissphoto", "pipFrame/icon-kissphoto.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/kissphoto.png", new Point(612, 612), new Rect(93, 44, 499, 447), "pipFrame/kissphoto_mask.png", SceneMode.SCENE_MODE1));
        list.add(StickerItem.create(932, "perfumebottle", "pipFrame/icon-perfumebottle.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/perfumebottle.png", new Point(612, 612), new Rect(52, 221, 396, 562), "pipFrame/perfumebottle_mask.png", SceneMode.SCENE_MODE1));
        // Its name CD668 differs from its asset stem cd; its Rect 52,52 to 561,561 is a 509-pixel
        // square centred at 306.5 on both axes.
        list.add(StickerItem.create(668, "CD668", "pipFrame/icon-cd.jpg", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/cd.png", new Point(612, 612), new Rect(52, 52, 561, 561), "pipFrame/cd_mask.png", SceneMode.SCENE_MODE1));
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
    }

    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return super.onWindowStartingSupportActionMode(callback);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return super.startSupportActionMode(callback);
    }

    @Override
    public void onCreateSupportNavigateUpTaskStack(TaskStackBuilder builder) {
        super.onCreateSupportNavigateUpTaskStack(builder);
    }

    @Override
    public void onPrepareSupportNavigateUpTaskStack(TaskStackBuilder builder) {
        super.onPrepareSupportNavigateUpTaskStack(builder);
    }

    // The up-navigation overrides here only delegate, so the parent activity comes from the
    // superclass's usual lookup.
    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return super.getSupportParentActivityIntent();
    }

    @Override
    public boolean supportShouldUpRecreateTask(Intent intent) {
        return super.supportShouldUpRecreateTask(intent);
    }

    @Override
    public void supportNavigateUpTo(Intent intent) {
        super.supportNavigateUpTo(intent);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return super.getDrawerToggleDelegate();
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu) {
        return super.onMenuOpened(i, menu);
    }

    @Override
    public void onPanelClosed(int i, Menu menu) {
        super.onPanelClosed(i, menu);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return super.getDelegate();
    }

    // Key events and onKeyDown go straight to the superclass, so the back and menu keys behave as
    // in the base activity.
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void openOptionsMenu() {
        super.openOptionsMenu();
    }

    @Override
    public void closeOptionsMenu() {
        super.closeOptionsMenu();
    }
}
