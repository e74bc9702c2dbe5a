/*
 * Shows a bottom-anchored sheet where a live session's pictures are listed, added from the camera
 * or gallery, uploaded one at a time and deleted in an edit mode. reqConnectStatus fills
 * imageLists from the server, and GridAdapter renders that list. New picks are appended as
 * placeholder entries whose image_id equals their index in mSelectPath; reqUploadImage walks that
 * index upward, swapping each placeholder id for the server id or dropping the entry through
 * handleUploadFailure. A tap toggles an entry in both resultList (URLs, counted on the delete
 * button) and mSelectedImages (objects, whose ids reqDelImage sends).
 */
package com.quarero.tinber.live.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.service.live.LiveUploadImageService;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.GetImageListResp;
import com.quarero.tinber.bean.live.GetUploadImageResp;
import com.quarero.tinber.bean.live.ImageList;
import com.quarero.tinber.bean.live.MuteUserList;
import com.quarero.tinber.databinding.ActivityPictureBinding;
import com.quarero.tinber.live.utils.Bimp;
import com.quarero.tinber.live.utils.FileUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.a_2;

import org.kymjs.kjframe.KJHttp;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PictureActivity extends BaseDataBindingFragmentActivity<ActivityPictureBinding> {
    /**
     * Request code checked in onActivityResult to tell a gallery result from a camera result
     * (TAKE_PICTURC).
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int TAKE_PICTURC = 0x00000001;

    private DataBindingRecyclerAdapter<MuteUserList> mLiveAdapter;
    /**
     * Created in initData and passed to every LiveUploadImageService call made by reqUploadImage.
     */
    private KJHttp mKJHttp;
    GridAdapter adapter;
    /**
     * Reused as the scratch entry while onActivityResult builds gallery placeholders; each loop
     * pass assigns a new object.
     */
    ImageList imageList;
    private List<MuteUserList> muteUserList = new ArrayList<>();
    /**
     * Paths of the batch currently being uploaded; the position of each path is also the temporary
     * image_id of its placeholder, which is how reqUploadImage and handleUploadFailure find it
     * again.
     */
    ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Activity-side list of shown images, server entries followed by pending placeholders; its
     * size is the count checked against the five-image limit.
     */
    List<ImageList> imageLists = new ArrayList<>();
    /**
     * URLs of tapped entries; its size drives the delete button label and whether the delete
     * dialog opens at all.
     */
    ArrayList<String> resultList = new ArrayList<>();
    /**
     * Tapped entries themselves, matched by equals; getView draws their checkmarks and reqDelImage
     * sends their ids.
     */
    List<ImageList> mSelectedImages = new ArrayList<>();
    /**
     * True hides the per-item selection markers (normal mode); false shows them (edit mode).
     * GridAdapter.imageEdit writes it.
     */
    boolean imageEdit = true;
    /**
     * Target of the camera capture; onActivityResult reads it back when the TAKE_PICTURC result
     * arrives.
     */
    private File mTmpFile;

    /**
     * Reads the "customer_id" extra; null when the starting intent lacks it. reqDelImage uses it
     * while the list and upload calls use LoginSettings.getCustomerID().
     */
    private String getCustomerId() {
        return getIntent().getStringExtra("customer_id");
    }
    /**
     * The "live_id" extra, sent with the list and upload requests.
     */
    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }
    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }
    /**
     * pick image from gallery
     */
    final void pickImage() {
        // Opens the selector only when the read permission is granted or the device predates
        // JELLY_BEAN; otherwise the tap does nothing and no permission is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // configure and open the multi image selector
            a_2 selector = a_2.a(this);
            selector.a(false);
            selector.a(5);
            selector.a();
            selector.b(imageLists.size());
            selector.a((ArrayList<String>) null);
            selector.a(this, REQUEST_IMAGE);
        }
    }

    /**
     * request the image list
     */
    private void reqConnectStatus() {
        // Loads the current picture list; the stream is bound to the activity lifecycle, so a
        // response arriving after the activity is gone is not delivered.
        ApiClient.getApiService().getImageList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), getLiveId(), "2")
                .compose(this.<GetImageListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetImageListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                       // A failed load marks the binding as empty so the layout shows its no-data
                       // state.
                       mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetImageListResp reConnectResp) {
                        // Any other return code leaves the list, count and adapter as they were.
                        if (reConnectResp.getReturnCD() == 1) {
                            if(reConnectResp.getData().getImage_list().size()!=0){
                                mDataBinding.setDataSize(1);
                            }
                            if(reConnectResp.getData().getImage_list().size()==0){
                                mDataBinding.tvEdit.setVisibility(View.GONE);
                            }
                            // Replaces the activity list with the server list, so later
                            // placeholders are appended after the server entries.
                            imageLists = reConnectResp.getData().getImage_list();
                            mDataBinding.tvNum.setText(imageLists.size()+"");
                            adapter.refresh(reConnectResp.getData().getImage_list());
                        }

                    }
                });
    }
    /**
     * del image
     */
    final void reqDelImage() {
       // Collects the ids of every selected entry as strings, one per element, for a single delete
       // request.
       String[] s = new String[mSelectedImages.size()];
        for (int i = 0; i < mSelectedImages.size(); i++) {
            s[i] = mSelectedImages.get(i).getImage_id()+"";
        }
        ApiClient.getApiService().getDelImage(getCustomerId(), LoginSettings.getLoginToken(), 0,s)
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                       // On a network error the selection and edit mode stay as they were, so the
                       // user can retry.
                       OnlyToast.show("删除失败");
                    }

                    @Override
                    public void onNext(BaseResp reConnectResp) {
                        if (reConnectResp.getReturnCD() == 1) {
                            for (int i = 0; i < mSelectedImages.size(); i++) {
                                // Removes by equals, so only the exact selected objects leave the
                                // list.
                                imageLists.remove(mSelectedImages.get(i));
                            }
                            mDataBinding.btDelete.setText("删除");
                            mDataBinding.setSelectedColor(1);
                            adapter.notifyDataSetChanged();
                            // When nothing is left, the edit toggle is also hidden and the empty
                            // state and clickState are reset.
                            if(imageLists.size()==0){
                                mDataBinding.tvEdit.setVisibility(View.GONE);
                                mDataBinding.setDataSize(0);
                                mDataBinding.setEdit(1);
                                mDataBinding.setClickState(0);
                                adapter.imageEdit(true);
                                mDataBinding.tvEdit.setText("编辑");
                                resultList.clear();
                                mSelectedImages.clear();
                            }
                            // Whether or not the list emptied, the screen returns to normal mode
                            // with both selections cleared and the count refreshed.
                            adapter.imageEdit(true);
                            mDataBinding.tvEdit.setText("编辑");
                            mDataBinding.setEdit(1);
                            resultList.clear();
                            mSelectedImages.clear();
                            mDataBinding.tvNum.setText(imageLists.size()+"");
                        }

                    }
                });
    }

    /**
     * select image from gridView
     */
    final void selectImageFromGrid(ImageList path) {
        // Toggles by URL: a second tap on the same picture unselects it. Two selected pictures
        // give the label "删除(2)".
        if (resultList.contains(path.getImage_url())) {
            resultList.remove(path.getImage_url());
        } else {
            resultList.add(path.getImage_url());
        }
        // Keeps mSelectedImages in step with resultList so the checkmarks and the label agree.
        adapter.select(path);
        if (resultList.size() == 0) {
            mDataBinding.btDelete.setText("删除");
            mDataBinding.setSelectedColor(1);
        } else {
            mDataBinding.btDelete.setText("删除("+resultList.size()+")");

            mDataBinding.setSelectedColor(0);
        }

    }
    /**
     * 照相
     */
    final void showCameraAction() {
        //is there permission
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED) {

        }
        else{
            // camera intent
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Shows a toast instead when no app can handle the capture intent.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // temp file for the photo
                try {
                    mTmpFile = FileUtils.createTmpFile(this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If FileUtils.createTmpFile threw, mTmpFile is still null here and the toast path
                // runs.
                if (mTmpFile != null && mTmpFile.exists()) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                    startActivityForResult(cameraIntent, TAKE_PICTURC);
                } else {
                    Toast.makeText(this, R.string.mis_error_image_not_exist, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.mis_msg_no_camera, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        // The adapter starts with the same list object as imageLists, so later adds to imageLists
        // appear after notifyDataSetChanged.
        adapter = new GridAdapter(this, imageLists);
        mDataBinding.myGrid.setAdapter(adapter);
        reqConnectStatus();
        mDataBinding.setClickState(0);
        mDataBinding.setEdit(1);
        mDataBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself is the edit-mode state: "编辑" means enter edit mode,
                // anything else means leave it, so changing the label strings breaks this toggle.
                if("编辑".equals(mDataBinding.tvEdit.getText().toString())){
                    adapter.imageEdit(false);
                    mDataBinding.tvEdit.setText("完成");
                    mDataBinding.setEdit(0);
                    mDataBinding.btDelete.setText("删除");
                    mDataBinding.setSelectedColor(1);
                }else{
                    adapter.imageEdit(true);
                    mDataBinding.tvEdit.setText("编辑");
                    mDataBinding.setEdit(1);
                    // Leaving edit mode drops every selection, so re-entering starts with none
                    // checked.
                    resultList.clear();
                    mSelectedImages.clear();
                }

            }
        });
        mDataBinding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when at least one picture is selected.
                if (resultList.size() > 0) {
                    setImageDeleteDialog();
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Makes the activity a full-width, content-height sheet pinned to the bottom over a
        // transparent background.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PictureActivity.this.finish();
            }
        });
        mDataBinding.llPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit counts pending placeholders too, so five images already shown or
                // uploading block both camera and gallery.
                if(imageLists.size()>=5){
                    OnlyToast.show("此处最多可上传5张图片，请编辑后再上传");
                }else{
                    //拍照
                    showCameraAction();
                }


            }
        });
        mDataBinding.llAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageLists.size()>=5){
                    OnlyToast.show("此处最多可上传5张图片，请编辑后再上传");
                }else{
                    //相册
                    pickImage();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            mDataBinding.setDataSize(1);
            mSelectPath = data.getStringArrayListExtra("select_result");
            StringBuilder sb = new StringBuilder();
            for (String p : mSelectPath) {
                sb.append(p);
                sb.append("\n");
            }
            // Computed before the placeholders are added, so it equals the list size afterwards;
            // for example, 2 shown plus 3 picked shows 5.
            mDataBinding.tvNum.setText(imageLists.size()+mSelectPath.size()+"");
            for (int i = 0; i < mSelectPath.size(); i++) {
                imageList = new ImageList();
                imageList.setImage_url(mSelectPath.get(i));
                // The placeholder id is the path's index, 0 to n-1, matching the index
                // reqUploadImage passes.
                imageList.setImage_id(i);
                imageList.setLocal_upload_status(1);
                imageList.setUploadtime(1);
                imageLists.add(imageList);
            }
            // Points the adapter at imageLists again, so both sides share one list before uploads
            // start mutating it.
            adapter.refresh(imageLists);
            if (mSelectPath != null) {
                // Starts the chain with the first path; each later upload is started from the
                // callback of the previous one.
                reqUploadImage(mSelectPath.get(0), 0, 0);//request up img
            }
        }
        if (requestCode == TAKE_PICTURC && resultCode == Activity.RESULT_OK) {
            // The batch becomes just the photo, so after its upload index 99 plus one is not below
            // the size 1 and the chain stops.
            mSelectPath.clear();
            mDataBinding.setDataSize(1);
            // notify system media lib
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mTmpFile)));
            mSelectPath.add(mTmpFile.getAbsolutePath());
            adapter.notifyDataSetChanged();
            mDataBinding.tvNum.setText(imageLists.size()+mSelectPath.size()+"");
            ImageList list = new ImageList();
            list.setImage_url(mTmpFile.getAbsolutePath());
            // Fixed placeholder id 99 marks the camera entry; the upload below passes 99 as its
            // index so the callbacks find it.
            list.setImage_id(99);
            list.setUploadtime(1);
            imageLists.add(list);
            adapter.refresh(imageLists);
            reqUploadImage(mTmpFile.getAbsolutePath(), 99, 99);
        }

    }

    /**
     * Uploads one image and, from its callback, the next path in mSelectPath; index picks both the
     * placeholder to update and the next path. Three gallery picks run 0, then 1, then 2, then
     * stop because 3 is not below 3.
     */
    public void reqUploadImage(String imagePath, final int imageId, final int index) {
        HttpCallBackExt<GetUploadImageResp> callBack = new HttpCallBackExt<GetUploadImageResp>(GetUploadImageResp.class) {

            @Override
            public void onFailure(int errorCode, String strMsg) {
                super.onFailure(errorCode, strMsg);
                OnlyToast.show(strMsg);
                // A failure removes only this placeholder and still continues with the next path.
                handleUploadFailure(index);
            }

            @Override
            public void onParseError() {
                OnlyToast.show("上传失败");
                handleUploadFailure(index);
            }

            @Override
            public void onSuccess(GetUploadImageResp response) {
                if (response.getReturnCD() == 1) {
                    mDataBinding.tvEdit.setVisibility(View.VISIBLE);
                    for (int i = 0; i < imageLists.size(); i++) {
                        // Matches the placeholder by its temporary id, clears its pending status
                        // and stores the server's image id in its place.
                        if (imageLists.get(i).getImage_id() == index) {
                            imageLists.get(i).setLocal_upload_status(0);
                            imageLists.get(i).setImage_id(response.getData().getImage_id());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Success advances the chain here; failures advance it inside
                    // handleUploadFailure, so each path is tried exactly once.
                    if (index + 1 < mSelectPath.size()) {
                        reqUploadImage(mSelectPath.get(index + 1), index + 1, index + 1);
                    }
                }else if(response.getReturnCD()==-2){
                    OnlyToast.show(response.getMessage());
                }else if(response.getReturnCD()==-3){
                    OnlyToast.show(response.getMessage());
                }else if(response.getReturnCD()==-99){

                }
                // Every non-success code, including -2, -3 and -99, drops the placeholder and
                // moves on.
                if (response.getReturnCD() != 1) {
                    handleUploadFailure(index);
                }

            }
        };
        LiveUploadImageService.updateAvatar(mKJHttp, LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), getLiveId(), imagePath, callBack);
    }

    /**
     * Removes every entry whose id equals index, walking backwards so removals don't shift
     * unvisited elements, then refreshes the count and uploads the next path if any remain.
     */
    private void handleUploadFailure(int index) {
        for (int i = imageLists.size() - 1; i >= 0; i--) {
            if (imageLists.get(i).getImage_id() == index) {
                imageLists.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
        mDataBinding.tvNum.setText(imageLists.size()+"");
        if (index + 1 < mSelectPath.size()) {
            reqUploadImage(mSelectPath.get(index + 1), index + 1, index + 1);
        }
    }

    /**
     * Grid adapter over the shared image list; selection state is read from the activity's
     * mSelectedImages and the edit flag from imageEdit.
     */
    public class GridAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        List<ImageList> mNameList = new ArrayList<>();
        LinearLayout.LayoutParams params;
        private SparseArray<CountDownTimer> countDownCounters;
        ViewHolder holder = null;

        public GridAdapter(Context context, List<ImageList> imageList) {
            this.mNameList = imageList;
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            countDownCounters = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return mNameList.size();
        }

        @Override
        public Object getItem(int position) {
            return mNameList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the list is reordered or
            // shrinks.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates and caches the child views only for a new row; recycled rows reuse the
            // holder stored in the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_picture, null);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_image);
                holder.image_delete = (ImageView) convertView.findViewById(R.id.image_delete);
                holder.ll_progressBar = (LinearLayout) convertView.findViewById(R.id.ll_progressBar);
                holder.time = (TextView) convertView.findViewById(R.id.time);
                holder.layoutIv = (FrameLayout) convertView.findViewById(R.id.head_layout_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // In normal mode the marker is hidden, yet the click below still toggles selection.
            if (imageEdit) {
                holder.image_delete.setVisibility(View.GONE);
            } else {
                holder.image_delete.setVisibility(View.VISIBLE);
            }
            if (mSelectedImages.contains(mNameList.get(position))) {
                holder.image_delete.setImageResource(R.drawable.picture_selected);
            } else {
                holder.image_delete.setImageResource(R.drawable.picture_unchecked);
            }
            holder.layoutIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Records the tapped position on the item before toggling its selection.
                    mNameList.get(position).setPosition(position);
                    selectImageFromGrid(mNameList.get(position));
                }
            });
            // Paths containing "http" are server images loaded by Glide with a placeholder;
            // anything else is treated as a local file path and decoded through Bimp.
            if (mNameList.get(position).getImage_url().indexOf("http") != -1) {
                Glide.with(mContext).load(mNameList.get(position).getImage_url()).placeholder(R.drawable.no_net_square).into(holder.image);
            } else {
                try {
                    holder.image.setImageBitmap(Bimp.revitionImageSize(mNameList.get(position).getImage_url()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Status 1 marks a pending upload and shows the progress overlay; reqUploadImage sets
            // 0 on success to hide it.
            if (mNameList.get(position).getLocal_upload_status() == 1) {
                holder.ll_progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.ll_progressBar.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Sets the shared edit flag and redraws every row so the markers show or hide at once.
         */
        public void imageEdit(boolean b) {
            imageEdit = b;
            this.notifyDataSetChanged();
        }

        /**
         * Swaps the backing list; a null list becomes an empty one so getCount never fails.
         */
        public void refresh(List<ImageList> notice) {
            this.mNameList = notice;
            if (mNameList == null) {
                mNameList = new ArrayList<>(0);
            }
            notifyDataSetChanged();
        }

        /**
         * Toggles the item in the activity's selection by equals and redraws to update its
         * checkmark.
         */
        public void select(ImageList path) {
            if (mSelectedImages.contains(path)) {
                mSelectedImages.remove(path);
            } else {
                mSelectedImages.add(path);
            }
            notifyDataSetChanged();
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView image_delete;
            public FrameLayout layoutIv;
            public TextView time;
            public LinearLayout ll_progressBar;
        }

    }
    /**
     * Confirms deletion of the selected pictures with a custom layout in the dialog window.
     */
    public void setImageDeleteDialog() {
        final AlertDialog builder = new AlertDialog.Builder(this,R.style.Dialog_Style).create();
        builder.show();

        Window window = builder.getWindow();
        // The content is set after show so the dialog's own layout setup doesn't replace the
        // custom view.
        window.setContentView(R.layout.dialog_imagedel);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView image_del = (TextView) window.findViewById(R.id.image_del);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        image_del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The request runs asynchronously, so the dialog closes at once and the grid
                // updates when the response arrives.
                reqDelImage();
                builder.dismiss();
            }
        });
    }
}
