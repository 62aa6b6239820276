/*
 * Callback that receives a raw member list together with an ApiException argument.
 */
package callbacks;

import java.util.List;

public interface MemberListCallback {
    void onMemberList(List list, net.gardanex.ApiException apiException);
}
