/*
 * Shows the app's non-cancelable prompt dialogs, each built the same way: create from a builder
 * with Dialog_Style, show it, then set the window's content layout and wire its buttons. The
 * content view is set after show() so that it replaces the layout the AlertDialog installs when
 * first shown. Every button runs its action, if it has one, and then dismisses the dialog. All
 * dialogs use the Context passed to the constructor except exitAppDialog, which uses its own
 * argument.
 */
package com.quarero.tinber.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.utils.ActivityManager;
import com.quarero.tinber.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;

public class DialogUtils {

    /**
     * This context is kept for the object's whole life and is used by every dialog except
     * exitAppDialog.
     */
    Context mContext;

    public DialogUtils(Context context) {
        mContext = context;
    }

    // 一元购的Dialog
    public void YiYuanGouDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog_Style);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_yiyuangou);
        dialog.setCancelable(false);
        // The only button just dismisses the dialog, and since it cannot be cancelled this is the
        // only way to close it.
        Button determineButton = (Button) window.findViewById(R.id.determineButton);
        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //定位失败弹出的Dialog
    public void openGpsFail(final TextView mTv_location, final String address){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog_Style);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_location);
        }
        dialog.setCancelable(false);
        assert window != null;
        Button cancelButton = (Button) window.findViewById(R.id.cancelButton);
        Button determineButton = (Button) window.findViewById(R.id.determineButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling writes the supplied address into the given TextView before closing.
                mTv_location.setText(address);
                dialog.dismiss();
            }
        });

        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming calls ActivityUtil.setAppSetting with the stored context, then closes
                // the dialog.
                ActivityUtil.setAppSetting(mContext);
                dialog.dismiss();
            }
        });
    }

    //版权须知
    public void MusicCopyrightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog_Style);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_copyright_notice);
        dialog.setCancelable(false);
        Button determineButton = (Button) window.findViewById(R.id.determineButton);
        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //切换定位
    public void SwitchPositionDialog(final String positionResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog_Style);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_replace);
        dialog.setCancelable(false);
        Button cancelButton = (Button) window.findViewById(R.id.cancelButton);
        Button determineButton = (Button) window.findViewById(R.id.determineButton);
        TextView textView = (TextView) window.findViewById(R.id.message);
        // The detected position appears twice in the message: once as the found address and once
        // as the switch target.
        textView.setText("您定位到的地址为" + positionResult + "，是否切换定位为" + positionResult + "？");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, positionResult is saved as both the location and the click location.
                // An AnyEvent with code 26, carrying subCityName(positionResult), is then posted
                // on the default EventBus for subscribers to react to.
                LocationSettings.setLocation(positionResult);
                LocationSettings.setClickLocation(positionResult);
                EventBus.getDefault().post(new AnyEvent<>(26, LocationSettings.subCityName(positionResult)));
                dialog.dismiss();
            }
        });
    }

    //退出应用提示框
    public void exitAppDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Style);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_prompt);
        dialog.setCancelable(false);
        Button cancelButton = (Button) window.findViewById(R.id.cancelButton);
        Button minimizeButton = (Button) window.findViewById(R.id.minimizeButton);
        Button determineButton = (Button) window.findViewById(R.id.determineButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        minimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minimize calls JumpUtil.JumpDeskTopActivity instead of closing anything.
                JumpUtil.JumpDeskTopActivity(context);
                dialog.dismiss();
            }
        });

        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes every activity tracked by the ActivityManager singleton.
                ActivityManager.getInstance().closeAllActivity();
                dialog.dismiss();
            }
        });
    }

}
