/*
 * Callbacks for the user's answer to the privacy policy prompt.
 */
package honey.tianmi.wild;

public interface ExActivityListener {

    /**
     * 同意隐私政策
     */
    void onAgree();

    /**
     * 不同意隐私政策
     */
    void onDisagree();

}
