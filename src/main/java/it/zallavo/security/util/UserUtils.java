/*
 * Extracts caller identity from request headers: a codice fiscale from AUTH_USER_DN and known
 * roles from AUTH_USER_GROUPS. getCfAndRoles combines both into a User, and canDo checks the
 * groups against required role strings. Authorization failures are signalled by throwing
 * UnauthorizedException rather than returning null or false.
 */
package it.zallavo.security.util;

import it.zallavo.security.bean.Roles;
import it.zallavo.security.bean.User;
import it.zallavo.security.enumeration.Role;
import it.zallavo.security.exception.UnauthorizedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class UserUtils {

    private static String AUTH_USER_DN = "AUTH_USER_DN";

    private static String AUTH_USER_GROUPS = "AUTH_USER_GROUPS";

    public static String getCfFromHeader(HttpServletRequest request) {
        if(request.getHeader(AUTH_USER_DN) == null) {
            throw new UnauthorizedException("AUTH_USER_DN -> Codice Fiscale not found.");
        }

        // the codice fiscale is the first 16 characters after "cn=" in the DN
        return request.getHeader(AUTH_USER_DN).split("cn=")[1].substring(0,16);
    }

    public static List<Roles> getRoleFromHeader(HttpServletRequest request) {
        if(request.getHeader(AUTH_USER_GROUPS) == null) {
            throw new UnauthorizedException("AUTH_USER_GROUPS -> Roles not found.");
        }

        List<Roles> rolesFromHeader = new ArrayList<>();
        
        // groups are separated by '|'; only the known roles' cn values are kept, entries without "cn=" are skipped
        Arrays.asList(request.getHeader(AUTH_USER_GROUPS).split("\\|")).forEach(rs -> {
            // For a group like "cn=EUE_CRS_Invio,ou=x", splitting on "cn=" then "," yields
            // "EUE_CRS_Invio", which is kept only if Role.fromValue recognises it; duplicates are
            // not removed.
            if(rs.contains("cn=") && Role.fromValue(rs.split("cn=")[1].split(",")[0]) != null) {
                rolesFromHeader.add(new Roles(rs.split("cn=")[1].split(",")[0], true));
            }
        });

        return rolesFromHeader;
    }

    public static User getCfAndRoles(HttpServletRequest request) {
        String codiceFiscale = getCfFromHeader(request);
        List<Roles> roles = getRoleFromHeader(request);
        // Headers present but with no recognised role are rejected here, so a returned User always
        // has at least one role.
        if(!roles.isEmpty()) {
            return new User(codiceFiscale, roles);
        } else {
            throw new UnauthorizedException(codiceFiscale + " --> Unauthorized user");
        }
    }
    public static boolean canDo(HttpServletRequest httpServletRequest, String... role) {
        List<Roles> rolesFromRequest = getRoleFromHeader(httpServletRequest);
        List <String> roles = Arrays.asList(role);
        // Passes if any one requested role is held (OR, not AND); comparison is exact string
        // equality against the header-derived names.
        boolean can = rolesFromRequest.stream().map(Roles::getRole).anyMatch(roles::contains);
        if(!can)
            throw new UnauthorizedException("Utente non abilitato ad effettuare l'operazione");
        else
            return true;
    }
}
