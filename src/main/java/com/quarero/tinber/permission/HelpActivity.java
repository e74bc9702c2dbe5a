/*
 * Lets code that holds only an Application context request runtime permissions. It starts this
 * activity with a "permissions" string array and an optional "requestCode" (default 42). The
 * activity asks the system, passes the result to the PermissionUtil singleton, then finishes.
 */
package com.quarero.tinber.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

/**
 * 为处于Application Context无法使用Activity Context特殊操作进行的中转<br>
 * 目前只是调用系统界面进行授权操作
 */
public class HelpActivity extends Activity {
	
	@TargetApi(23)
	private void handleIntent(Intent intent) {
		ActivityCompat.requestPermissions(this, intent.getStringArrayExtra("permissions"),
				intent.getIntExtra("requestCode", 42));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is skipped when the activity is re-created, so the same request is not shown twice.
		if (savedInstanceState == null)
			handleIntent(getIntent());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// This handles requests that reach an instance that already exists.
		handleIntent(intent);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionUtil.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
		// The activity closes once the result is handed on, since it has no screen of its own.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
