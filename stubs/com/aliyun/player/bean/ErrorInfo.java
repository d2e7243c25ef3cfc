// Stand-in for the Aliyun player's ErrorInfo. The stand-in player never fails, so none is created.
package com.aliyun.player.bean;

public abstract class ErrorInfo {
    public abstract int getCode();

    public abstract String getMsg();
}
