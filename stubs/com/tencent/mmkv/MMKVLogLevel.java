// Stand-in for Tencent MMKV's MMKVLogLevel (com.tencent:mmkv): how much the store logs.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
