/*
 * Maps the server beans for top, recommended, topic and plain events, and for voice recognition
 * results, onto a single RadioEvent record. Every mapper except fromTopicEvent starts from
 * newRadioEventWithRecordTime, so the record time is the local clock at conversion. Those mappers
 * then copy the URL, the offline and update times and the event type from the source. The type
 * field marks the source: 1 for top events, 2 for recommended ones, and 3 for plain events and
 * recognition results. fromTopicEvent sets only category, ID, URL and event type.
 */
package com.quarero.tinber.api;

import com.quarero.tinber.bean.radio.GetRecommendEventBean;
import com.quarero.tinber.bean.radio.GetTopsEventBean;
import com.quarero.tinber.bean.radio.eventOrAd.Event;
import com.quarero.tinber.bean.radio.eventOrAd.TopicEvent;
import com.quarero.tinber.bean.recognize.VoiceIdentificationBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;

import org.kymjs.kjframe.utils.SystemTool;

public class RadioEventUtil {

    /**
     * 格式化顶置节目单
     */
    public static RadioEvent fromTopsEventBean(GetTopsEventBean bean) {
        RadioEvent event = newRadioEventWithRecordTime();
        event.setCategory(1); // 事件类别
        // The suffix keeps a top event apart from a recommended event with the same ID. For
        // example, top ID 42 becomes 42_top, while recommended ID 42 becomes 42_recommannd,
        // spelled exactly as stored.
        event.setEventID(bean.getTopEventID() + "_top");
        event.setEventShringkUrl(bean.getTopEventShrinkURL()); // 事件分享连接
        event.setEventUrl(bean.getTopEventURL()); // 事件
        event.setOfflineDateTime(bean.getOfflineDateTime()); // 下线时间
        event.setType(1); // 事件类别
        event.setUpdatedTime(bean.getUpdatedTime()); // 更新时间
        event.setEventType(bean.getEventType()); // 事件类型
        return event;
    }

    /**
     * 创建一个以当前时间（精确到毫秒）作为记录时间的事件
     */
    private static RadioEvent newRadioEventWithRecordTime() {
        RadioEvent event = new RadioEvent();
        // The pattern includes milliseconds, so events converted within the same second still get
        // different record times unless they fall in the same millisecond.
        event.setRecordTime(SystemTool.getDataTime("yyyy-MM-dd HH:mm:ss SSS"));
        return event;
    }

    /**
     * 格式化热门事件节目单
     */
    public static RadioEvent fromRecommendEventBean(GetRecommendEventBean bean) {
        RadioEvent event = newRadioEventWithRecordTime();
        event.setCategory(1); // 事件类别
        event.setEventID(bean.getRecommendEventID() + "_recommannd");
        event.setEventShringkUrl(bean.getRecommendEventShrinkURL()); // 事件分享连接
        event.setEventUrl(bean.getRecommendEventURL()); // 事件
        event.setOfflineDateTime(bean.getOfflineDateTime()); // 下线时间
        event.setType(2); // 事件类别
        event.setUpdatedTime(bean.getUpdatedTime()); // 更新时间
        event.setEventType(bean.getEventType()); // 事件类型
        return event;
    }

    /**
     * 格式化专题热门事件直播节目单
     */
    public static RadioEvent fromTopicEvent(TopicEvent event) {
        // Uses the plain constructor, so this mapper sets no record time, unlike the others.
        RadioEvent radioEvent = new RadioEvent();
        radioEvent.setCategory(1);
        radioEvent.setEventID(event.getEventID());
        // The topic event's html value becomes the event URL, and no share link is set.
        radioEvent.setEventUrl(event.getHtml());
        radioEvent.setEventType(event.getEventType());
        return radioEvent;
    }

    /**
     * 格式化事件直播节目单
     */
    public static RadioEvent fromEvent(Event event) {
        RadioEvent radioEvent = newRadioEventWithRecordTime();
        radioEvent.setCategory(1); // 事件类别
        radioEvent.setEventID(event.getEventID());
        // Plain events and recognition results carry no share link, so this field is explicitly
        // set to an empty string rather than left at its initial value.
        radioEvent.setEventShringkUrl(""); // 事件分享连接
        radioEvent.setEventUrl(event.getEventURL()); // 事件
        radioEvent.setOfflineDateTime(event.getOfflineDateTime()); // 下线时间
        radioEvent.setType(3); // 事件类别
        radioEvent.setUpdatedTime(event.getUpdatedTime()); // 更新时间
        radioEvent.setEventType(event.getEventType()); // 事件类型
        return radioEvent;
    }

    /**
     * 格式化声音识别到的事件
     */
    public static RadioEvent fromVoiceIdentificationBean(VoiceIdentificationBean bean) {
        RadioEvent radioEvent = newRadioEventWithRecordTime();
        // This is the only mapper that takes the category from the source; the others fix it at 1.
        radioEvent.setCategory(bean.getResultCategory()); // 结果分类
        // The recognition result ID is used as it is, with no suffix of the kind that top and
        // recommended events get.
        radioEvent.setEventID(bean.getResultID());
        radioEvent.setEventShringkUrl(""); // 事件分享连接
        radioEvent.setEventUrl(bean.getResultURL()); // 结果页面
        radioEvent.setOfflineDateTime(bean.getOfflineDateTime()); // 下线时间
        radioEvent.setType(3); // 事件类别
        radioEvent.setUpdatedTime(bean.getUpdatedTime()); // 更新时间
        radioEvent.setEventType(bean.getEventType()); // 事件类型
        return radioEvent;
    }

}
