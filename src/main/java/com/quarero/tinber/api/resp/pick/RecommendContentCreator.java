/*
 * Rebuilds RecommendContent objects from a Parcel through their protected constructor, and
 * allocates typed arrays for Android's Parcelable machinery.
 */
package com.quarero.tinber.api.resp.pick;

import android.os.Parcel;
import android.os.Parcelable;

final class RecommendContentCreator implements Parcelable.Creator<RecommendContent> {
    @Override
    public RecommendContent createFromParcel(Parcel in) {
        return new RecommendContent(in);
    }

    @Override
    public RecommendContent[] newArray(int size) {
        return new RecommendContent[size];
    }
}
