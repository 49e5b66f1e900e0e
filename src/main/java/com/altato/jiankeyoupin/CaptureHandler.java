package com.altato.jiankeyoupin;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.altato.jiankeyoupin.activity.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop: asks the camera for a preview frame, decodes it on a background thread
 * (QR code and UPC-E unless decodeFormats narrows them) and either hands the result with a grey
 * image of the frame to the activity or asks for the next frame.
 */
public final class CaptureHandler extends Handler {
    private static final int DECODE = 1;
    private static final int QUIT = 2;
    private static final int SUCCEEDED = 3;
    private static final int FAILED = 4;

    private final MipcaActivityCapture activity;
    private final List<Reader> readers = new ArrayList<>();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private boolean running;

    public CaptureHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        if (decodeFormats == null || decodeFormats.contains(BarcodeFormat.QR_CODE)) {
            readers.add(new QRCodeReader());
        }
        if (decodeFormats == null || decodeFormats.contains(BarcodeFormat.UPC_E)) {
            readers.add(new UpcEReader());
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == QUIT) {
                    Looper.myLooper().quit();
                }
            }
        };
        CameraManager.getInstance().startPreview();
        restartPreviewAndDecode();
    }

    /** Runs on the decode thread; the frame's first width * height bytes are its luminance. */
    private void decode(byte[] data, int width, int height) {
        BinaryBitmap image = new BinaryBitmap(data, width, height);
        for (Reader reader : readers) {
            try {
                Result result = reader.decode(image, hints);
                int[] pixels = new int[width * height];
                for (int i = 0; i < pixels.length; i++) {
                    int lum = data[i] & 0xFF;
                    pixels[i] = 0xFF000000 | lum << 16 | lum << 8 | lum;
                }
                Bitmap barcode = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                obtainMessage(SUCCEEDED, new Object[]{result, barcode}).sendToTarget();
                return;
            } catch (NotFoundException | ChecksumException | FormatException e) {
                reader.reset();
            }
        }
        sendEmptyMessage(FAILED);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == SUCCEEDED) {
            running = false;
            Object[] found = (Object[]) message.obj;
            activity.handleDecodeResult((Result) found[0], (Bitmap) found[1]);
        } else if (message.what == FAILED && running) {
            CameraManager.getInstance().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /** Starts decoding frames again, for example after a result was dealt with. */
    public void restartPreviewAndDecode() {
        running = true;
        CameraManager.getInstance().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    /** Stops the preview and the decode thread, and drops results not yet delivered. */
    public void quitSynchronously() {
        running = false;
        CameraManager.getInstance().stopPreview();
        decodeHandler.sendEmptyMessage(QUIT);
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(SUCCEEDED);
        removeMessages(FAILED);
    }
}
