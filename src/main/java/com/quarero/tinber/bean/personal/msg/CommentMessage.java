/*
 * Holds one comment or reply notice and can pass between Android components as a Parcelable. Only
 * four fields cross the parcel: message ID, spokesman, spokesman image and comment text.
 * writeToParcel writes them and CREATOR reads them back in the same order. Every other field,
 * including the isChecked selection flag, comes out of a parcel at its default (null, 0 or false).
 * getReferenceType converts the stored string to an int and falls back to 1.
 */
package com.quarero.tinber.bean.personal.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @描述 评论/回复通知
 */

public class CommentMessage implements Parcelable {

    // 所属的主题ID
    private String belongID;

    // 评论发布时间
    private String commentDateTime;

    /**
     * Kept as a String, while the similar messageFlg below is an int.
     */
    private String commentFlg;

    // 评论ID
    private String commentID;

    private int messageFlg;

    // 评论
    private String comment;

    // 留言的ID
    private String messageID;

    private String reference;

    // 评论类型
    private int commentType;

    // 为空时按1处理
    private String referenceType;

    // 已读/未读
    private int readedFlg;

    // 发言人
    private String spokesman;

    // 发言人图像url
    private String spokesmanImage;

    /**
     * Selection state changed through setChecked. It is not carried by the parcel, so it resets to
     * false after unparcelling.
     */
    private boolean isChecked;

    public String getBelongID() {
        return belongID;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentDateTime() {
        return commentDateTime;
    }

    public String getCommentFlg() {
        return commentFlg;
    }

    public String getCommentID() {
        return commentID;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getMessageFlg() {
        return messageFlg;
    }

    public String getMessageID() {
        return messageID;
    }

    public int getReadedFlg() {
        return readedFlg;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Null or empty referenceType returns 1 via TextUtils.isEmpty. Otherwise Integer.parseInt
     * runs, so "3" gives 3, and non-numeric text such as "a" throws NumberFormatException.
     */
    public int getReferenceType() {
        return TextUtils.isEmpty(referenceType) ? 1 : Integer.parseInt(referenceType);
    }

    public String getSpokesman() {
        return spokesman;
    }

    public String getSpokesmanImage() {
        return spokesmanImage;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBelongID(String belongID) {
        this.belongID = belongID;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentDateTime(String commentDateTime) {
        this.commentDateTime = commentDateTime;
    }

    public void setCommentFlg(String commentFlg) {
        this.commentFlg = commentFlg;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setMessageFlg(int messageFlg) {
        this.messageFlg = messageFlg;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setReadedFlg(int readedFlg) {
        this.readedFlg = readedFlg;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setSpokesman(String spokesman) {
        this.spokesman = spokesman;
    }

    public void setSpokesmanImage(String spokesmanImage) {
        this.spokesmanImage = spokesmanImage;
    }

    // 只传递留言ID、发言人、发言人图像和评论
    public static final Creator<CommentMessage> CREATOR = new Creator<CommentMessage>() {
        @Override
        public CommentMessage createFromParcel(Parcel source) {
            // Reads must mirror writeToParcel's order exactly; swapping two reads would put, for
            // example, the spokesman name into messageID.
            CommentMessage commentMessage = new CommentMessage();
            commentMessage.setMessageID(source.readString());
            commentMessage.setSpokesman(source.readString());
            commentMessage.setSpokesmanImage(source.readString());
            commentMessage.setComment(source.readString());
            return commentMessage;
        }

        @Override
        public CommentMessage[] newArray(int size) {
            // Used when unparcelling arrays; the elements start as null.
            return new CommentMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. Adding a field means writing it here and reading
        // it at the same position in createFromParcel.
        dest.writeString(messageID);
        dest.writeString(spokesman);
        dest.writeString(spokesmanImage);
        dest.writeString(comment);
    }
}
