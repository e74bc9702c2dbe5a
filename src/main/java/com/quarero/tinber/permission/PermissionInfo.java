/*
 * Keeps a permission name and the text after its last dot. For example,
 * "android.permission.CAMERA" gives "CAMERA", and a name with no dot is kept whole.
 */
package com.quarero.tinber.permission;

/**
 * 保存开发人员指定的权限名和截取后的字符串
 */
public class PermissionInfo {
	private String mName;
	private String mShortName;
	
	
	public PermissionInfo(String _name) {
		this.mName = _name;
		this.mShortName = mName.substring(mName.lastIndexOf(".") + 1);
	}


	
	public String getName() {
		return mName;
	}
	public String getShortName() {
		return mShortName;
	}
	public void setName(String _name) {
		this.mName = _name;
		// This recomputes the short name, so the two fields stay in step.
		this.mShortName = mName.substring(mName.lastIndexOf(".") + 1);
	}

}
