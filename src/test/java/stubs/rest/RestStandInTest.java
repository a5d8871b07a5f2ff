package stubs.rest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Base of the REST client tests: a fresh stand-in on a free port, user adm/adm. */
public abstract class RestStandInTest {

	protected static final String USER = "adm";
	protected static final String PASSWORD = "adm";

	protected RestServerStandIn standIn;
	protected String server;
	protected int port;

	@BeforeEach
	void startStandIn() throws Exception {
		standIn = new RestServerStandIn(0);
		standIn.addUser(USER, PASSWORD);
		server = standIn.getServer();
		port = standIn.getPort();
	}

	@AfterEach
	void stopStandIn() {
		standIn.stop();
	}
}
