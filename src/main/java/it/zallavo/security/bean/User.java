/*
 * Holds a user's codiceFiscale and roles; Lombok generates accessors, equals, constructors and a
 * builder.
 */
package it.zallavo.security.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class User {
    private String codiceFiscale;
    private List<Roles> roles;
}
