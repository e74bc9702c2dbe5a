// Stand-in for the QQ SDK (com.tencent.tauth): no QQ app here; SSO is reported unsupported and shares end in onError.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
