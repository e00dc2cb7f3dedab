package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.dordarex.basic.ServerConfig;
import com.dordarex.controlai.ControlAiCreateTaskFragment;
import com.dordarex.controlai.CreatingWaitActivity;
import com.dordarex.controlai.bean.CreateTaskBean;
import com.dordarex.controlai.bean.CreateTaskResultBean;
import com.dordarex.databinding.ViewCardItemBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.support.PhotoStore;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;
import com.dordarex.support.Server;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StandInServer;
import util.StringDecoder;

/** AI image tasks on the stand-in server: pick, crop, upload, create, wait, recreate. */
@RunWith(RobolectricTestRunner.class)
public class AiTaskTest {

    @BeforeClass
    public static void server() {
        Server.start();
    }

    @Test
    public void aPictureIsPickedCroppedAndUploadedAModelChosenAndAPromptWritten() {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Screens.restoreHiddenKey();
        ControlAiCreateTaskFragment tab = (ControlAiCreateTaskFragment) main.pagerAdapter.fragments.get(0);
        Screens.waitFor("the models", () -> tab.selectedModel != null);
        assertEquals(2, tab.viewModel.getModelsLiveData().getValue().size());
        assertEquals(ServerConfig.url("preview/model_canny.png"), tab.selectedModel.icon);

        // the album hands back the picture as the photo store's content Uri
        PhotoStore.install(Collections.singletonList(Pictures.save(Pictures.subject(300, 200), new File(RuntimeEnvironment.getApplication().getFilesDir(), "ai.png"))));
        Screens.tap(tab.binding.uploadImage);
        Intent album = Screens.next(main);
        LocalMedia picked = LocalMedia.create();
        picked.setPath("content://media/external/images/media/1");
        ArrayList<LocalMedia> list = new ArrayList<>(Collections.singletonList(picked));
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(StringDecoder.decode(""), list));
        Intent crop = Screens.next(main);
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals(704, UCrop.getOutputImageWidth(cropped));
        main.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, cropped);

        Screens.waitFor("the upload", () -> tab.uploadedPath != null && !tab.uploadedPath.isEmpty());
        assertTrue(Server.start().objects.containsKey(tab.uploadedPath));
        assertEquals(View.VISIBLE, tab.binding.selectImageLayout.getVisibility());

        tab.binding.promptEdit.setText("a red disc");
        assertEquals("10", tab.binding.promptNum.getText().toString());
        tab.binding.seekBar.setProgress(40);
        assertEquals("0.4", tab.binding.weightEdit.getText().toString());
        // the task request carries hidden header names: it stops there
        Screens.run("create", () -> Screens.tap(tab.binding.createTask));
        assertEquals("create: hidden header name", Screens.cuts.get(Screens.cuts.size() - 1));
    }

    @Test
    public void theWaitingScreenPollsUntilDoneShowsThePicturesAndRecreates() throws IOException {
        StandInServer server = Server.start();
        String picture = "files/test-picture.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Pictures.subject(64, 48).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.objects.put(picture, png.toByteArray());
        // the task as the create step would send it, had its header names not been hidden
        String taskId = post(GsonUtils.toJson(new CreateTaskBean(picture, "a red disc", "", "canny", 0.4f, 704, 400, "", "")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatingWaitActivity.class).putExtra(StringDecoder.decode(""), taskId);
        CreatingWaitActivity waiting = Screens.open(CreatingWaitActivity.class, intent).get();
        assertEquals(View.VISIBLE, waiting.binding.waitLayout.getVisibility());
        Screens.waitFor("the pictures", () -> waiting.images.size() == 4);
        assertEquals(View.VISIBLE, waiting.binding.resultLayout.getVisibility());
        assertEquals(ServerConfig.url(picture), waiting.images.get(0));
        assertTrue(server.tasks.get(taskId).polls >= 2);

        // a picture opens the gallery, whose download saves it to the device's pictures
        Screens.tap(waiting.binding.image1);
        Screens.idle();
        ViewCardItemBinding card = ViewCardItemBinding.bind(waiting.binding.gallery.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(card.downloadImage);
        ShadowContentResolver pictures = shadowOf(waiting.getContentResolver());
        Screens.waitFor("the saved picture", () -> !pictures.getInsertStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.getInsertStatements().get(0).getUri());

        Screens.tap(waiting.binding.recreateText);
        assertEquals(View.VISIBLE, waiting.binding.waitLayout.getVisibility());
        Screens.waitFor("the new task", () -> !taskId.equals(waiting.taskId));
        assertNotEquals(taskId, waiting.taskId);
        Screens.waitFor("its pictures", () -> waiting.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals(picture, server.tasks.get(waiting.taskId).request.get("imagePath").getAsString());
    }

    private static String post(String json) throws IOException {
        Request request = new Request.Builder().url(ServerConfig.url(""))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return GsonUtils.fromJson(response.body().string(), CreateTaskResultBean.class).getData();
        }
    }
}
