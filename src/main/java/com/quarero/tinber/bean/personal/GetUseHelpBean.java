/*
 * Carries one string, the usage-help URL, on top of BaseBean, with a getter and setter that pass
 * it through unchanged.
 */
package com.quarero.tinber.bean.personal;

import com.quarero.tinber.bean.BaseBean;

/**
 * @description 获取使用帮助URL
 */
public class GetUseHelpBean extends BaseBean {

    // 使用帮助URL
    private String useHelpURL;

    public String getUseHelpURL() {
        return useHelpURL;
    }

    public void setUseHelpURL(String useHelpURL) {
        this.useHelpURL = useHelpURL;
    }
}
