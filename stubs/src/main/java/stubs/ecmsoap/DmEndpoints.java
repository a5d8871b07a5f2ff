/*
 * Stand-in for the document management token service of the ECM SOAP server: the endpoint class of
 * com.welmeren.technology.ecm.dm.ws.TokenService, issuing tokens for the users of EcmSoapServer and
 * keeping them in memory.
 */
package stubs.ecmsoap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import com.welmeren.technology.ecm.dm.ws.Exception;
import com.welmeren.technology.ecm.dm.ws.Exception_Exception;
import com.welmeren.technology.ecm.dm.ws.TokenService;

public class DmEndpoints {

    @WebService(endpointInterface = "com.welmeren.technology.ecm.dm.ws.TokenService", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
            serviceName = "ECMTokenServiceService", portName = "TokenServicePort")
    public static class TokenEndpoint implements TokenService {
        final EcmSoapServer server;
        // token -> login
        final Map<String, String> tokens = new HashMap<String, String>();

        public TokenEndpoint(EcmSoapServer server) {
            this.server = server;
        }

        String issue(String login) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, login);
            return token;
        }

        public String getToken(String login, String password) {
            if (server.user(login, password) == null) {
                throw new WebServiceException("Invalid user or password: " + login);
            }
            return issue(login);
        }

        public String getTokenEmail(int companyId, String email, String password) {
            String login = server.loginByEmail(email);
            String error = login == null ? "No user with e-mail " + email : server.loginError(login, password, companyId);
            if (error != null) {
                throw new WebServiceException(error);
            }
            return issue(login);
        }

        public String getTokenByLogin(int companyId, String userId, String password, String login) throws Exception_Exception {
            String error = server.loginError(login, password, companyId);
            if (error == null && !server.user(login, password)[2].equals(userId)) {
                error = "User " + userId + " is not " + login;
            }
            if (error != null) {
                Exception bean = new Exception();
                bean.setMessage(error);
                throw new Exception_Exception(error, bean);
            }
            return issue(login);
        }

        /** The login the token was issued to, or an empty string for a token never issued. */
        public String validateToken(String token) {
            String login = tokens.get(token);
            return login == null ? "" : login;
        }
    }

}
