/*
 * Holds upgrade, force_upgrade, upgrade_url and upgrade_msg as a Serializable bean with plain
 * accessors; StartModel carries one under v_check.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    /**
     * Both flags start at 0, the int default made explicit; the code does not relate force_upgrade
     * to upgrade.
     */
    private int upgrade = 0;
    private int force_upgrade = 0;
    private String upgrade_url;
    private String upgrade_msg;

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public int getForce_upgrade() {
        return force_upgrade;
    }

    public void setForce_upgrade(int force_upgrade) {
        this.force_upgrade = force_upgrade;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public String getUpgrade_msg() {
        return upgrade_msg;
    }

    public void setUpgrade_msg(String upgrade_msg) {
        this.upgrade_msg = upgrade_msg;
    }
}
