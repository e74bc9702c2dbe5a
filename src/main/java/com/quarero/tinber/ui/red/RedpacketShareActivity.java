/*
 * Builds a share card from the anchor and red-packet objects passed in the launching Intent plus
 * the locally stored user info, then turns the relativeShareImg view into a bitmap through its
 * drawing cache. The save button disables itself, captures the view 500 ms later, writes a JPEG
 * under DCIM/camera and re-enables itself once the write succeeds or fails. The two share buttons
 * capture at once, write shareImage.jpg under a Tinber folder and pass that file's path to
 * mShareManager. Both paths then broadcast a media scan of the new file, and both need initData to
 * have run first.
 */
package com.quarero.tinber.ui.red;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.resp.live.RedStatus;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.info.AnchorInfo;
import com.quarero.tinber.databinding.ActivityRedpacketShareBinding;
import com.quarero.tinber.ui.share.WechatShareManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RedpacketShareActivity extends BaseDataBindingActivity<ActivityRedpacketShareBinding> {

    /**
     * Created on the thread that builds the activity and used only to delay the capture for
     * saving.
     */
    private Handler mHandler = new Handler();
    private WechatShareManager mShareManager;

    /**
     * The launching Intent must put a Serializable under "myAnchorInfo", and under "myRedPacket"
     * for getRedStatus; if either is missing, null is bound.
     */
    private AnchorInfo getMyAnchorInfo() {
        return (AnchorInfo) getIntent().getSerializableExtra("myAnchorInfo");
    }
    private RedStatus getRedStatus() {
        return (RedStatus) getIntent().getSerializableExtra("myRedPacket");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_redpacket_share;
    }

    @Override
    protected void initData() {
        super.initData();

        mDataBinding.setAnchorInfo(getMyAnchorInfo());
        mDataBinding.setRedStatus(getRedStatus());
        // getData is called on the result of getUserInfo with no null check, so user info must be
        // stored locally before this screen opens.
        mDataBinding.setUserInfo(ShareDataLocal.getInstance(mContext).getUserInfo().getData());

        mShareManager = WechatShareManager.getInstance(mContext);

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mDataBinding.titleBar.setTitleTextView(R.string.share);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.linearSaveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops repeat taps while the delayed capture is pending; savePicture re-enables
                // the button on every path.
                mDataBinding.linearSaveImg.setClickable(false);
                saveShareImg();
            }
        });
        mDataBinding.shareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shar("friends");
            }
        });
        mDataBinding.shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shar("Wx");
            }
        });

    }


    /**
     * The cache is built now but read 500 ms later on the handler, then destroyed so that the next
     * tap rebuilds it from the current view.
     */
    final void saveShareImg() {
        mDataBinding.relativeShareImg.setDrawingCacheEnabled(true);
        mDataBinding.relativeShareImg.buildDrawingCache();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = mDataBinding.relativeShareImg.getDrawingCache();
                savePicture(bitmap, "test.jpg");
                mDataBinding.relativeShareImg.destroyDrawingCache();
            }
        }, 500);
    }

    /**
     * Unlike saveShareImg, this reads the cache in the same call, without the delay.
     */
    final void shar(String event) {
        mDataBinding.relativeShareImg.setDrawingCacheEnabled(true);
        mDataBinding.relativeShareImg.buildDrawingCache();
        Bitmap bitmap = mDataBinding.relativeShareImg.getDrawingCache();
        saveShar(bitmap, "shareImage.jpg", event);
    }

    public void savePicture(Bitmap bm, String filename) {

        if (bm == null) {
            Toast.makeText(this, "savePicture null !", Toast.LENGTH_SHORT).show();
            mDataBinding.linearSaveImg.setClickable(true);
        } else {
            // The file name is always test.jpg here, and FileOutputStream truncates an existing
            // file, so each save replaces the last one.
            File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/camera");
            if (!foder.exists()) {
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, filename);
            try {
                if (!myCaptureFile.exists()) {
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                try {
                    // Quality 90 on the 0 to 100 scale; the boolean returned by compress is not
                    // checked.
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                } finally {
                    // The finally block closes the stream even if compress or flush throws.
                    bos.close();
                }
            } catch (IOException e) {
                // Returning here skips the success toast and the media scan.
                e.printStackTrace();
                Toast.makeText(this, "保存失败!", Toast.LENGTH_SHORT).show();
                mDataBinding.linearSaveImg.setClickable(true);
                return;
            }
            Toast.makeText(this, "保存成功!", Toast.LENGTH_SHORT).show();
            mDataBinding.linearSaveImg.setClickable(true);
            if (myCaptureFile != null) {
                galleryAddPic(mContext, myCaptureFile.getPath());
            }
        }
    }

    public void saveShar(Bitmap bm, String filename, String event) {

        // A null bitmap only shows a toast; no file is written and nothing is shared.
        if (bm == null) {
            Toast.makeText(this, "savePicture null !", Toast.LENGTH_SHORT).show();
        } else {
            File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Tinber");
            if (!foder.exists()) {
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, filename);
            try {
                if (!myCaptureFile.exists()) {
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "分享失败!", Toast.LENGTH_SHORT).show();
                return;
            }
            // "Wx" passes 0 and any other event passes 1. The image is read from the path of
            // the file written above.
            if (event.equals("Wx")) {
                WechatShareManager.ShareContentPicture contentPicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(R.drawable.login_tinber);
                mShareManager.shareByWebchat(contentPicture, 0, myCaptureFile.getAbsolutePath());
            } else {
                WechatShareManager.ShareContentPicture contentPicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(R.drawable.login_tinber);
                mShareManager.shareByWebchat(contentPicture, 1, myCaptureFile.getAbsolutePath());
            }

            mDataBinding.linearSaveImg.setClickable(true);
            if (myCaptureFile != null) {
                galleryAddPic(mContext, myCaptureFile.getPath());
            }
        }
    }

    public void galleryAddPic(Context context, String filename) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filename);

        Uri contentUri = Uri.fromFile(f);

        mediaScanIntent.setData(contentUri);

        context.sendBroadcast(mediaScanIntent);
    }
}
