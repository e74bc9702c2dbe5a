/*
 * Collects a streamer's real name, ID number, QQ number and two ID-card photos, checks them on the
 * device, and sends them through IdentityAuthenticationService, opening LaunchLiveActivity when
 * the server accepts them. Tapping either photo slot sets selectImg, hides the keyboard and offers
 * a gallery-or-camera dialog. The picker's answer comes back through onActivityResult, which hands
 * a file path to image() or a crop result to takeImgUtil; both routes show the picture and store
 * its path in imgIdentifyPaht or imgIdentifyPaht2. selectImg is the shared state that decides
 * which slot a returning image fills, so it must be set before any picker is launched.
 */
package com.quarero.tinber.live.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.live.IdentityAuthenticationService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.IdentifyResp;
import com.quarero.tinber.databinding.ActivityIdentifyAuthenticationBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.image.TakeImgUtil;
import com.quarero.tinber.live.view.PictureSelectPopupWindow;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.IDCard;
import com.quarero.tinber.utils.PhotoBitmapUtils;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.utils.Validator;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.text.ParseException;

import org.kymjs.kjframe.KJHttp;

/**
 * 主播身份认证Activity
 */

public class IdentityAuthenticationActivity extends
        BaseDataBindingActivity<ActivityIdentifyAuthenticationBinding> implements IEventBus {
    /**
     * Created in initData and handed to the service in reqIdentifySubmit, so initData has to run
     * before any submission.
     */
    private KJHttp mKJHttp;
    PictureSelectPopupWindow pictureSelectPopupWindow;
    TakeImgUtil takeImgUtil;
    /**
     * Read from the launching intent's "user_agreement" extra and passed on unchanged to
     * AgreementActivity; it stays null if the extra is absent.
     */
    String user_agreement;
    /**
     * Chooses the slot the next returned image fills: 1 updates liveImgTake and imgIdentifyPaht, 2
     * updates liveImgTake2 and imgIdentifyPaht2. Any other value makes image() and the crop
     * listener do nothing.
     */
    int selectImg = 1;

    private TinberApplication application;

    /**
     * Receives results that takeImgUtil passes on for request code 69. It does the same slot
     * update as image(), but the bitmap arrives already decoded. When the Uri is null, the bitmap
     * is shown but the stored path keeps its old value, so the submit check can still refuse.
     */
    private TakeImgUtil.OnPictureSelectedListener mOnPictureSelectedListener = new TakeImgUtil
            .OnPictureSelectedListener() {
        @Override
        public void onPictureSelected(Uri fullPhotoUri, Bitmap bitmap) {
            if (selectImg == 1) {
                mDataBinding.liveImgAdd.setVisibility(View.INVISIBLE);
                mDataBinding.imgbtnEditTitle.setVisibility(View.GONE);
                mDataBinding.imgbtnEdit.setVisibility(View.VISIBLE);
                mDataBinding.liveImgTake.setImageBitmap(bitmap);
                if (null != fullPhotoUri) {
                    imgIdentifyPaht = fullPhotoUri.getPath();
                }
            } else if (selectImg == 2) {
                mDataBinding.liveImgAdd2.setVisibility(View.INVISIBLE);
                mDataBinding.imgbtnEditTitle2.setVisibility(View.GONE);
                mDataBinding.imgbtnEdit2.setVisibility(View.VISIBLE);
                mDataBinding.liveImgTake2.setImageBitmap(bitmap);
                if (null != fullPhotoUri) {
                    imgIdentifyPaht2 = fullPhotoUri.getPath();
                }
            }
        }
    };

    /**
     * Hides the keyboard that belongs to the ID-number field before the source dialog opens.
     */
    public void getImage() {
        ActivityUtil.hideSoftInputKeyBoard(mDataBinding.liveIdentifyNumber);
        setImageviewDialog();
    }

    /**
     * show() runs before setContentView because AlertDialog installs its own content while it is
     * first shown. Setting the custom layout earlier would be replaced by that default content.
     */
    public void setImageviewDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();

        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_image);
        TextView album = (TextView) window.findViewById(R.id.album);
        TextView photograph = (TextView) window.findViewById(R.id.photograph);
        album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // take from album
                pickFromGallery();
                dialog.dismiss();

            }
        });
        photograph.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // take photograph
                takePhoto();
                dialog.dismiss();

            }
        });

    }

    /**
     * Request code 0 must match case 0 in onActivityResult, which reads the chosen image's file
     * path back from MediaStore.
     */
    final void pickFromGallery() {
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 0);
    }

    final void takePhoto() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its full-size image to takeImgUtil.mTempPhotoPath, and case 1 of
        // onActivityResult reads that same path. takeImgUtil must therefore be set in initWidget
        // before this runs.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(takeImgUtil.mTempPhotoPath)));
        startActivityForResult(intent, 1);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_identify_authentication;
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        // Replaces the empty default of the TAG field with the class's simple name.
        TAG = getClass().getSimpleName();
        Intent intent = getIntent();
        if (intent != null) {
            user_agreement = intent.getStringExtra("user_agreement");
        }
    }

    @Override
    protected void initWidget() {
        // Must be assigned before takePhoto or onActivityResult cases 1, 69 and 96 use it.
        takeImgUtil = TakeImgUtil.getInstance(mContext);
        mDataBinding.identifyTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.identifyTitleBar.setTitleTextView(R.string.live_identify_title);
        // The listener does nothing; the checkbox is only read when submit is pressed.
        mDataBinding.liveCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //点击选中或者反选
            }
        });
        //编辑正面图片
        mDataBinding.imgbtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg = 1;
                getImage();
            }
        });

        //点击添加正面
        mDataBinding.liveImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg = 1;
                getImage();
            }
        });
        //编辑反面图片
        mDataBinding.imgbtnEdit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg = 2;
                getImage();
            }
        });
        //点击添加反面
        mDataBinding.liveImgAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg = 2;
                getImage();
            }
        });

        //点击阅读协议
        mDataBinding.liveTvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgreementActivity.class);
                intent.putExtra("user_agreement", user_agreement);
                startActivity(intent);
            }
        });
        //默认为勾中
        mDataBinding.liveCheckbox.setChecked(true);
        //提交按钮
        mDataBinding.liveBtnSubmit.setOnClickListener(new View.OnClickListener() {
            // The checks run in a fixed order: name, ID number, QQ number, first photo, second
            // photo, agreement. The first failure shows one toast and returns, so only one problem
            // is reported per tap.
            @Override
            public void onClick(View v) {
                //姓名
                String fullName = mDataBinding.liveFullName.getText().toString();
                // 姓名验证
                if (null == fullName
                        || "".equals(fullName)) {
                    OnlyToast.show("姓名不能为空");
                    return;
                }
                // A non-empty name is still refused unless Validator.isContainChinese accepts it.
                if (!Validator.isContainChinese(fullName)) {
                    OnlyToast.show("请输入正确的姓名");
                    return;
                }
                //身份证号  验证
                String idNumber = mDataBinding.liveIdentifyNumber.getText().toString();
                if (null == idNumber
                        || "".equals(idNumber)) {
                    OnlyToast.show("身份证号不能为空");
                    return;
                }
                // A ParseException from IDCardValidate gets the same message as a plain invalid
                // result, so either outcome blocks submission.
                try {
                    if (!IDCard.IDCardValidate(idNumber)) {
                        OnlyToast.show("请输入正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    OnlyToast.show("请输入正确的身份证号");
                    return;
                }
                //qq号  验证
                String qqNumber = mDataBinding.liveQqNumber.getText().toString();
                if (StringUtils.isEmpty(qqNumber)) {
                    OnlyToast.show("请输入QQ号");
                    return;
                }
                // Both tests must pass: the regex, then a numeric floor. For example, "10001"
                // parses to 10001.0 and is refused, while "10002" passes the floor.
                if (!IDCard.regexQQ(qqNumber) || Float.parseFloat(qqNumber) <= 10001) {
                    OnlyToast.show("请输入正确的QQ号");
                    return;
                }

                //图片是否存在  验证
                if (null == imgIdentifyPaht
                        || "".equals(imgIdentifyPaht)) {
                    OnlyToast.show("请上传身份证正反面图片");
                    return;
                }
                if (null == imgIdentifyPaht2
                        || "".equals(imgIdentifyPaht2)) {
                    OnlyToast.show("请上传身份证正反面图片");
                    return;
                }
                //选择协议
                if (!mDataBinding.liveCheckbox.isChecked()) {
                    OnlyToast.show("请阅读并同意《听呗主播协议》");
                    return;
                }
                //主播认证信息提交
                reqIdentifySubmit(fullName, idNumber, imgIdentifyPaht, imgIdentifyPaht2,qqNumber);
            }
        });
        // Fetches the application object once and registers this activity with it through
        // addActivity_.
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        // super.onActivityResult is still called for every result.
        if (resultCode == this.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Gallery result: the returned content Uri is queried for the MediaStore DATA
                    // column to turn it into a file path that image() can decode.
                    Uri selectedImage = data.getData(); // 获取系统返回的照片的Uri
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);// 从系统表中查询指定Uri对应的照片
                    // Only the first row of the cursor is read; the cursor is closed after image()
                    // has used the path.
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String path = cursor.getString(columnIndex); // 获取照片路径
                    image(path);
                    cursor.close();
                    break;
                case 1:

                    // Camera result: the path goes through a file Uri and back to the same path
                    // string, then on to image().
                    image(Uri.fromFile(new File(takeImgUtil.mTempPhotoPath)).getPath());

                    break;
                // Codes 69 and 96 are passed to takeImgUtil's crop-result and crop-error handlers;
                // a successful result reaches mOnPictureSelectedListener.
                case 69:
                    takeImgUtil.handleCropResult(data, mOnPictureSelectedListener);
                    break;

                case 96:
                    takeImgUtil.handleCropError(data);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Switches the chosen slot from its add button to its edit button before checking the file. If
     * the file does not exist, the preview and the stored path stay as they were.
     */
    private void image(String path) {

        if (selectImg == 1) {
            mDataBinding.liveImgAdd.setVisibility(View.INVISIBLE);
            mDataBinding.imgbtnEditTitle.setVisibility(View.GONE);
            mDataBinding.imgbtnEdit.setVisibility(View.VISIBLE);
            // amendRotatePhoto returns the path to use from here on. Both the decoded bitmap and
            // the stored path come from that returned value, not from the path that was passed in.
            path = PhotoBitmapUtils.amendRotatePhoto(path, this);
            File file = new File(path);
            if (file.exists()) {
                Bitmap bm = BitmapFactory.decodeFile(path);
                mDataBinding.liveImgTake.setImageBitmap(bm);
                imgIdentifyPaht = path;
            }
        } else if (selectImg == 2) {
            mDataBinding.liveImgAdd2.setVisibility(View.INVISIBLE);
            mDataBinding.imgbtnEditTitle2.setVisibility(View.GONE);
            mDataBinding.imgbtnEdit2.setVisibility(View.VISIBLE);
            path = PhotoBitmapUtils.amendRotatePhoto(path, this);
            File file = new File(path);
            if (file.exists()) {
                Bitmap bm = BitmapFactory.decodeFile(path);
                mDataBinding.liveImgTake2.setImageBitmap(bm);
                imgIdentifyPaht2 = path;
            }
        }
    }

    /**
     * 请求主播认证提交
     * 注意回调处理
     */
    public void reqIdentifySubmit(String fullName, String idNumber, String imgPath, String imgPath2,String qqNumber) {
        // The button is disabled and a loading dialog is shown while the request is running. Each
        // callback below re-enables the button and ends loading, which blocks repeat submissions
        // until the server answers.
        mDataBinding.liveBtnSubmit.setClickable(false);
        showLoadingDialog(1);
        HttpCallBackExt<IdentifyResp> callBackExt = new HttpCallBackExt<IdentifyResp>(IdentifyResp.class) {
            @Override
            public void onSuccess(IdentifyResp resp) {
                onRequestFinish();
                mDataBinding.liveBtnSubmit.setClickable(true);
                // A success response leads to the live-launch screen. A return code of -99 opens
                // the login screen, and any other failure shows the server's message.
                if (ReturnUtil.isSuccess(resp)) {
                    //主播认证成功  进入发起直播界面
                    goResultActivity();
                } else {
                    if (resp.getReturnCD() == -99) {
                        AppUtil.openLoginActivity(IdentityAuthenticationActivity.this);
                    } else {
                        OnlyToast.show(resp.getMessage());
                    }
                }
            }

            @Override
            public void onParseError() {
                mDataBinding.liveBtnSubmit.setClickable(true);
                onRequestFinish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Runs the base class's failure handling before restoring the button.
                super.onFailure(errorNo, strMsg);
                mDataBinding.liveBtnSubmit.setClickable(true);
                onRequestFinish();
            }
        };
        // Sends the logged-in customer ID and token from LoginSettings along with the form fields
        // and both photo paths.
        IdentityAuthenticationService.updateAvatar(mKJHttp, LoginSettings.getCustomerID(), LoginSettings.getLoginToken(),
                fullName, idNumber, imgPath, imgPath2,qqNumber, callBackExt);
    }

    /**
     * These paths are shared by the crop listener, image() and the submit check. An empty string
     * means no photo has been chosen for that slot yet.
     */
    String imgIdentifyPaht = "";
    String imgIdentifyPaht2 = "";
    private String TAG = "";

    /**
     * Events are received but cause no action here.
     */
    @Override
    public void onEvent(AnyEvent anyEvent) {

    }

    //成功后 跳转到发起直播页面
    public void goResultActivity() {
        // Finishes this activity after starting LaunchLiveActivity, so Back from that screen does
        // not return to the form.
        Intent intent = new Intent();
        intent.setClass(mContext, LaunchLiveActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Closes the form without confirmation. The title bar's left button calls this too, so both
     * exits behave the same.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
