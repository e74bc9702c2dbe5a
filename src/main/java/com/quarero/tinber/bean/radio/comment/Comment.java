/*
 * Models one comment as a Parcelable so it can travel between Android components. writeToParcel
 * flattens the fields in a fixed sequence, and CREATOR builds a fresh instance by reading that
 * sequence back through the setters. A Parcel carries no field names, so both sequences must
 * change together; a mismatch shifts every later value.
 */
package com.quarero.tinber.bean.radio.comment;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {

    private String commentID, spokesman, spokesmanImage, comment, commentDateTime, commentLikeSum, target;
    private int commentLikeStatus;
    private int voiceDuration; //语音评论时长
    /**
     * Starts at 1 rather than 0, so an instance whose type is never set reports 1;
     * createFromParcel overwrites it with the parcelled value.
     */
    private int commentType = 1;//评论类型1文字，2语音
    /**
     * Its accessors are getCommnetFileUrl and setCommnetFileUrl; a null array survives parcelling,
     * since createStringArray returns null for an array written as null.
     */
    private String[] commentFileUrl;

    public String getComment() {
        return comment;
    }

    public String getCommentDateTime() {
        return commentDateTime;
    }

    public String getCommentID() {
        return commentID;
    }

    public int getCommentLikeStatus() {
        return commentLikeStatus;
    }

    public String getCommentLikeSum() {
        return commentLikeSum;
    }

    public String getSpokesman() {
        return spokesman;
    }

    public String getSpokesmanImage() {
        return spokesmanImage;
    }

    public String getTarget() {
        return target;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentDateTime(String commentDateTime) {
        this.commentDateTime = commentDateTime;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentLikeStatus(int commentLikeStatus) {
        this.commentLikeStatus = commentLikeStatus;
    }

    public void setCommentLikeSum(String commentLikeSum) {
        this.commentLikeSum = commentLikeSum;
    }

    public void setSpokesman(String spokesman) {
        this.spokesman = spokesman;
    }

    public void setSpokesmanImage(String spokesmanImage) {
        this.spokesmanImage = spokesmanImage;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors needing special handling.
        return 0;
    }

    /**
     * All eleven fields are written, ending with voiceDuration and commentFileUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentID);
        dest.writeString(spokesman);
        dest.writeString(spokesmanImage);
        dest.writeString(comment);
        dest.writeString(commentDateTime);
        dest.writeString(commentLikeSum);
        dest.writeInt(commentLikeStatus);
        dest.writeString(target);
        dest.writeInt(commentType);
        // commentType goes before voiceDuration; both are ints, so swapping the order on one side
        // alone raises no error but silently exchanges the two values.
        dest.writeInt(voiceDuration);
        dest.writeStringArray(commentFileUrl);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            Comment comment = new Comment();
            // Each read takes the next item in write order; for example, the fifth readString
            // returns commentDateTime because it was the fifth String written.
            comment.setCommentID(source.readString());
            comment.setSpokesman(source.readString());
            comment.setSpokesmanImage(source.readString());
            comment.setComment(source.readString());
            comment.setCommentDateTime(source.readString());
            comment.setCommentLikeSum(source.readString());
            comment.setCommentLikeStatus(source.readInt());
            comment.setTarget(source.readString());
            comment.setCommentType(source.readInt());
            comment.setVoiceDuration(source.readInt());
            comment.setCommnetFileUrl(source.createStringArray());
            return comment;
        }

        @Override
        public Comment[] newArray(int size) {
            // Used when unparcelling arrays of Comment; every slot starts as null.
            return new Comment[size];
        }
    };

    public String[] getCommnetFileUrl() {
        return commentFileUrl;
    }

    public void setCommnetFileUrl(String[] url) {
        this.commentFileUrl = url;
    }
}
