/*
 * Base screen for choosing items from a list and acting on them, with deleting as the default.
 * Subclasses supply the row layout, the binding variable id and the title. initWidget wires a
 * checkable ChoiceRecyclerAdapter into the shared layout and binds a player service. The action
 * button passes the selected items to onClickDeleteBtn. Leaving through the back icon or the back
 * key first posts an AnyEvent.
 */
package com.quarero.tinber.base;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.recycler.ChoiceRecyclerAdapter;
import com.quarero.tinber.databinding.ActivityDeleteBaseBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.view.OnlyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDeleteActivity<T> extends BaseDataBindingActivity<ActivityDeleteBaseBinding> {
    /**
     * Created in initWidget, so getItem, refresh and the other adapter calls need initWidget to
     * have run first.
     */
    ChoiceRecyclerAdapter<T> mAdapter;
    private PlayerHelper mpPlayerHelper;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_delete_base;
    }

    public T getItem(int position){
       return mAdapter.getItem(position);
    }

    public int getItemCount(){
        return mAdapter.getItemCount();
    }

    protected abstract int getRecyclerLayoutId();

    /**
     * Replacing the data clears the select-all box and resets the count text to
     * onCheckedChanged(null), which is "0" by default.
     */
    public void refresh(List<T> data){
        mAdapter.refresh(data);
        mDataBinding.selectAllCb.setChecked(false);
        mDataBinding.choiceNumber.setText(onCheckedChanged(null));
    }

    public void addall(List<T> data){
        mAdapter.addAll(data);
        mDataBinding.selectAllCb.setChecked(false);
        // Appending leaves the selection count alone and writes the new total item count to the
        // number view.
        mDataBinding.number.setText(mAdapter.getItemCount() + "");
    }

    protected abstract int getRecyclerVariableId();

    public void notifyItemChanged(int index){
        mAdapter.notifyItemChanged(index);
    }

    /**
     * Every callback is empty; the object is only handed to PlayerHelper.
     */
    public PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onPlayIndex(int index) {
        }

        @Override
        public void onPlayStatusChanged(int i) {

        }

        @Override
        public void onUiUpdated() {

        }

        @Override
        public void onProgessChanged(int cur, int duration) {

        }

        @Override
        public void onLoopPlayNext() {
        }
    };
    protected abstract String getTitleText();

    @Override
    protected void initWidget() {
        super.initWidget();
        // The service bound here is unbound in onDestroy.
        mpPlayerHelper = new PlayerHelper(BaseDeleteActivity.this,1103,mCallback);
        mpPlayerHelper.bindPlayService();
        mDataBinding.choiceNumber.setText(onCheckedChanged(null));
        mDataBinding.titleBar.setLeftImageView(R.drawable.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AnyEvent(8,null));
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(getTitleText());
        mDataBinding.setButtonText(onGetButtonText());
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls on its
        // own.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseDeleteActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new ChoiceRecyclerAdapter<T>(null, getRecyclerLayoutId(), getRecyclerVariableId());
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnCheckChangeListener(new ChoiceRecyclerAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isAllSelect, int cur_index) {
                // Keeps the select-all box and the count text in step with every check change made
                // in the list.
                mDataBinding.selectAllCb.setChecked(isAllSelect);
                mDataBinding.choiceNumber.setText(onCheckedChanged(mAdapter.getSelectedData()));
            }
        });
    }

    protected void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取Button的显示文本
     */
    protected String onGetButtonText() {
        return "删除";
    }

    /**
     * 点击删除按钮
     */
    protected abstract void onClickDeleteBtn(List<T> data);

    /**
     * 选择变化时，获取按钮显示文本
     */
    protected CharSequence onCheckedChanged(List<T> data) {
        // For example, with three items selected the text is "3", and with null, as on setup or
        // refresh, it is "0".
        if (data != null) {
            return data.size() + "";
        } else {
            return "0";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mpPlayerHelper.unbindPlayService();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press is handled, so holding the back key does not post the
        // event again and again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new AnyEvent(8,null));
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.select_all_cb:
                // The box has already toggled when this runs. Ticking it on an empty list unticks
                // it again.
                if (mDataBinding.selectAllCb.isChecked()) {
                    if (mAdapter.getItemCount() > 0) {
                        mAdapter.selectAll();
                    } else {
                        mDataBinding.selectAllCb.setChecked(false);
                    }
                } else {
                    mAdapter.unselectAll();
                }
                break;
            case R.id.delete_btn:
                // With no selection only a toast is shown; otherwise the selection is cleared
                // right after onClickDeleteBtn returns.
                if (mAdapter.getCheckedCount()>0){
                    onClickDeleteBtn(mAdapter.getSelectedData());
                    mAdapter.unselectAll();
                } else {
                    OnlyToast.show("请选择项目");
                }
                break;
        }
    }
}
