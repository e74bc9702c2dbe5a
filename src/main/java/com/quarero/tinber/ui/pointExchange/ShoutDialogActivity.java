/*
 * Shows a dialog-style screen with a start and an end time taken from the launching intent. It
 * uses a shorter layout when both times fall on the same day, and clicking the image view closes
 * it.
 */
package com.quarero.tinber.ui.pointExchange;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.databinding.ActivityShoutDialogBinding;

public class ShoutDialogActivity extends BaseDataBindingActivity<ActivityShoutDialogBinding>{

    String url;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shout_dialog;
    }

    @Override
    protected void initData() {
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);

        // Both extras must be non-null and hold a day part and a time part separated by a space;
        // otherwise the copy or the indexing below throws.
        String date = getIntent().getStringExtra("start_time");
        String dateEnd =  getIntent().getStringExtra("end_time");

        String start = new String(date);
        String end = new String(dateEnd);
        String[] start1 = start.split(" ");
        String[] end1 = end.split(" ");
        // For example, "D 10:00" and "D 12:00" share the day part, so the end row is hidden and
        // the line reads " 10:00~12:00". With different day parts, the end row shows the end's own
        // day and time.
        if (start1[0].equals(end1[0])) {
            mDataBinding.linearlayoutEnd.setVisibility(View.GONE);
            mDataBinding.textView.setText(start1[0]);
            mDataBinding.textView1.setText(" " + start1[1] + "~" + end1[1]);
        } else {
            mDataBinding.textView.setText(start1[0]);
            mDataBinding.textView1.setText(" " + start1[1] + "至");
            mDataBinding.tvEnd.setText(end1[0]);
            mDataBinding.tvEndTime.setText(" " + end1[1]);
        }

    }

    @Override
    protected void initWidget() {


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
    /**
     * Only the imageview id finishes the screen; clicks from other views do nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.imageview:
               finish();
                break;
        }
    }
}
