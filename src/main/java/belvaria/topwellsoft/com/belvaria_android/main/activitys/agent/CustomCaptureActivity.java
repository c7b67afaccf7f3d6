package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityZxingLayoutBinding;

/**
 * Scan screen for binding a broker (started by Mycollection through IntentIntegrator): the
 * library's camera scan inside activity_zxing_layout, with a back arrow and a "相册" button that
 * reads the QR code from a picture instead. A camera scan answers with the library's result
 * intent; a picture answers RESULT_OK with the decoded text under the extra "result", which
 * Mycollection reads first.
 */
public class CustomCaptureActivity extends CaptureActivity {
    private static final int REQUEST_ALBUM = 1001;
    /**
     * Longest side a picked picture is decoded at.
     */
    private static final int MAX_DECODE_SIDE = 1024;

    private ActivityZxingLayoutBinding binding;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        binding = ActivityZxingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.barOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), REQUEST_ALBUM);
            }
        });
        return binding.zxingBarcodeScanner;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decodePicture(uri);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text == null) {
                            Toast.makeText(CustomCaptureActivity.this, "未识别到二维码", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent result = new Intent();
                            result.putExtra("result", text);
                            setResult(RESULT_OK, result);
                            finish();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The text of the first barcode found in the picture, or null when none is found or the
     * picture cannot be read.
     */
    private String decodePicture(Uri uri) {
        Bitmap bitmap = readScaled(uri);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private Bitmap readScaled(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
