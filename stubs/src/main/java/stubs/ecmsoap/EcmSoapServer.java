/*
 * Stand-in for the ECM SOAP server (the /webdesk services that the JAX-WS clients in ecm.*.ws call).
 * It publishes the endpoint classes of this package with javax.xml.ws.Endpoint on 127.0.0.1, on a
 * free port, under the service and port names that the client service classes carry. Users and
 * records live in memory; wrong credentials and missing records raise the fault each operation
 * declares.
 */
package stubs.ecmsoap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Endpoint;

import com.sun.net.httpserver.HttpServer;

public class EcmSoapServer {

    private final HttpServer http;
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();
    private final int companyId;
    // login -> { password, colleague id, e-mail }
    private final Map<String, String[]> users = new HashMap<String, String[]>();

    public EcmSoapServer(int companyId) throws IOException {
        this.companyId = companyId;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.start();
    }

    public void addUser(String login, String password, String colleagueId, String email) {
        users.put(login, new String[] { password, colleagueId, email });
    }

    /** Publishes the endpoint at /webdesk/{path} and returns its address (without ?wsdl). */
    public String publish(String path, Object implementor) {
        Endpoint endpoint = Endpoint.create(implementor);
        endpoint.publish(http.createContext("/webdesk/" + path));
        endpoints.add(endpoint);
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/webdesk/" + path;
    }

    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        http.stop(0);
    }

    /** The user with this login and password ({ login, password, colleague id, e-mail }), or null. */
    String[] user(String login, String password) {
        String[] user = users.get(login);
        if (user == null || !user[0].equals(password)) {
            return null;
        }
        return new String[] { login, user[0], user[1], user[2] };
    }

    /** Null when the login, password and company are right, else the reason they are refused. */
    String loginError(String login, String password, long company) {
        if (user(login, password) == null) {
            return "Invalid user or password: " + login;
        }
        if (company != companyId) {
            return "Company not found: " + company;
        }
        return null;
    }

    /** The login of the user with this e-mail, or null. */
    String loginByEmail(String email) {
        for (Map.Entry<String, String[]> user : users.entrySet()) {
            if (user.getValue()[2].equals(email)) {
                return user.getKey();
            }
        }
        return null;
    }

}
