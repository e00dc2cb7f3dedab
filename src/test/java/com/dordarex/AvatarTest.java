package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.dordarex.main.MainActivity;
import com.dordarex.main.fragment.AvatarFragment;
import com.dordarex.operaion.OperationActivity;
import com.dordarex.operaion.OperationModel;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;
import com.dordarex.support.Server;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import server.StandInServer;
import util.StringDecoder;

/**
 * The avatar wizard on the stand-in server. The avatar requests are built with hidden header names
 * (the submit) or a hidden HTTP method (launch, task list, task detail) and stop there; the photo
 * uploads reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @BeforeClass
    public static void server() {
        Server.start();
    }

    @Test
    public void theAvatarTabsGuideStartsTheWizard() {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Screens.restoreHiddenKey();
        AvatarFragment avatars = (AvatarFragment) main.pagerAdapter.fragments.get(2);
        // the guide first reads a boolean under the one hidden key, which holds a String: it
        // stops there, before the guide shows its create button, which starts the wizard
        Screens.run("create", () -> avatars.binding.buttonCreate.performClick());
        assertEquals("create: hidden preference key", Screens.cuts.get(Screens.cuts.size() - 1));
    }

    @Test
    public void theWizardGoesFromStyleToPhotosAndThePackSubmitStops() {
        OperationActivity wizard = Screens.open(OperationActivity.class, new Intent(RuntimeEnvironment.getApplication(), OperationActivity.class)).get();
        // the style page builds from pictures whose asset names are hidden: it shows none
        assertEquals("show: hidden style asset names", Screens.cuts.get(1));
        wizard.binding.buttonCreate.performClick();
        wizard.binding.buttonCreate.performClick();
        assertEquals(2, wizard.binding.pageContainer.getCurrentItem());

        ArrayList<LocalMedia> photos = photos();
        Intent picked = new Intent().putParcelableArrayListExtra(StringDecoder.decode(""), photos);
        OperationActivity.onPictureResult(wizard, new ActivityResult(Activity.RESULT_OK, picked));
        assertEquals(5, wizard.selectedMedia.size());
        assertEquals(3, wizard.binding.pageContainer.getCurrentItem());

        // the pack is bought in the store (the test's own call stands for its answer); the submit
        // that follows is built with hidden header names
        Screens.run("submit", () -> wizard.submitAvatar(0, "GPA.1", "token-1"));
        assertEquals("submit: hidden header name", Screens.cuts.get(Screens.cuts.size() - 1));
    }

    @Test
    public void thePhotosAreUploadedWithTheTasksTokenAndTheLaunchStops() {
        // the submit's answer, a task token, starts the uploads; the launch that follows them is
        // built with a hidden HTTP method
        StandInServer server = Server.start();
        OperationModel uploads = new OperationModel();
        Screens.cuts.clear();
        Screens.run("launch", () -> {
            uploads.uploadMediaAndCreate("task-7", photos(), 1, RuntimeEnvironment.getApplication());
            Screens.waitFor("the uploads", () -> server.objects.keySet().stream().filter(key -> key.contains("task-7")).count() == 5);
            Screens.waitFor("the launch", () -> Boolean.TRUE.equals(uploads.getLoading().getValue()));
        });
        assertEquals(5, server.objects.keySet().stream().filter(key -> key.contains("task-7")).count());
        assertEquals("[launch: hidden HTTP method]", Screens.cuts.toString());
    }

    /** Five photos from the album. */
    private static ArrayList<LocalMedia> photos() {
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            File photo = Pictures.save(Pictures.subject(120, 160), new File(RuntimeEnvironment.getApplication().getFilesDir(), "face" + i + ".png"));
            LocalMedia media = LocalMedia.create();
            media.setPath(Uri.fromFile(photo).toString());
            media.setFileName(photo.getName());
            photos.add(media);
        }
        return photos;
    }
}
