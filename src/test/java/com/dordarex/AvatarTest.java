package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.dordarex.avatar.GalleryActivity;
import com.dordarex.avatar.bean.AvatarBean;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.avatar.bean.AvatarLaunchBean;
import com.dordarex.avatar.bean.AvatarTaskListBean;
import com.dordarex.avatar.bean.StableResponseBean;
import com.dordarex.basic.ServerConfig;
import com.dordarex.databinding.FragmentWaitingBinding;
import com.dordarex.databinding.ItemAvatarMissionBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.main.fragment.AvatarFragment;
import com.dordarex.main.fragment.AvatarMissionFragment;
import com.dordarex.operaion.OperationActivity;
import com.dordarex.operaion.OperationModel;
import com.dordarex.operaion.fragment.WaitingFragment;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;
import com.dordarex.support.Server;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
    public void theAvatarTabShowsTheServersSamplesAndItsGuideStartsTheWizard() {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Screens.restoreHiddenKey();
        AvatarFragment avatars = (AvatarFragment) main.pagerAdapter.fragments.get(2);
        Screens.waitFor("the samples", () -> avatars.maleImages.size() == 2);
        assertEquals("preview/avatar_1.png", avatars.maleImages.get(0));
        assertEquals(2, avatars.binding.groupFemale.getAdapter().getItemCount());
        // the guide first reads a boolean under the one hidden key, which holds a String: it
        // stops there, before the guide shows its create button, which starts the wizard
        Screens.tap(main.binding.tabAvatar);
        Screens.settle();
        Screens.run("create", () -> Screens.tap(avatars.binding.buttonCreate));
        assertEquals("create: hidden preference key", Screens.cuts.get(Screens.cuts.size() - 1));
    }

    @Test
    public void theWizardGoesFromStyleToPhotosAndThePackSubmitStops() {
        OperationActivity wizard = Screens.open(OperationActivity.class, new Intent(RuntimeEnvironment.getApplication(), OperationActivity.class)).get();
        // the style page builds from pictures whose asset names are hidden: it stops inside the
        // wizard's first layout, so no button of the wizard is laid out to be tapped; the steps
        // that its continue button runs follow
        assertEquals("show: hidden style asset names", Screens.cuts.get(1));
        assertEquals(0, wizard.binding.buttonCreate.getWidth());
        OperationActivity.onNextClick(wizard, wizard.binding.buttonCreate);
        OperationActivity.onNextClick(wizard, wizard.binding.buttonCreate);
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
    public void theWaitingPageCountsThePhotosUploadedWithTheTasksTokenAndTheLaunchStops() {
        // the submit's answer, a task token, starts the uploads on the waiting page; the launch
        // that follows them is built with a hidden HTTP method
        StandInServer server = Server.start();
        // the style page's cut keeps the wizard from laying out its pages (see above): its waiting
        // page is shown on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaitingFragment waitingPage = WaitingFragment.factory.create();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waitingPage).commitNow();
        FragmentWaitingBinding page = waitingPage.binding;
        OperationModel uploads = waitingPage.viewModel;
        // the count as the uploads post it: the total first, then each photo done
        uploads.getTotal().setValue(5);
        uploads.getProgress().setValue(2);
        assertEquals("2/5", page.textProcess.getText().toString());
        assertEquals(40, page.viewProcess.getProgress());

        Screens.cuts.clear();
        Screens.run("launch", () -> {
            uploads.uploadMediaAndCreate("task-7", photos(), 1, RuntimeEnvironment.getApplication());
            Screens.waitFor("the uploads", () -> server.objects.keySet().stream().filter(key -> key.contains("task-7")).count() == 5);
            Screens.waitFor("the launch", () -> Boolean.TRUE.equals(uploads.getLoading().getValue()));
        });
        assertEquals(5, server.objects.keySet().stream().filter(key -> key.contains("task-7")).count());
        assertEquals(100, page.viewProcess.getProgress());
        assertEquals("[launch: hidden HTTP method]", Screens.cuts.toString());
    }

    @Test
    public void anAvatarTaskShowsAsARowThatOpensItsGalleryOnceDone() throws IOException {
        // the submit and the launch as the app sends them, had their header names and method not been hidden
        String token = GsonUtils.fromJson(post(new AvatarBean(1, "size", "GPA.1", "token-1").toJson()), StableResponseBean.class).getData();
        post(new AvatarLaunchBean(token, 1, "").toJson());
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Screens.restoreHiddenKey();
        // the task page asks for the task list with a hidden HTTP method as it resumes: it stops
        // there, and inside the missions tab that stop keeps the tab from scrolling in; the page
        // is shown over the main screen
        AvatarMissionFragment tasks = new AvatarMissionFragment();
        Screens.run("tasks", () -> main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks).commitNow());
        assertEquals("tasks: hidden HTTP method", Screens.cuts.get(Screens.cuts.size() - 1));

        // the list as the app would fetch it: the task is running, then done
        tasks.showTasks(taskList());
        Screens.settle();
        ItemAvatarMissionBinding row = ItemAvatarMissionBinding.bind(tasks.binding.recyclerMission.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, row.rootAlias.getVisibility());
        assertEquals(View.VISIBLE, row.process.getVisibility());
        assertEquals(View.INVISIBLE, row.picView.getVisibility());

        tasks.showTasks(taskList());
        Screens.settle();
        row = ItemAvatarMissionBinding.bind(tasks.binding.recyclerMission.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, row.picView.getVisibility());
        Screens.tap(row.picView);
        Intent gallery = Screens.next(main);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(token, gallery.getStringExtra(StringDecoder.decode("")));
    }

    private static List<AvatarItemBean> taskList() throws IOException {
        Request request = new Request.Builder().url(ServerConfig.url("user-1")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            List<AvatarItemBean> list = GsonUtils.fromJson(response.body().string(), AvatarTaskListBean.class).getData();
            assertEquals(1, list.size());
            return list;
        }
    }

    private static String post(String json) throws IOException {
        Request request = new Request.Builder().url(ServerConfig.url(""))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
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
