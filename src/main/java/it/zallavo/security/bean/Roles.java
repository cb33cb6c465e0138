/*
 * Lombok data holder pairing a role name with an enabled flag; UserUtils always sets the flag
 * true.
 */
package it.zallavo.security.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Roles {
    private String role;
    private boolean enabled;
}
