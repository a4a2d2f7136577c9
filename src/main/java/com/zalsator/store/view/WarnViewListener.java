package com.zalsator.store.view;

/**
 * @description 警告调用类
 */
public interface WarnViewListener {

    //获取文本内容
    String getText();
    //设置文本内容
    void setText(String content);


    //显示警告信息
    void showWarn();

    /**
     * In both implementations, null or empty text keeps the current message.
     */
    void showWarn(String text);

    //隐藏警告信息
    void hidenWarn();

}
