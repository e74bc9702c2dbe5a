// Stand-in for the Agora RTC SDK (io.agora): no voice engine here; every call is accepted and answers 0, no engine events are raised.
package io.agora.rtc;

/** Engine event handler; the app overrides what it needs. */
public abstract class IRtcEngineEventHandler {
}
