/*
 * Carries one integer version status besides whatever BaseBean holds; it reads back as 0 until
 * set, and nothing here gives its values a meaning.
 */
package com.quarero.tinber.bean.launch;

import com.quarero.tinber.bean.BaseBean;

/**
 * 检测tinber客户端是否需要更新
 */
public class CheckTinberVersionBean extends BaseBean {
    /**
     * 版本状态
     * */
    private int versionStatus;

    public int getVersionStatus() {
        return versionStatus;
    }

    public void setVersionStatus(int versionStatus) {
        this.versionStatus = versionStatus;
    }
}
