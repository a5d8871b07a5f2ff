/*
 * Copies a tenant user's login, ids, e-mail, user code, first-access flag, names and birth date
 * into a UserVO. The tenant code is set only when a tenant is present, but getUser() must be
 * non-null or the copy fails with a NullPointerException.
 */
package com.welmeren.technology.wcm.core.util;

import com.welmeren.technology.foundation.sdk.service.vo.UserVO;
import com.welmeren.technology.foundation.security.entity.FDNUserTenant;

public final class UserUtil {

    public static UserVO getVOFromEntity(final FDNUserTenant user) {
        final UserVO vo = new UserVO(user.getLogin(),
                user.getTenantId(),user.getId());
        if (user.getTenant() != null) {
            vo.setTenantCode(user.getTenant().getCode());
        }
        vo.setTenantId(user.getTenantId());
        vo.setEmail(user.getEmail());
        vo.setFullName(user.getUser().getFullName());
        vo.setLogin(user.getLogin());
        vo.setFirstName(user.getUser().getFirstName());
        vo.setLastName(user.getUser().getLastName());
        vo.setBirthDay(user.getUser().getBirthDate());
        vo.setUserCode(user.getUserCode());
        vo.setFirstAccess(user.getFirstAccess());
        return vo;
    }
}
