/*
 * Runs a screen for creating a new album. The user enters a title, picks a category from a popup
 * grid, and chooses a cover image from the gallery or camera, which TakeImgUtil then crops.
 * initData reads the album info passed in the intent to preset the category and build the popup,
 * and initWidget wires the title bar, the image-source dialog and the create button. The create
 * button checks its inputs, disables itself and calls the service, and each callback outcome posts
 * message 1 so the button can be pressed again. On success the new album id is returned as result
 * 1005 and the screen closes.
 */
package com.quarero.tinber.live.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.live.LiveNewAlbumService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.Classify;
import com.quarero.tinber.bean.live.MyLiveAlbum;
import com.quarero.tinber.bean.live.newalbum.GetLiveNewAlbumResp;
import com.quarero.tinber.databinding.ActivityLiveMakeAlbumBinding;
import com.quarero.tinber.live.image.TakeImgUtil;
import com.quarero.tinber.live.utils.ScreenUtils;
import com.quarero.tinber.live.view.ClassifyPopupWindow;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.KJHttp;

/**
 * Description: 新建专辑
 */
public class LiveMakeAlbumActivity extends BaseDataBindingActivity<ActivityLiveMakeAlbumBinding> {
    /**
     * Stays null until initData presets a category or the user picks one in the popup; the create
     * button refuses to submit while it is null.
     */
    String category_id;
    /**
     * Filled from the server response on success and handed back to the caller by endActivity.
     */
    String new_album_id;
    private KJHttp mKJHttp;
    TakeImgUtil takeImgUtil;
    /**
     * Path of the cropped cover image, sent as the cover to newAlbumAvatar; an empty string means
     * no cover has been chosen yet.
     */
    String imgIdentifyPaht = "";
    DataBindingRecyclerAdapter<Classify> classifyAdapter;
    private MyLiveAlbum albumAll;
    /**
     * Called by handleCropResult: the bitmap is always shown, but the path is recorded and ll made
     * visible only when a URI is supplied.
     */
    private TakeImgUtil.OnPictureSelectedListener mOnPictureSelectedListener = new TakeImgUtil.OnPictureSelectedListener() {
        @Override
        public void onPictureSelected(Uri fullPhotoUri, Bitmap icon) {
            mDataBinding.imageview.setImageBitmap(icon);
            if (fullPhotoUri != null) {
                imgIdentifyPaht = fullPhotoUri.getPath();
                mDataBinding.ll.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 从相册选取
     */
    final void pickFromGallery() {
        // Request code 0 makes onActivityResult send the chosen image on to cropping.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 0);
    }

    /**
     * 拍摄照片
     */
    final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to mTempPhotoPath, and case 1 in onActivityResult reads
        // it back from there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(takeImgUtil.mTempPhotoPath)));
        startActivityForResult(intent, 1);
    }

    /**
     * 设置返回结果
     */
    public void endActivity() {
        Intent intent = new Intent();
        intent.putExtra("new_album_id", new_album_id);
        // Only sets the result and does not finish; onSuccess calls finish right after.
        setResult(1005, intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_make_album;
    }

    /**
     * 新建专辑的方法
     */
    public void getLiveNewAlbum(String albumName) {
        // All three outcomes send message 1 so the button disabled at submit becomes clickable
        // again.
        HttpCallBackExt<GetLiveNewAlbumResp> callBackExt = new HttpCallBackExt<GetLiveNewAlbumResp>(GetLiveNewAlbumResp.class) {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onParseError() {
                mHandler.sendEmptyMessage(1);

            }

            @Override
            public void onSuccess(GetLiveNewAlbumResp response) {
                mHandler.sendEmptyMessage(1);
                // Return code 1 is success, -99 sends the user to login, and any other code shows
                // the server message.
                if (response.getReturnCD() == 1) {
                    new_album_id = response.getData().getAlbum_id();
                    endActivity();
                    finish();
                } else if (response.getReturnCD() == -99) {
                    AppUtil.openLoginActivity(LiveMakeAlbumActivity.this);
                } else {
                    OnlyToast.show(response.getMessage());
                }
            }
        };
        // Sends the customer id, login token, album name, selected category id and local cover
        // path.
        LiveNewAlbumService.newAlbumAvatar(mKJHttp, LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), albumName, category_id, imgIdentifyPaht, callBackExt);
    }

    /**
     * The handler is built with the looper of the thread creating the activity, so setClickable
     * runs there whatever thread delivers the HTTP callback.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mDataBinding.establishAlbum.setClickable(true);
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void initData() {
        // The extra is dereferenced without a null check, so callers must pass a MyLiveAlbum whose
        // last category is set.
        albumAll = (MyLiveAlbum) getIntent().getSerializableExtra("albumAll");
        String cateName = albumAll.getLast_category().getCategory_name();
        // With no previous category the text becomes a placeholder, which is not empty, so the
        // submit check relies on category_id staying null.
        if (!StringUtils.isEmpty(cateName)) {
            mDataBinding.classify.setText(cateName);
            category_id = albumAll.getLast_category().getCategory_id();
        } else {
            mDataBinding.classify.setText("选择分类");
        }

        List<Classify> categoryAll = albumAll.getCategory_all();
        if (categoryAll != null) {
            initPopupWindow(categoryAll);
        }
    }

    public void initPopupWindow(final List<Classify> list) {
        final ClassifyPopupWindow window = new ClassifyPopupWindow(LiveMakeAlbumActivity.this);
        // One adapter is kept for the whole screen and reused each time the popup opens.
        classifyAdapter = new DataBindingRecyclerAdapter<Classify>(null, R.layout.item_classify_num, BR.classify);
        classifyAdapter.refresh(list);
        mDataBinding.rlClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null) {
                    if (window.isShowing()) {
                        window.dismiss();
                    } else {
                        RecyclerView rv = window.getRecyclerView();
                        // The layout manager and item listener are attached again on every open;
                        // the grid has three columns.
                        rv.setLayoutManager(new GridLayoutManager(LiveMakeAlbumActivity.this, 3));
                        rv.setAdapter(classifyAdapter);
                        classifyAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<Classify>() {
                            @Override
                            public void onItemClick(int position, Classify entity) {
                                mDataBinding.classify.setText(entity.getCategory_name());
                                category_id = entity.getCategory_id();
                                // Keeps a single selection: tapping position 2 in a list of five
                                // clears hasTouch on items 0, 1, 3 and 4, marks item 2, then
                                // refreshes.
                                for (int i = 0; i < list.size(); i++) {
                                    if (i != position) {
                                        list.get(i).setHasTouch(false);
                                    }
                                }
                                entity.setHasTouch(true);
                                classifyAdapter.refresh(list);
                                window.dismiss();
                            }
                        });
                        // The y offset equals the navigation bar height, so the bottom-anchored
                        // popup sits above the bar.
                        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(mContext);
                        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, navigationBarHeight);
                        //popupWindow中的动画渐变
                        window.setAnimationStyle(android.R.style.Animation_InputMethod);
                    }
                }
            }
        });
    }


    @Override
    protected void initWidget() {
        mKJHttp = new KJHttp();
        takeImgUtil = TakeImgUtil.getInstance(mContext);
        mDataBinding.titleBar.setTitleTextView("新建专辑");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard of the title field before the image-source dialog opens.
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.title);
                setImageviewDialog();
            }
        });
        mDataBinding.establishAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = mDataBinding.title.getText().toString();
                String classify = mDataBinding.classify.getText().toString();
                // Checks run in order (title, category, cover), and only the first failure is
                // shown.
                if ("".equals(title)) {
                    OnlyToast.show("标题不能为空");
                } else if ("".equals(classify) || category_id == null) {
                    OnlyToast.show("请选择专辑分类");
                } else if (imgIdentifyPaht == null || "".equals(imgIdentifyPaht) || imgIdentifyPaht.length() == 0) {
                    imgIdentifyPaht = "";
                    OnlyToast.show("请上传专辑封面");

                } else {
                    getLiveNewAlbum(title);
                    // Disabled to block double submission until mHandler receives message 1.
                    mDataBinding.establishAlbum.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled or failed picks, photos and crops are ignored here, but super still receives
        // every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 如果是直接从相册获取
                case 0:
                    // Starts cropping on the gallery URI returned in the intent data.
                    takeImgUtil.startCropActivity(data.getData(), mContext);
                    break;
                // 用户拍照后
                case 1:
                    // Rebuilds the photo file from the same temp path that takePhoto gave the
                    // camera.
                    File picture = new File(takeImgUtil.mTempPhotoPath);
                    takeImgUtil.startCropActivity(Uri.fromFile(picture), mContext);
                    break;
                // 裁剪完成
                case 69:
                    // Result 69 means cropping finished; the crop result goes to
                    // mOnPictureSelectedListener, which updates the preview and the cover path.
                    takeImgUtil.handleCropResult(data, mOnPictureSelectedListener);
                    break;
                // 裁剪出错
                case 96:
                    // Result 96 means cropping failed; takeImgUtil handles the error from the
                    // returned intent.
                    takeImgUtil.handleCropError(data);
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Description:点击获取图片的dialog
     */
    public void setImageviewDialog() {
        // The dialog is shown first, then its window content is replaced with dialog_image, and
        // the two option views are looked up from that layout.
        final AlertDialog dialog = new AlertDialog.Builder(LiveMakeAlbumActivity.this, R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_image);
        TextView album = (TextView) window.findViewById(R.id.album);
        TextView photo = (TextView) window.findViewById(R.id.photograph);
        /**
         * 通过intent调用系统的相册，进行图片选择
         **/
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 从相册选取图片,并进行裁剪
                pickFromGallery();
                // Each option launches its picker and then closes the dialog, and the image
                // arrives later through onActivityResult.
                dialog.dismiss();
            }
        });
        /**
         * 实现拍照
         */
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 实现照相，获取图片
                takePhoto();
                // The camera option follows the same order: it starts the capture with request
                // code 1 and then closes the dialog.
                dialog.dismiss();
            }
        });

    }

}
