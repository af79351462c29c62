/*
 * Callbacks for an ad being shown, clicked, or failing to load.
 */
package honey.tianmi.wild;

public interface BXListener {

    /**
     * 广告展示成功回调
     */
    void onAdShow();

    /**
     * 广告点击回调
     */
    void onAdClicked();

    /**
     * 广告请求失败回调
     */
    void onAdFailed();

}
