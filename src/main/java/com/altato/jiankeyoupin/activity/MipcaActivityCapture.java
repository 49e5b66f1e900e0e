/*
 * Runs a camera-based code scanner and routes each decoded text to one of three outcomes. On
 * resume, restartScanning opens the camera straight away if the preview surface already exists;
 * otherwise it registers this activity as the surface callback so that surfaceCreated opens it.
 * Once the camera is open, a CaptureHandler is created, and it calls handleDecodeResult with each
 * decoded text. Text containing "qr_code" is sent to the server on a worker thread, and a
 * successful lookup opens the job detail screen; text starting with "http" opens a web page; any
 * other text is offered for copying. onPause quits the handler and closes the camera, so every
 * resume rebuilds both.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralvonia.utillibrary.ToastUtils2;
import com.mining.app.xzxing.view.ViewfinderView;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.BarcodeFormat;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ScanJobQrCodeinfo;
import com.altato.jiankeyoupin.CameraManager;
import com.altato.jiankeyoupin.Result;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.CaptureHandler;
import com.altato.jiankeyoupin.InactivityTimer;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;

import java.io.IOException;
import java.util.Vector;

import org.json.JSONObject;

public class MipcaActivityCapture extends BaseActivity implements
        SurfaceHolder.Callback {

  /**
   * Set only after a successful lookup; the posted runnable reads job_id from this field, not from
   * the worker's local variable.
   */
  ScanJobQrCodeinfo qrCodeInfo;

  /**
   * The first request starts immediately; every later request first waits 1000 ms, for example
   * after an expired code sends the user back to scanning.
   */
  boolean firstLoad = true;

  /**
   * Shows a loading dialog, then does the server call off the main thread and posts all UI work
   * through handler. The finally block dismisses the loading dialog on every path, including
   * exceptions.
   */
  private void requestScanJob(final String qr_code) {
    LoadingDialogUtils.showLoadingDialog(mContext, false,"加载中...");
    new Thread(new Runnable() {

      public void run() {
        try {
          if (firstLoad) {
            firstLoad = false;
          } else {
            Thread.sleep(1000);
          }
          JSONObject jsObj = new JSONObject();
          jsObj.put("qr_code", qr_code);
          ApiRequest apiRequest = new ApiRequest();
          // This local shadows the field; a null result means the call failed, and apiRequest then
          // holds the error text.
          ScanJobQrCodeinfo qrCodeInfo = (ScanJobQrCodeinfo) apiRequest.request(mContext, "shijianke_stuScanJobQrCode", jsObj,ScanJobQrCodeinfo.class,handler);
          if (qrCodeInfo != null) {
            MipcaActivityCapture.this.qrCodeInfo = qrCodeInfo;
            // Posted so that startActivity and finish run on the main thread; finishing here ends
            // scanning for good.
            handler.postRunnable(new Runnable() {

              public void run() {
                Intent intent = new Intent(mContext, PJobDetailActivity.class);
                intent.putExtra("jobId", MipcaActivityCapture.this.qrCodeInfo.job_id);
                intent.putExtra("isFromScanCode", true);
                startActivity(intent);
                finish();
              }
            });
          } else {
            String errMsg = apiRequest.getErrorMsg();
            // Only an exact match with the expiry message gets a dialog; scanning resumes whether
            // the user presses OK or dismisses it another way.
            if ("二维码已过期".equals(errMsg)) {
              handler.postRunnable(new Runnable() {

                public void run() {
                  ConfirmV2 ci = new ConfirmV2(mContext, "知道了", "二维码已过期失效！");
                  ci.setMyBtnOkClick(new ResultCallback3() {

                    @Override
                    public void callback(Object data) {
                      handler.postRunnable(new Runnable() {
                        public void run() {
                          // restartScanning reopens the camera only if the surface still exists;
                          // restartPreviewAndDecode runs only when initCamera managed to create a
                          // handler.
                          restartScanning();
                          if (captureHandler != null) {
                            captureHandler.restartPreviewAndDecode();
                          }
                        }
                      });
                    }
                  });
                  ci.setOnDismissLisner(new ActionCallback3() {

                    @Override
                    public void callback() {
                      handler.postRunnable(new Runnable() {
                        public void run() {
                          restartScanning();
                          if (captureHandler != null) {
                            captureHandler.restartPreviewAndDecode();
                          }
                        }
                      });
                    }
                  });
                }
              });
            } else {
              // Any other server error shows a toast and resumes scanning at once, without a
              // dialog.
              ToastUtils2.showLongAsync(mContext, apiRequest.getErrorMsg(), handler);
              handler.postRunnable(new Runnable() {

                public void run() {
                  restartScanning();
                  if (captureHandler != null) {
                    captureHandler.restartPreviewAndDecode();
                  }
                }
              });
            }
          }
        } catch (Exception e) {
          // On an exception only a toast is shown; this path does not call restartScanning.
          ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
        } finally {
          LoadingDialogUtils.dismissLoadingOnMainThread(handler);
        }
      }
    }).start();
  }

  /**
   * Null while paused or whenever the camera failed to open; getHandler returns this value, so
   * callers may receive null.
   */
  private CaptureHandler captureHandler;
  private ViewfinderView viewfinderView;
  /**
   * True between surfaceCreated and surfaceDestroyed; restartScanning uses it to choose between
   * opening the camera directly and waiting for the callback.
   */
  private boolean hasSurface;
  /**
   * These two fields are never set to anything but null in this class, so CaptureHandler always
   * receives null for both.
   */
  private Vector<BarcodeFormat> decodeFormats;
  private String characterSet;
  private InactivityTimer inactivityTimer;
  private MediaPlayer mediaPlayer;
  private boolean playBeep;
  private boolean vibrateOnScan;
  SurfaceView surfaceView;
  SurfaceHolder surfaceHolder;

  public ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  public Handler getHandler() {
    return captureHandler;
  }

  public void drawViewfinder() {
    viewfinderView.drawViewfinder();

  }

  @Override
  protected void refreshMet() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_capture);
    // Must run before any CameraManager.getInstance call that follows in onPause, initCamera and
    // the decode branch.
    CameraManager.init(getApplication());
    viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    surfaceView = (SurfaceView) findViewById(R.id.preview_view);
    surfaceHolder = surfaceView.getHolder();
    ImageView backImg = (ImageView) findViewById(R.id.top_left);
    backImg.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        finish();
      }
    });
    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, because onPause closed the camera and dropped the handler.
    restartScanning();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (captureHandler != null) {
      // The handler is stopped before the camera is closed, and it is cleared so that the next
      // initCamera builds a new one.
      captureHandler.quitSynchronously();
      captureHandler = null;
    }
    CameraManager.getInstance().closeCamera();
  }

  @Override
  protected void onDestroy() {
    inactivityTimer.shutdown();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    super.onDestroy();
  }

  /**
   * Each result counts as activity for the inactivity timer and triggers the beep and vibration
   * before the text is routed. An empty text only shows a toast and does not restart decoding.
   */
  public void handleDecodeResult(Result result, Bitmap barcode) {
    inactivityTimer.onActivity();
    playBeepAndVibrate();
    String resultString = "";
    String tmpResultString = result.getText();
    if (tmpResultString.equals("")) {
      Toast.makeText(MipcaActivityCapture.this, "Scan failed!", Toast.LENGTH_SHORT).show();
    } else {
      tmpResultString = extractResultText(tmpResultString);
      // extractResultText returns its input unchanged, so this early return is never taken as
      // written.
      if (tmpResultString == null)
        return;
      else
        resultString = tmpResultString;
      if (resultString.contains("qr_code")) {
        // The raw text is sent, which here is the same as resultString; the bitmap is recycled, so
        // this branch requires a non-null barcode.
        requestScanJob(result.getText());
        barcode.recycle();
      } else if (resultString.startsWith("http")) {
        AppUtils.openWebPage(mContext, resultString);
        finish();
      } else {
        // Decoding and the camera are stopped before the dialog appears, so no further results
        // arrive while it is shown; both buttons end the activity.
        if(captureHandler!=null){
          captureHandler.quitSynchronously();
          captureHandler = null;
        }
        CameraManager.getInstance().closeCamera();
        final String copyText = resultString;
        Confirm ci = new Confirm(mContext, "复制内容", "取消", "已识别此二维码内容为:\r\n" + resultString, "提示");
        ci.setCancelable(false);
        ci.setBtnOkClick(new Confirm.MyBtnOkClick() {
          @Override
          public void btnOkClickMet() {
            AppUtils.copyToClipboard(mContext, copyText);
            // After copying, a loading dialog with a callback is shown, and the callback finishes
            // the activity.
            LoadingDialogUtils.showLoadingWithCallback(mContext, true, "\u590d\u5236\u6210\u529f", handler, new ResultCallback5() {

              @Override
              public void callback(Object data) {
                finish();
              }
            });
          }
        });
        ci.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
          @Override
          public void btnCancelClickMet() {
            finish();
          }
        });
      }
    }
  }

  private String extractResultText(String altResultString) {
    return altResultString;
  }

  /**
   * If opening the camera throws, the method returns without creating a handler, so nothing is
   * decoded until a later call succeeds. An existing handler is reused rather than replaced.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    try {
      CameraManager.getInstance().openCamera(surfaceHolder);
    } catch (IOException ioe) {
      return;
    } catch (RuntimeException e) {
      return;
    }
    if (captureHandler == null) {
      captureHandler = new CaptureHandler(MipcaActivityCapture.this, decodeFormats, characterSet);
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // The guard stops a repeated surfaceCreated from opening the camera twice.
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Only the flag is reset here; the camera itself is closed in onPause.
    hasSurface = false;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  private void restartScanning() {
    if (hasSurface) {
      initCamera(surfaceHolder);
    } else {
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    decodeFormats = null;
    characterSet = null;

    playBeep = true;
    AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
    // Any ringer mode other than normal (silent or vibrate) turns the beep off; this is checked
    // again on every resume.
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      playBeep = false;
    }
    initBeepSound();
    vibrateOnScan = true;
  }

  private void initBeepSound() {
    // The player is built only once and reused on later resumes; if the beep is off at that time,
    // no player is built.
    if (playBeep && mediaPlayer == null) {
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(beepCompletionListener);
      AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
      try {
        mediaPlayer.setDataSource(file.getFileDescriptor(),
                file.getStartOffset(), file.getLength());
        file.close();
        // The volume is 0.1 on both the left and right channels.
        mediaPlayer.setVolume(0.1f, 0.1f);
        mediaPlayer.prepare();
      } catch (IOException e) {
        // When loading fails, the player is dropped, so playBeepAndVibrate plays no sound.
        mediaPlayer = null;
      }
    }
  }

  /**
   * Vibration length in milliseconds.
   */
  private static final long VIBRATE_DURATION = 200L;

  private void playBeepAndVibrate() {
    if (playBeep && mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (vibrateOnScan) {
      Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      vibrator.vibrate(VIBRATE_DURATION);
    }
  }

  /**
   * When the beep has finished playing, rewind to queue up another one.
   */
  private final MediaPlayer.OnCompletionListener beepCompletionListener =
          new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
              mediaPlayer.seekTo(0);
            }
          };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
