// Stand-in for the WeChat SDK (com.tencent.mm.sdk): no WeChat app here; requests are logged and answered as not installed.
package com.tencent.mm.sdk.modelmsg;

public final class WXMediaMessage {

    public interface IMediaObject {
        /** Kind of content, as returned by WXMediaMessage.getType(). */
        int type();

        boolean checkArgs();
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;
    public String mediaTagName;
    public String messageAction;
    public String messageExt;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** 0 without content; 2 image, 5 web page, 8 emoji. */
    public int getType() {
        return mediaObject == null ? 0 : mediaObject.type();
    }
}
