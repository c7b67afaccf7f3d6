/*
 * Declares an interface with no members to implement.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

public interface PhoneMenuInterface {
}
