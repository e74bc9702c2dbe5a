/*
 * Holds a single captcha_image String, which is readable but has no setter.
 */
package com.quarero.tinber.api.resp.login;

public class CaptchaBean {
    private String captcha_image;

    public String getCaptcha_image() {
        return captcha_image;
    }
}
