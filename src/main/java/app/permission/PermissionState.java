/*
 * Records once, at construction, whether the given permission list is empty according to
 * ObjectUtils.isEmpty.
 */
package app.permission;

import java.util.List;

import com.gun0912.tedpermission.util.ObjectUtils;

public final class PermissionState {

    public final boolean isEmpty;

    public PermissionState(List<String> list) {
        this.isEmpty = ObjectUtils.isEmpty(list);
    }
}
