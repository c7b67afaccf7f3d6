/*
 * Wraps one OfflineMessageBean in a single public field named entity.
 */
package belvaria.topwellsoft.com.belvaria_android.util.im.push;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;

}
