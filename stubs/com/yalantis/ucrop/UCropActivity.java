/*
 * Stand-in for uCrop's crop screen (see UCrop): crops the picture at the input Uri from its
 * centre to the aspect of the size asked, scales it to that size, writes it as JPEG to the output
 * Uri and returns RESULT_OK (RESULT_CANCELED when the picture can't be read or written).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream input = getContentResolver().openInputStream(source)) {
            Bitmap picture = BitmapFactory.decodeStream(input);
            int width = in.getIntExtra(UCrop.EXTRA_MAX_WIDTH, picture.getWidth());
            int height = in.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, picture.getHeight());
            float scale = Math.min(picture.getWidth() / (float) width, picture.getHeight() / (float) height);
            int cropWidth = Math.round(width * scale);
            int cropHeight = Math.round(height * scale);
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - cropWidth) / 2,
                    (picture.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            Bitmap result = Bitmap.createScaledBitmap(cropped, width, height, true);
            try (OutputStream output = getContentResolver().openOutputStream(destination)) {
                result.compress(Bitmap.CompressFormat.JPEG, 95, output);
            }
            Intent data = new Intent();
            data.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
            data.putExtra(UCrop.EXTRA_OUTPUT_WIDTH, width);
            data.putExtra(UCrop.EXTRA_OUTPUT_HEIGHT, height);
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
