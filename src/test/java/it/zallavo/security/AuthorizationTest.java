/*
 * Unit tests that drive Authorization, UserUtils and Role through mocked requests carrying the
 * AUTH_USER_DN and AUTH_USER_GROUPS headers. Each assertion builds its own mock through request,
 * so header values never leak between cases, and the tests check both the returned values and the
 * exact UnauthorizedException messages.
 */
package it.zallavo.security;

import it.zallavo.security.bean.Roles;
import it.zallavo.security.bean.User;
import it.zallavo.security.enumeration.Role;
import it.zallavo.security.exception.UnauthorizedException;
import it.zallavo.security.util.UserUtils;
import org.junit.jupiter.api.Test;

import javax.servlet.http.HttpServletRequest;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

class AuthorizationTest {

    static final String DN = "cn=RSSMRA80A01H501U,ou=people,o=example";
    /**
     * Three pipe-separated groups; the tests expect the middle one, which matches no known role,
     * to be dropped while the other two keep their order.
     */
    static final String GROUPS = "cn=EUE_DBOARD_AEOI_Admin,ou=groups,o=example|cn=OTHER,ou=groups|cn=EUE_CRS_Invio,ou=groups";

    /**
     * Mockito stub that answers only these two header lookups; any other String getter returns the
     * mock default of null.
     */
    static HttpServletRequest request(String dn, String groups) {
        HttpServletRequest request = mock(HttpServletRequest.class);
        when(request.getHeader("AUTH_USER_DN")).thenReturn(dn);
        when(request.getHeader("AUTH_USER_GROUPS")).thenReturn(groups);
        return request;
    }

    @Test
    void isEnabledGivesCodiceFiscaleAndKnownRoles() {
        User user = Authorization.isEnabled(request(DN, GROUPS));
        assertEquals("RSSMRA80A01H501U", user.getCodiceFiscale());
        assertEquals(List.of(new Roles("EUE_DBOARD_AEOI_Admin", true), new Roles("EUE_CRS_Invio", true)), user.getRoles());
        // A differently cased, unknown group is skipped and only the known role survives.
        assertEquals(List.of(new Roles("EUE_CRS_Invio", true)),
                UserUtils.getRoleFromHeader(request(DN, "CN=Other,ou=groups|cn=EUE_CRS_Invio,ou=groups")));
    }

    @Test
    void canDoOnlyWithAHeldRole() {
        assertTrue(UserUtils.canDo(request(DN, GROUPS), "EUE_DAC7_Invio", "EUE_CRS_Invio"));
        // Holding EUE_CRS_Invio is not enough when only EUE_DAC7_Invio is asked for, so canDo
        // throws rather than returning false.
        assertThrows(UnauthorizedException.class, () -> UserUtils.canDo(request(DN, GROUPS), "EUE_DAC7_Invio"));
    }

    @Test
    void fromValueMatchesTheValueNotTheName() {
        assertEquals(Role.EUE_DBOARD_AEOI_ADMIN, Role.fromValue("EUE_DBOARD_AEOI_Admin"));
        assertNull(Role.fromValue("EUE_DBOARD_AEOI_ADMIN"));
        assertNull(Role.fromValue(null));
    }

    @Test
    void missingHeadersOrNoKnownRoleAreUnauthorized() {
        assertEquals("AUTH_USER_DN -> Codice Fiscale not found.",
                assertThrows(UnauthorizedException.class, () -> Authorization.isEnabled(request(null, GROUPS))).getMessage());
        assertEquals("AUTH_USER_GROUPS -> Roles not found.",
                assertThrows(UnauthorizedException.class, () -> Authorization.isEnabled(request(DN, null))).getMessage());
        // Both headers are present but no group maps to a known role, so the message names the
        // extracted codice fiscale.
        assertEquals("RSSMRA80A01H501U --> Unauthorized user",
                assertThrows(UnauthorizedException.class, () -> Authorization.isEnabled(request(DN, "cn=OTHER,ou=groups"))).getMessage());
    }
}
