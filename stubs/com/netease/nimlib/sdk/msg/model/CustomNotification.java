// Stand-in for the NIM SDK: a command sent outside the message history; the stand-in sends none.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {
}
