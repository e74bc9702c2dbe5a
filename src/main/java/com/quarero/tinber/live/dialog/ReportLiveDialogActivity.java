/*
 * Shows a report dialog for a live stream. It turns the "ReportType" string list from the intent
 * into a three-column grid of reasons, where a tap selects exactly one. It also offers a
 * description box capped at 30 characters with a live counter. Tapping an item stores the reason
 * in typeName, and submit refuses to send until typeName is set. Submit then posts the report
 * through the API, shows a toast, and closes the dialog when the server returns code 1.
 */
package com.quarero.tinber.live.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.live.LiveReportItem;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.UserInfo;
import com.quarero.tinber.databinding.ActivityReportLiveDialogBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportLiveDialogActivity extends BaseDataBindingActivity<ActivityReportLiveDialogBinding> {

    /**
     * Backed by liveReportList; the click handler refreshes it with the whole list after each
     * selection.
     */
    DataBindingRecyclerAdapter<LiveReportItem> typeAdapter;
    /**
     * editStart and editEnd hold the cursor selection read in afterTextChanged, used to cut the
     * extra character.
     */
    int editStart;
    int editEnd;
    /**
     * Length limit for the description; the counter text in onTextChanged hard-codes "/30", so
     * both must change together.
     */
    int charMaxNum = 30;
    /**
     * Name of the chosen reason; it stays empty until an item is tapped, which blocks submit.
     */
    String typeName = "";
    /**
     * The CharSequence handed to beforeTextChanged, checked against charMaxNum in
     * afterTextChanged.
     */
    CharSequence temp;
    String userType = "";
    UserInfo userInfo;
    /**
     * Reason names from the intent; the selection loop walks its size, so it must stay the same
     * length as liveReportList.
     */
    ArrayList<String> list = new ArrayList<>();
    ArrayList<LiveReportItem> liveReportList = new ArrayList<>();

    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private String getToCustomerId() {
        return getIntent().getStringExtra("to_customer_id");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_report_live_dialog;
    }

    @Override
    protected void initData() {
        setFinishOnTouchOutside(true);
        userType = getIntent().getStringExtra("user_type");
        // The "ReportType" extra must be present, since the loop calls size() on it directly.
        list = getIntent().getStringArrayListExtra("ReportType");
        for (int i = 0; i < list.size(); i++) {
            LiveReportItem data = new LiveReportItem();
            data.setName(list.get(i));
            // Page number is the item's index as a string, so the third reason gets "2".
            data.setPageNum("" + i);
            data.setHasTouch(false);
            liveReportList.add(data);
        }
        reportType();

    }

    @Override
    protected void initWidget() {
        mDataBinding.etDescribe.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                temp = s;
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Shows the current length, e.g. "12/30" after twelve characters.
                mDataBinding.tvNum.setText(s.length() + "/30");
            }

            public void afterTextChanged(Editable s) {
                editStart = mDataBinding.etDescribe.getSelectionStart();
                editEnd = mDataBinding.etDescribe.getSelectionEnd();
                // When temp is longer than charMaxNum, one character before the cursor is removed;
                // with the cursor at 31 and no selection, delete(30, 31) drops the last typed
                // character.
                if (temp.length() > charMaxNum) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mDataBinding.etDescribe.setText(s);
                    // Puts the cursor back at the saved start position, because setText would
                    // otherwise move it.
                    mDataBinding.etDescribe.setSelection(tempSelection);
                }
            }
        });

    }

    /**
     * Handles both the close and submit views; other ids fall through and do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.image_close:
                finish();
                break;
            case R.id.submit:
                if (typeName.length() == 0) {
                    OnlyToast.show("请选择举报原因");
                } else {
                    getReportAnchor();
                }
                break;
        }
    }


    //主播申请举报
    private void getReportAnchor() {
        // Sends the target customer from the intent, the logged-in customer id, the chosen reason
        // and the typed description.
        ApiClient.getApiService().get_report_anchor(getToCustomerId(), LoginSettings.getCustomerID(), typeName,
                mDataBinding.etDescribe.getText().toString())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only end the request; no toast is shown for them.
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(BaseResp baseBean) {
                        // Return code 1 counts as success and closes the dialog; any other code
                        // keeps it open so the user can retry.
                        if (baseBean.getReturnCD() == 1) {
                            OnlyToast.show("发送成功");
                            finish();
                        } else {
                            OnlyToast.show("发送失败，请重试");
                        }
                    }
                });
    }

    private void reportType() {
        // Each item binds to the liveReportItem variable of item_report_type.
        typeAdapter = new DataBindingRecyclerAdapter<LiveReportItem>(null, R.layout.item_report_type, BR.liveReportItem);
        typeAdapter.refresh(liveReportList);
        mDataBinding.recyclerType.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.recyclerType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<LiveReportItem>() {
            @Override
            public void onItemClick(int position, LiveReportItem bean) {
                typeName = bean.getName();
                // Clears every other item's flag so only the tapped reason stays highlighted.
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        liveReportList.get(i).setHasTouch(false);
                    }
                }
                bean.setHasTouch(true);
                typeAdapter.refresh(liveReportList);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
