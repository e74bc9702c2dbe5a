// Stand-in for the Tencent IM SDK (com.tencent.TIM*): no IM server here; login/join/quit/send succeed locally and answer on the main thread, messages and elements really hold their content.
package com.tencent;

public enum TIMConversationType {
    C2C, Group, System
}
