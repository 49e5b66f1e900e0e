// Stand-in for the NIM SDK: audio recording format.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
