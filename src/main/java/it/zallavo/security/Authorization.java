/*
 * Turns a request into its User by delegating to UserUtils.getCfAndRoles, which throws rather than
 * returning when unauthorized.
 */
package it.zallavo.security;

import it.zallavo.security.bean.User;
import it.zallavo.security.util.UserUtils;

import javax.servlet.http.HttpServletRequest;

public class Authorization {

    public static User isEnabled(HttpServletRequest request) {
        return UserUtils.getCfAndRoles(request);
    }
}
