package com.altato.jiankeyoupin;

/** The bind-WeChat screen: shows the QR code of the official account. */
public interface BindWeChatView extends BaseView {
    void showQrCode(String url);
}
