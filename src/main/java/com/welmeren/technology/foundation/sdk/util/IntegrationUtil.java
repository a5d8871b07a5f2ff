/*
 * Sends JMS object messages to three queues looked up through ServiceLocator: register and
 * unregister requests go to a register queue, and action-tagged payloads go to an async queue or a
 * deploy queue. Each send opens its own connection, a non-transacted auto-acknowledge session and
 * a sender. It then sets the message properties, sends once and closes all three in a finally
 * block, so calls share no JMS state. The public overloads fill in defaults and delegate to one
 * worker per queue, and a positive redelivery count also adds a scheduled delivery time.
 */
package com.welmeren.technology.foundation.sdk.util;

import com.welmeren.technology.foundation.common.ServiceLocator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.NamingException;

/**
 * Holds only static helpers, and the private constructor stops instantiation.
 */
public final class IntegrationUtil {
	
	private IntegrationUtil(){
	}
	
	
	/**
	 * Wraps the single event in a one-element list, so the receiver gets the same list body as
	 * from the list overloads.
	 */
	public static void register(String jndiName, String event, boolean explicit) throws Exception{
		ArrayList<String> events = new ArrayList<String>();
		events.add(event);
		_register(jndiName, events, explicit, false);
	}
	
	/**
	 * Sends an empty list rather than null, so the body is present but holds no events.
	 */
	public static void register(String jndiName) throws Exception{
		_register(jndiName, new ArrayList<String>(), false, false);
	}
	
	public static void register(String jndiName, List<String> events) throws Exception{
		_register(jndiName, events, false, false);
	}
	
	public static void register(String jndiName, List<String> events, boolean explicit) throws Exception{
		_register(jndiName, events, explicit, false);
	}
	
	/**
	 * Passes null events, which never reach the body: only jndiName, explicit=false and
	 * unregister="true" travel as properties.
	 */
	public static void unregister(String jndiName) throws Exception{
		_register(jndiName, null, false, true);
	}	
	
	/**
	 * Always uses the fixed register queue and the remote XA factory, whereas the async path
	 * chooses its factory.
	 */
	private static void _register(String jndiName, List<String> events, boolean explicit, boolean unregister) throws Exception{
		Queue q = (Queue) ServiceLocator.getInstance().getDestination("WELMERENTechIntegrationRegisterQueue");
		QueueConnectionFactory factory = (QueueConnectionFactory) ServiceLocator.getInstance().getConnectionFactory("WelreliaRemoteXAConnectionFactory");
		QueueConnection connection = factory.createQueueConnection();
		QueueSession session = null;
		QueueSender sender = null;
		try{
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE); 
			sender = session.createSender(q);
			ObjectMessage msg = session.createObjectMessage();
			msg.setStringProperty("jndiName", jndiName);
			msg.setBooleanProperty("explicit", explicit);
			if (unregister){
				msg.setStringProperty("unregister", "true");
			}
			else{
				// The events list must be Serializable, as ArrayList is, or this cast throws
				// ClassCastException.
				msg.setObject((Serializable)events);
			}
			sender.send(msg);
		}finally{
			if(sender != null){
				sender.close();
			}
			if(session != null){
				session.close();
			}
			if(connection != null){
				connection.close();
			}
		}
	}
	
	public static void sendAsyncMessage(String action, Serializable params, boolean remote) throws NamingException, JMSException{
		sendAsyncMessage(action, params, remote, 0);
	}

	/**
	 * Page imports travel on the same asynchronous queue as every other async event.
	 */
	public static void sendPageAsyncMessage(String action, Serializable params, boolean remote) throws NamingException, JMSException{
		sendAsyncMessage(action, params, remote, 0);
	}
	
	/**
	 * A redelivedCount of 0 or less sends for immediate delivery with only the action property. A
	 * count of 2 adds redelivedCount=2 and a scheduled time of now plus 5000 ms.
	 */
	public static void sendAsyncMessage(String action, Serializable params, boolean remote, int redelivedCount) throws NamingException, JMSException{
		Queue q = (Queue) ServiceLocator.getInstance().getDestination("WELMERENTechAsyncQueue");
		// When remote is true, the remote XA factory is used, and otherwise the local factory.
		// Both are looked up by java:/ JNDI names.
		String factoryName = remote ? "java:/WelreliaRemoteXAConnectionFactory" : "java:/WELMERENTechConnectionFactory";
		QueueConnectionFactory factory = (QueueConnectionFactory) ServiceLocator.getInstance().getConnectionFactory(factoryName);
		QueueConnection connection = factory.createQueueConnection();
		QueueSession session = null;
		QueueSender sender = null;
		try{
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE); 
			sender = session.createSender(q);
			ObjectMessage msg = session.createObjectMessage();
			if(redelivedCount > 0) {
				msg.setIntProperty("redelivedCount", redelivedCount);
				// redeliveries are scheduled 5 seconds ahead
				msg.setLongProperty("_HQ_SCHED_DELIVERY", System.currentTimeMillis() + 5000);
			}
			msg.setStringProperty("action", action);
			msg.setObject(params);
			sender.send(msg);
		}finally{
			if(sender != null){
				sender.close();
			}
			if(session != null){
				session.close();
			}
			if(connection != null){
				connection.close();
			}
		}
		
	}
	
	public static void sendDeployMessage(String action, Serializable params) throws NamingException, JMSException{
		sendDeployMessage(action, params, 0);
	}
	
	/**
	 * Follows the same flow as sendAsyncMessage, but always sends to the deploy queue through one
	 * fixed factory, with no remote choice.
	 */
	public static void sendDeployMessage(String action, Serializable params, int redelivedCount) throws NamingException, JMSException{
		Queue q = (Queue) ServiceLocator.getInstance().getDestination("WelreliaDeployQueue");
		QueueConnectionFactory factory = (QueueConnectionFactory) ServiceLocator.getInstance().getConnectionFactory("java:/WELMERENTechQueueConnectionFactory");
		QueueConnection connection = factory.createQueueConnection();
		QueueSession session = null;
		QueueSender sender = null;
		try{
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE); 
			sender = session.createSender(q);
			ObjectMessage msg = session.createObjectMessage();
			if(redelivedCount > 0) {
				msg.setIntProperty("redelivedCount", redelivedCount);
				// redeliveries are scheduled 5 seconds ahead
				msg.setLongProperty("_HQ_SCHED_DELIVERY", System.currentTimeMillis() + 5000);
			}
			msg.setStringProperty("action", action);
			msg.setObject(params);
			sender.send(msg);
		}finally{
			if(sender != null){
				sender.close();
			}
			if(session != null){
				session.close();
			}
			if(connection != null){
				connection.close();
			}
		}
		
	}	
}
