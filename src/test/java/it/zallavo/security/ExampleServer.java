/*
 * Serves every path with a plain-text reply: when a role query parameter is given it is checked
 * first, then the user built from the headers is printed. An UnauthorizedException from either
 * step becomes a 401 carrying its message.
 */
package it.zallavo.security;

import it.zallavo.security.exception.UnauthorizedException;
import it.zallavo.security.util.UserUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

/** Example: the library called from a servlet in an embedded Jetty. */
public class ExampleServer extends HttpServlet {

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.setContentType("text/plain");
        try {
            // The boolean from canDo is ignored; a missing role shows only through the exception,
            // which skips printing the user.
            if (request.getParameter("role") != null) {
                UserUtils.canDo(request, request.getParameter("role"));
            }
            response.getWriter().println(Authorization.isEnabled(request));
        } catch (UnauthorizedException e) {
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            response.getWriter().println(e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        // The port comes from the first argument, defaulting to 8080; a non-numeric argument makes
        // parseInt throw.
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(ExampleServer.class, "/*");
        server.setHandler(context);
        server.start();
        server.join();
    }
}
