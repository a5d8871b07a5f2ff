/*
 * Sends one JMS message to a queue found through ServiceLocator, carrying the caller's map as
 * message properties rather than as a body. sendMessage resolves the queue and its connection
 * factory by JNDI name, opens a connection, a non-transacted auto-acknowledge session and a
 * sender, sends, then closes all three. getObjectMessageByValues builds the message inside that
 * session.
 */
package com.welmeren.technology.foundation.common;

import java.io.Serializable;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.NamingException;

public class QueueUtil {

	public static final String WELRELIA_REMOTE_XA_CONNECTION_FACTORY = "java:/WelreliaRemoteXAConnectionFactory";

	private QueueUtil() {}

	public static void sendMessage(String queueName, String queueFactory, Map<String, Serializable> values)
			throws NamingException, JMSException {
		QueueSession session = null;
		QueueSender sender = null;
		QueueConnection connection = null;
		try {
			Queue q = (Queue) ServiceLocator.getInstance().getDestination(queueName);
			QueueConnectionFactory factory = (QueueConnectionFactory) ServiceLocator.getInstance()
					.getConnectionFactory(queueFactory);
			connection = factory.createQueueConnection();
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			sender = session.createSender(q);

			sender.send(getObjectMessageByValues(values, session));
		} finally {
			if (sender != null)
				try {
					sender.close();
				} catch (JMSException e) {
				}
			if (session != null)
				try {
					session.close();
				} catch (JMSException e) {
				}
			if (connection != null)
				try {
					connection.close();
				} catch (JMSException e) {
				}
		}
	}

	private static ObjectMessage getObjectMessageByValues(Map<String, Serializable> values, QueueSession session)
			throws JMSException {
		// The body stays empty. A null map gives a message with no properties.
		ObjectMessage msg = session.createObjectMessage();

		if (values != null) {
			for (String key : values.keySet()) {
				// JMS allows only boxed primitives and String as property values, so any other
				// Serializable value makes this call throw.
				msg.setObjectProperty(key, values.get(key));
			}

		}
		return msg;

	}
}
