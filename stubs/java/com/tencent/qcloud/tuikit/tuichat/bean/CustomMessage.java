/*
 * Stand-in for the app's own addition to Tencent TUIKit's tuichat (the customised module is not in
 * the tree): CustomMessage, the house card the app hands to the chat screen (bundle key "data") and
 * the chat screen sends as a custom message. The house detail models read it from the backend's
 * "im_house_info" with Gson, so the JSON keys are these field names; it travels in Bundles and
 * intents, so it is Serializable.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Cover picture URL. */
    public String houseCover;
    public String houseID;
    public String houseTitle;
    /** Price as shown, e.g. "265万". */
    public String price;
    /** The kind of house, as the backend numbers it (the app sends "1"). */
    public String houseType;
    /** One-line outline, e.g. "3室2厅/129㎡/南北". */
    public String subTitle;
}
