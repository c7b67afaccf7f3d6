/*
 * Stand-in for the app's own addition to Tencent TUIKit's tuichat (the customised module is not in
 * the tree): BrokerModel, the data of broker/getBaseInfo as BaseInfoInteractoImpl reads it with
 * Gson (JSON keys = field names; the same answer EvaluateInteractorImpl reads as BrokerInfoModel).
 * The chat screen stand-in reads the number for its call menu.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

public class BrokerModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String broker_id;
    private String realname;
    private String mobile;
    private String avatar;
    private String store_name;

    public String getMobile() {
        return mobile;
    }
}
