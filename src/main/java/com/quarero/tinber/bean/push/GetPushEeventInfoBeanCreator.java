/*
 * Parcelable creator for GetPushEeventInfoBean, kept package-private so it can reach the protected
 * Parcel constructor.
 */
package com.quarero.tinber.bean.push;

import android.os.Parcel;
import android.os.Parcelable;

final class GetPushEeventInfoBeanCreator implements Parcelable.Creator<GetPushEeventInfoBean> {

	@Override
	public GetPushEeventInfoBean createFromParcel(Parcel p) {
		return new GetPushEeventInfoBean(p);
	}

	@Override
	public GetPushEeventInfoBean[] newArray(int size) {
		// The array comes back filled with nulls; Android fills the slots.
		return new GetPushEeventInfoBean[size];
	}
}
