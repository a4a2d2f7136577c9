/*
 * Checks the customer's profile screen under Robolectric's native graphics, so bitmaps are really
 * encoded, decoded and drawn. Text fields are edited through child screens whose results are
 * handed back by hand, and a reopened screen confirms that the server kept them. The avatar tests
 * follow a picture from the gallery or the camera, through the UCrop request, to a compressed
 * upload. They judge success by the red centre pixel of the head image, and the test itself writes
 * every JPEG that the outside apps would have produced.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
import com.zalsator.custom.R;
import com.zalsator.host.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonInfoActivityTest {

    @Test
    public void editNicknameNameAndSex() {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The profile loads asynchronously; the seeded nickname appearing marks it as loaded.
        AppHost.waitFor(() -> "张三".equals(text(person, R.id.tv_nick_name)));
        assertEquals("13800000000", text(person, R.id.tv_phone));

        person.findViewById(R.id.rl_nickname).performClick();
        type(person, SetNickNameActivity.class, "小张");
        AppHost.waitFor(() -> "小张".equals(text(person, R.id.tv_nick_name)));

        person.findViewById(R.id.rl_realname).performClick();
        type(person, SetNameActivity.class, "张小三");
        AppHost.waitFor(() -> "张小三".equals(text(person, R.id.tv_realname)));

        person.findViewById(R.id.rl_sex).performClick();
        Intent request = shadowOf(person).getNextStartedActivity();
        SexListActivity sex = Robolectric.buildActivity(SexListActivity.class, request).setup().get();
        ((ListView) sex.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        handBack(person, request, sex);
        AppHost.waitFor(() -> person.getString(R.string.c_sex_woman).equals(text(person, R.id.tv_sex)));

        // A fresh activity rereads the profile, so matching values show the edits were saved on
        // the server and not only displayed.
        PersonInfoActivity again = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        AppHost.waitFor(() -> "小张".equals(text(again, R.id.tv_nick_name)));
        assertEquals("张小三", text(again, R.id.tv_realname));
        assertEquals(person.getString(R.string.c_sex_woman), text(again, R.id.tv_sex));
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedCompressedUploadedAndShown() throws IOException {
        File cropped = pickCropAndUpload();
        // The compressed copy is written under compressImg, with a compress_ prefix on the cropped
        // file's name. length() is 0 for a missing file, so the first check also proves the copy
        // was written.
        File compressed = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "compressImg/compress_" + cropped.getName());
        assertTrue(compressed.length() > 0 && compressed.length() < cropped.length());
    }

    @Test
    public void aPictureWhoseCompressedCopyCannotBeWrittenIsUploadedAsCropped() throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "compressImg");
        // The parent folder must exist before the plain file can be written.
        folder.getParentFile().mkdirs();
        // An empty plain file takes the name the compressImg folder needs, so the compressed copy
        // cannot be written; the upload must still show the cropped picture.
        Files.write(folder.toPath(), new byte[0]);
        try {
            pickCropAndUpload();
        } finally {
            // The file is removed afterwards so the folder can be created again.
            folder.delete();
        }
    }

    /** Picks a picture from the gallery, crops it and waits until the uploaded head shows it; gives the cropped file. */
    private static File pickCropAndUpload() throws IOException {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        AppHost.waitFor(() -> "张三".equals(text(person, R.id.tv_nick_name)));

        person.findViewById(R.id.rl_head).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.tv_from_gallery).performClick();
        Intent pick = shadowOf(person).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 1200×900 red picture is written where the gallery result will point.
        File picked = writeJpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/red.jpg"), 1200, 900);
        shadowOf(person).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadowOf(person).getNextStartedActivity();
        // The crop request must take the picked file as its input.
        assertEquals(Uri.fromFile(picked), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes the 900×900 crop result itself at the output URI the app chose, then
        // reports success with that URI.
        File cropped = writeJpeg(new File(output.getPath()), 900, 900);
        shadowOf(person).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        ImageView head = person.findViewById(R.id.iv_head);
        // The head only turns red once the upload is done and the new image is shown.
        AppHost.waitFor(() -> isRed(centre(head)));
        return cropped;
    }

    @Test
    public void aCameraPhotoIsCroppedFromTheFileTheCameraWrote() throws IOException {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        person.findViewById(R.id.rl_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_from_camera).performClick();
        // Runs pending main-thread work so the camera intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(person).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 400×300 JPEG is made in the cache, and its bytes are copied through the content
        // resolver into the URI the camera intent named.
        byte[] taken = Files.readAllBytes(writeJpeg(new File(person.getCacheDir(), "photo.jpg"), 400, 300).toPath());
        try (OutputStream out = person.getContentResolver().openOutputStream(photo)) {
            out.write(taken);
        }
        // The camera returns no data intent, so the app must rely on the file it named.
        shadowOf(person).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(person).getNextStartedActivity();
        Uri input = crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        // The crop input must be that same file, byte for byte.
        assertArrayEquals(taken, Files.readAllBytes(new File(input.getPath()).toPath()));
    }

    /** Opens the screen the row started, types the text and saves, as the user does. */
    private static void type(PersonInfoActivity person, Class<? extends Activity> screen, String text) {
        Intent request = shadowOf(person).getNextStartedActivity();
        Activity input = Robolectric.buildActivity(screen, request).setup().get();
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.btn_save).performClick();
        handBack(person, request, input);
    }

    private static void handBack(Activity caller, Intent request, Activity finished) {
        // The child screen must have finished itself on save. Idling then runs its pending work
        // before its result code and intent are delivered to the caller on the original request.
        assertTrue(finished.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** A photo as the gallery holds it: red, with enough grain that it is worth compressing. */
    private static File writeJpeg(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        // A fixed seed makes every call produce the same pixels, so file sizes compare the same
        // way on each run.
        Random grain = new Random(1);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Red stays between 200 and 255, and green and blue between 0 and 55, leaving a margin
            // to isRed's limits of 180 and 80 after JPEG loss.
            pixels[i] = Color.rgb(200 + grain.nextInt(56), grain.nextInt(56), grain.nextInt(56));
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the noisy file large, so a compressed copy should come out
            // smaller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static int centre(ImageView view) {
        if (view.getDrawable() == null) {
            // With no drawable yet this returns 0, whose red channel fails isRed, so the waiting
            // continues.
            return 0;
        }
        // The drawable is drawn into a 64×64 bitmap whatever the view's size, and the middle pixel
        // is sampled.
        Bitmap shown = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 64, 64);
        view.getDrawable().draw(new Canvas(shown));
        return shown.getPixel(32, 32);
    }

    private static boolean isRed(int colour) {
        return Color.red(colour) > 180 && Color.green(colour) < 80 && Color.blue(colour) < 80;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
