/*
 * Bottom sheet that offers camera capture, album pick or cancel for a photo, and hands the capture
 * and crop steps to PhotoHelp. A click starts the chosen source. The host activity must forward
 * its onActivityResult here, where results move through the request codes until a finished image
 * path reaches the ClipResultListener. The dialog styles its own window in onCreate so it sits
 * full width at the bottom of the screen.
 */
package com.quarero.tinber.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quarero.tinber.R;
import com.quarero.tinber.view.util.PhotoHelp;

public class PhotoSelectDialog extends AlertDialog implements View.OnClickListener {
	Context context;

	private ClipResultListener mClipResultListener;

	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int ALBUM_REQUEST_CODE = 2;

	PhotoHelp help;
	private static final int IMAGE_COMPLETE = 3;

	public PhotoSelectDialog(Context context, ClipResultListener listener) {
		super(context);
		// show() makes the dialog run onCreate right away, so the layout is built before the
		// context, listener and helper are assigned; neither onCreate nor initView reads them.
		this.show();
		this.context = context;
		mClipResultListener = listener;
		help = new PhotoHelp(context);
	}

	public void initView() {

		setCanceledOnTouchOutside(false);
		LayoutInflater inflater = this.getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_video_photo_select, null);

		view.findViewById(R.id.dialog_select_record_layout).setOnClickListener(
				PhotoSelectDialog.this);
		view.findViewById(R.id.dialog_select_native_layout).setOnClickListener(
				PhotoSelectDialog.this);
		view.findViewById(R.id.dialog_select_cancel_layout)
				.setOnClickListener(this);
		setContentView(view);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent result) {

		// Cancelled or failed results are ignored. Codes 1 and 2 pass the raw camera or album
		// result to the helper; only code 3 reads the image path from the "path" extra and reports
		// it.
		if (resultCode == Activity.RESULT_OK) {
			String path = null;
			switch (requestCode) {
			case CAMERA_REQUEST_CODE:
				help.clipImageCameraPath();
				break;
			case ALBUM_REQUEST_CODE:
				help.clipImageAlbumPath(result);

				break;
			case IMAGE_COMPLETE:
				path = result.getStringExtra("path");
				if (null != mClipResultListener) {
					mClipResultListener.onClipSuccess(path);
				}

			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_select_record_layout:
			help.photoByCamera();
			break;
		case R.id.dialog_select_native_layout:
			help.photoByAlbum();
			break;
		case R.id.dialog_select_cancel_layout:
			dismiss();
			break;
		}
	}

	public interface ClipResultListener {
		void onClipSuccess(String path);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		initView();
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		// Zero decor padding together with a MATCH_PARENT width lets the sheet span the screen
		// from edge to edge.
		window.getDecorView().setPadding(0, 0, 0, 0);
		android.view.WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setBackgroundDrawableResource(R.color.transparent);
	}
}
