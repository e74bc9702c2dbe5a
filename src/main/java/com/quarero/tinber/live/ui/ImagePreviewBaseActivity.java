/*
 * Shows a dimmed, full-window pager of a live session's images that wraps around endlessly.
 * initData installs an empty adapter and requests the image list for the "live_id" extra, handling
 * the reply on the main thread. A successful reply goes through setBanner, which pads the list
 * with one wrap-around copy at each end, loads it, moves to page 1 and redraws the dots. The page
 * listener redraws the dots on each selection and, once scrolling stops on a padding page, jumps
 * silently to the real page it copies.
 */
package com.quarero.tinber.live.ui;

import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.viewpager.LiveImagePagerAdapter;
import com.quarero.tinber.bean.live.GetImageListResp;
import com.quarero.tinber.bean.live.ImageList;
import com.quarero.tinber.databinding.ActivityImagePreviewBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImagePreviewBaseActivity extends BaseDataBindingActivity<ActivityImagePreviewBinding> {
    LiveImagePagerAdapter<ImageList> liveImageAdapter;

    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private void initViewPager() {
        liveImageAdapter = new LiveImagePagerAdapter<>(null, R.layout.item_image_preview, BR.imageList);
        mDataBinding.viewPagerImage.setAdapter(liveImageAdapter);
    }


    // 首尾各补一页，用于循环滚动
    private void modifyDataForScroll(List<ImageList> imageList) {
        // Mutates the list in place: [A, B, C] gets C inserted at the front, giving [C, A, B, C],
        // then get(1), now A, is appended, giving [C, A, B, C, A], so real pages sit at positions
        // 1 to size-2; null or empty lists are left alone.
        if (imageList != null && !imageList.isEmpty()) {
            imageList.add(0, imageList.get(imageList.size() - 1));
            imageList.add(imageList.get(1));

        }

    }

    private void reqConnectStatus() {
        // bindToLifecycle ties the stream to the activity lifecycle, the request runs on the IO
        // scheduler and callbacks arrive on the main thread where views may be touched.
        ApiClient.getApiService().getImageList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(),
                getLiveId(), "1")
                .compose(this.<GetImageListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetImageListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only shows a network toast; no retry is made.
                        OnlyToast.show("请您检查网络，稍后重试");

                    }

                    @Override
                    public void onNext(GetImageListResp getImageListResp) {
                        if (getImageListResp.getReturnCD() == 1) {
                            setBanner(getImageListResp);
                        }
                    }
                });
    }
    final void setBanner(GetImageListResp getImageListResp){
        if (getImageListResp.getReturnCD() == 1) {
            final List<ImageList> imageList = getImageListResp.getData().getImage_list();
            modifyDataForScroll(imageList);
            liveImageAdapter.refresh(imageList);
            // Position 1 is the first real image, since position 0 holds the copy of the last one.
            mDataBinding.viewPagerImage.setCurrentItem(1 , true);
            setPagerPoints(imageList.size());
        }
    }
    final void setPagerPoints(int count) {
        // Drops the two padding pages, so a padded list of 5 gives 3 dots, and a count of 2 or
        // less draws none.
        count = count - 2;
        mDataBinding.pagerPointsLayout.removeAllViews();// 移除原有的指示点
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(this);
            int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int dp_7 = getResources().getDimensionPixelSize(R.dimen.dp_7);
            image.setPadding(dp_5, dp_7, dp_5, dp_7);
            // Dot i maps to pager position i+1, so while the pager rests on a padding page no dot
            // is highlighted until the jump lands on a real page.
            if (mDataBinding.viewPagerImage.getCurrentItem() == i + 1) {
                image.setImageResource(R.drawable.banner_point_selected);
            } else {
                image.setImageResource(R.drawable.banner_point_unselected);
            }
            mDataBinding.pagerPointsLayout.addView(image);
        }

    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initData() {
        initViewPager();
        reqConnectStatus();

        liveImageAdapter.setOnItemClickListener(new LiveImagePagerAdapter.OnItemClickListener<ImageList>() {
            @Override
            public void onItemClick(int position, ImageList imageList) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initWidget() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Makes the whole window 70% opaque so the screen beneath shows through.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mDataBinding.viewPagerImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            int nextIndex = -1;
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // With 5 pages, settling on 0 (copy of the last real image) jumps to 3 and
                    // settling on 4 (copy of the first) jumps to 1; no animation hides the swap,
                    // and the jump fires onPageSelected again, redrawing the dots.
                    if (nextIndex == 0)
                        mDataBinding.viewPagerImage.setCurrentItem(liveImageAdapter.getCount() - 2, false);
                    else if (nextIndex == liveImageAdapter.getCount() - 1)
                        mDataBinding.viewPagerImage.setCurrentItem(1, false);
                }
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setPagerPoints(liveImageAdapter.getCount());
                nextIndex = position;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
