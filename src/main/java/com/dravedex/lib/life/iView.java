/*
 * Two view callbacks: one signals that creation finished, the other asks for data.
 */
package com.dravedex.lib.life;

public interface iView {

    /**
     * View创建完成的回调
     */
    void onViewCreated();

    /**
     * 请求数据
     */
    void onRequestData();
}
