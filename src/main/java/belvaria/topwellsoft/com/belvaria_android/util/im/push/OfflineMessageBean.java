package belvaria.topwellsoft.com.belvaria_android.util.im.push;

/**
 * One offline (push) IM message, the entity that OfflineMessageContainerBean carries. Nothing in
 * the app reads its content, so it holds none.
 */
public class OfflineMessageBean {
}
