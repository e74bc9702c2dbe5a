/*
 * Shows short toasts through the application context, and does nothing when that context is null.
 * show and showCenter each keep one static Toast that is built on first use and afterwards only
 * has its text and duration reset, so a burst of calls updates one toast instead of queueing many.
 * showCenterToast instead inflates a custom centered layout into a new Toast on every call and
 * returns it.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;

public class OnlyToast {
	private static Toast mToast;// 非中心
	private static Toast cToast;// 居中

	public static void show(CharSequence text) {
		Context appContext = TinberApplication.getContext();
		if (appContext == null) {
			return;
		}
		if (mToast == null) {
			mToast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}


	// 居中内容
	public static void showCenter(CharSequence text) {
		Context appContext = TinberApplication.getContext();
		if (appContext == null) {
			return;
		}
		if (cToast == null) {
			cToast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
			// Gravity is set only when the toast is first built, and every later call reuses that
			// toast, so the centering persists.
			cToast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			cToast.setText(text);
			cToast.setDuration(Toast.LENGTH_SHORT);
		}
		cToast.show();
	}
	
	// 居中内容
		public static Toast showCenterToast(CharSequence text) {
			// Callers get null back when no context is available, otherwise the toast that was
			// just shown, which they may cancel.
			Toast toast = null ;
			Context appContext = TinberApplication.getContext();
			if (appContext == null) {
				return toast;
			}
				View  view = LayoutInflater.from(appContext).inflate(R.layout.layou_my_center_toast, null);
				ImageView imageView = (ImageView)  view.findViewById(R.id.toast_icon);
				TextView titleView = (TextView) view.findViewById(R.id.toast_title);
				titleView.setText(text);
				toast= new Toast(appContext);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(view);
				toast.show();
				return toast ;
		}
}
