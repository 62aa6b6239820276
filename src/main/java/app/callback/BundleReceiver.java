package app.callback;

import android.os.Bundle;

/**
 * Bundle 값을 받을때 사용됨
 */
public interface BundleReceiver {
    /**
     * 데이터 전달받을때 호출됨
     * @param data Bundle 정보
     */
    void receive(Bundle data);
}
