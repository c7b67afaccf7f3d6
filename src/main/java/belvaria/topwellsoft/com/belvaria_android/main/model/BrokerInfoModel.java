/*
 * Read-only agent record with seven independent text fields and getters only.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * An agent attached to a house, a list or a detail page (broker, zhiye, borou_broker_info,
 * broker_info, NewBrokerListModel.lists). All values are text; any of them may be null when the
 * server leaves it out.
 */
public class BrokerInfoModel implements Serializable {
    private String id;
    private String broker_id;
    private String realname;
    // 经纪人电话
    private String mobile;
    // 经纪人电话 (search lists send it under this name)
    private String broker_mobile;
    private String avatar;
    // 门店名称
    private String store_name;

    /**
     * id and broker_id are separate fields read separately; neither is derived from the other.
     */
    public String getId() {
        return id;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * getMobile and getBroker_mobile never fall back to each other, so a caller that wants any
     * number must try both.
     */
    public String getMobile() {
        return mobile;
    }

    public String getBroker_mobile() {
        return broker_mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStore_name() {
        return store_name;
    }
}
