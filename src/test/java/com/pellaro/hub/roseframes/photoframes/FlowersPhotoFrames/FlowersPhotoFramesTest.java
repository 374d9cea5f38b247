/*
 * Robolectric tests that walk the app as a user: each begins at the launch intent, taps controls
 * by their text or grid position, and follows every started intent into the next screen with
 * next(). They check the saved-pictures folder, toasts, the wallpaper dialog, share intents and
 * the ad stubs' session registry; picture() seeds the folder with a known file.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.iab.omid.library.startapp.adsession.b;
import com.iab.omid.library.startapp.b.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each of the app's features, run from the launcher as a user taps through the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowersPhotoFramesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void appStarts() {
        // The static field outlives each test's activities, so it is cleared to keep one test's
        // save out of another's checks.
        ThirdActivity.file = null;
    }

    @Test
    public void launcherShowsTheFrames() {
        MainActivity main = start();
        GridView grid = main.findViewById(R.id.grid);
        assertEquals(3, grid.getCount());
        assertNotNull(((ImageView) grid.getAdapter().getView(2, null, grid)).getDrawable());
        click(main, "Saved pictures");
        next(main, SavedFiles.class);
    }

    @Test
    public void savingAFrameWritesAPictureAndOpensIt() {
        MainActivity main = start();
        ((GridView) main.findViewById(R.id.grid)).performItemClick(null, 1, 0);
        ThirdActivity third = next(main, ThirdActivity.class);
        click(third, "Save");
        Intent opened = next(third, Imagesaved.class).getIntent();
        File[] saved = SavedFiles.folder(context).listFiles();
        // Exactly one file may sit in the folder, and it must be the one save recorded.
        assertArrayEquals(new File[]{ThirdActivity.file}, saved);
        assertEquals(150, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // ThirdActivity sends position 0 and a one-path array, so this index picks the new file's
        // path.
        assertEquals(saved[0].getPath(), opened.getStringArrayExtra("filepath")[opened.getIntExtra("position", -1)]);
    }

    @Test
    public void savedGridListsTheFolder() {
        MainActivity main = start();
        click(main, "Saved pictures");
        // The test expects the folder empty at first; picture() is written later, and
        // openSavedPicture starts a new SavedFiles that rereads the folder.
        assertEquals(0, ((GridView) next(main, SavedFiles.class).findViewById(R.id.grid)).getCount());
        File picture = picture();
        Intent opened = openSavedPicture().getIntent();
        assertEquals(picture.getPath(), opened.getStringArrayExtra("filepath")[opened.getIntExtra("position", -1)]);
    }

    @Test
    public void pickedPictureIsShown() {
        picture();
        ImageView photo = openSavedPicture().findViewById(R.id.img_photo);
        assertEquals(60, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void deleteRemovesThePicture() {
        File picture = picture();
        Imagesaved shown = openSavedPicture();
        shown.findViewById(R.id.delete).performClick();
        assertFalse(picture.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        // After the delete Imagesaved starts SavedFiles, which rebuilds its list in onCreate and
        // so finds nothing.
        assertEquals(0, ((GridView) next(shown, SavedFiles.class).findViewById(R.id.grid)).getCount());
    }

    @Test
    public void setWallpaperAsksFirst() {
        picture();
        Imagesaved shown = openSavedPicture();
        WallpaperManager wallpaper = WallpaperManager.getInstance(context);
        AlertDialog no = answer(shown, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(no.isShowing());
        assertNull(shadowOf(shown).getNextStartedActivity());
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        answer(shown, AlertDialog.BUTTON_POSITIVE);
        // assertSame checks identity: the wallpaper must be the very bitmap Imagesaved holds, not
        // one decoded again.
        assertSame(shown.bmp, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        next(shown, SavedFiles.class);
    }

    @Test
    public void shareSendsThePictureOnScreen() {
        File picture = picture();
        Imagesaved shown = openSavedPicture();
        for (String control : new String[]{"More", "Facebook", "WhatsApp", "Twitter", "Instagram"}) {
            click(shown, control);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass reads
            // only the chooser its own click started.
            Intent chooser = shadowOf(shown).getNextStartedActivity();
            assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND + " image/*", share.getAction() + " " + share.getType());
            // The shared URI must equal what FileProvider builds for this file under the authority
            // of the package name plus ".provider".
            assertEquals(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", picture),
                    share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void homeOpensTheLauncherAndAnAd() {
        picture();
        Imagesaved shown = openSavedPicture();
        // The a stub keeps one static registry that nothing clears, so earlier tests' sessions
        // remain and only the increase is checked.
        int sessions = a.a().b().size();
        click(shown, "Home");
        next(shown, MainActivity.class);
        assertEquals(sessions + 1, a.a().b().size());
    }

    @Test
    public void backOpensTheSavedPictures() {
        picture();
        Imagesaved shown = openSavedPicture();
        shown.onBackPressed();
        next(shown, SavedFiles.class);
    }

    @Test
    public void screenChangesReachTheAdSessionsUntilTheMonitorStops() {
        picture();
        click(openSavedPicture(), "Home");
        // b() returns a Collection without indexed access, so it is copied to reach the last
        // session, the Home tap's.
        b session = new ArrayList<>(a.a().b()).get(a.a().b().size() - 1);
        List<Boolean> told = new ArrayList<>();
        com.iab.omid.library.startapp.b.b.a().a(told::add);
        assertTrue(session.active);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertFalse(session.active);
        broadcast(Intent.ACTION_SCREEN_OFF);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertTrue(session.active);
        broadcast(Intent.ACTION_USER_PRESENT);
        broadcast(Intent.ACTION_SCREEN_OFF);
        broadcast(Intent.ACTION_USER_PRESENT);
        // Traced: OFF gives false, the repeated OFF nothing, ON true, USER_PRESENT nothing, OFF
        // false, USER_PRESENT true; only changes are expected.
        assertEquals(List.of(false, true, false, true), told);
        // After this call a SCREEN_OFF must change neither the session nor told.
        com.iab.omid.library.startapp.b.b.a().c();
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertTrue(session.active);
        assertEquals(4, told.size());
    }

    /** A 60 x 40 picture saved in an earlier run of the app. */
    private File picture() {
        File picture = new File(SavedFiles.folder(context), "earlier.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any write failure fails the test here instead of leaving the folder without the
            // picture.
            throw new AssertionError(e);
        }
        return picture;
    }

    private Imagesaved openSavedPicture() {
        MainActivity main = start();
        click(main, "Saved pictures");
        SavedFiles saved = next(main, SavedFiles.class);
        ((GridView) saved.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        return next(saved, Imagesaved.class);
    }

    private MainActivity start() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Starts the activity that the given one opened last, which must be of the given type. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started the intent is null and this line fails the test with a
        // NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches the word is tapped; with no match, get(0) throws and
        // the test fails.
        views.get(0).performClick();
    }

    private static AlertDialog answer(Imagesaved shown, int button) {
        shown.findViewById(R.id.setwall).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // Robolectric delivers broadcasts through the main looper, so idling runs the receivers
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
